/*
 * Connects the settings screen's layout to a SettingActivity: each view is looked up by id in the
 * given root and stored in an activity field. Taps on twelve rows and buttons are sent to the
 * activity's single onViewClicked method through debouncing listeners. The twelve clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners. unbind undoes
 * the binding once: it nulls the activity fields, then clears each listener, and a second call
 * throws.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.setting.view.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Kept so unbind can remove listeners. Two of these, acount_security and bind, have no field in
   * the activity, so this object holds their only reference.
   */
  private View cacheClick;
  private View versionClick;
  private View markStarClick;
  private View aboutUsClick;
  private View gerenClick;
  private View sanfangClick;
  private View logoutClick;
  private View cancelAccountClick;
  private View modifyPswClick;
  private View realNameClick;
  private View accountSecurityClick;
  private View bindClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, when the id is
    // absent or the view has the wrong type, so a layout missing any id fails during binding
    // rather than later as a null field.
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'mCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cache, "field 'mCache' and method 'onViewClicked'");
    target.mCache = Utils.castView(view, R.id.cache, "field 'mCache'", RelativeLayout.class);
    cacheClick = view;
    // The listener filters rapid repeated taps. All twelve handlers call the same onViewClicked,
    // which has to tell the rows apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVersionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'mVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version, "field 'mVersion' and method 'onViewClicked'");
    target.mVersion = Utils.castView(view, R.id.version, "field 'mVersion'", RelativeLayout.class);
    versionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_star, "field 'mark_star' and method 'onViewClicked'");
    target.mark_star = Utils.castView(view, R.id.mark_star, "field 'mark_star'", RelativeLayout.class);
    markStarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.about_us, "field 'mAboutUs'", RelativeLayout.class);
    aboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren, "field 'mgeren' and method 'onViewClicked'");
    target.mgeren = Utils.castView(view, R.id.geren, "field 'mgeren'", RelativeLayout.class);
    gerenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sanfang, "field 'msanfang' and method 'onViewClicked'");
    target.msanfang = Utils.castView(view, R.id.sanfang, "field 'msanfang'", RelativeLayout.class);
    sanfangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice switches and their rows are bound as fields only; no click routing is set up for
    // them here.
    target.mTestNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.test_notice_switch, "field 'mTestNoticeSwitch'", SwitchButton.class);
    target.mTestNotice = Utils.findRequiredViewAsType(source, R.id.test_notice, "field 'mTestNotice'", RelativeLayout.class);
    target.mLessonNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.lesson_notice_switch, "field 'mLessonNoticeSwitch'", SwitchButton.class);
    target.mLessonNotice = Utils.findRequiredViewAsType(source, R.id.lesson_notice, "field 'mLessonNotice'", RelativeLayout.class);
    target.mStudyNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.study_notice_switch, "field 'mStudyNoticeSwitch'", SwitchButton.class);
    target.mStudyNotice = Utils.findRequiredViewAsType(source, R.id.study_notice, "field 'mStudyNotice'", RelativeLayout.class);
    target.mStudyOnWifiNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.study_on_wifi_notice_switch, "field 'mStudyOnWifiNoticeSwitch'", SwitchButton.class);
    target.enroll_notice_switch = Utils.findRequiredViewAsType(source, R.id.enroll_notice_switch, "field 'enroll_notice_switch'", SwitchButton.class);
    target.mStudyOnWifi = Utils.findRequiredViewAsType(source, R.id.study_on_wifi, "field 'mStudyOnWifi'", RelativeLayout.class);
    // The logout and cancel-account controls are TextViews, unlike the RelativeLayout rows above,
    // so a layout change of their type breaks the cast.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", TextView.class);
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBindTv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'mBindTv'", TextView.class);
    target.mCurrentVersion = Utils.findRequiredViewAsType(source, R.id.cur_version, "field 'mCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_account, "field 'btnCancelAccount' and method 'onViewClicked'");
    target.btnCancelAccount = Utils.castView(view, R.id.btn_cancel_account, "field 'btnCancelAccount'", TextView.class);
    cancelAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_psw, "field 'rl_modify_psw' and method 'onViewClicked'");
    target.rl_modify_psw = Utils.castView(view, R.id.modify_psw, "field 'rl_modify_psw'", RelativeLayout.class);
    modifyPswClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name, "field 'rl_real_name' and method 'onViewClicked'");
    target.rl_real_name = Utils.castView(view, R.id.rl_real_name, "field 'rl_real_name'", RelativeLayout.class);
    realNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_real_name_jiantou = Utils.findRequiredViewAsType(source, R.id.real_name_jiantou, "field 'tv_real_name_jiantou'", TextView.class);
    target.iv_real_name = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'iv_real_name'", ImageView.class);
    // Only the click is routed for this id and for bind; the activity gets no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.acount_security, "method 'onViewClicked'");
    accountSecurityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind, "method 'onViewClicked'");
    bindClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind on the same object fails here instead of touching an activity it has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the view tree; after this, any code in
    // the activity that reads these fields sees null.
    target.mCacheSize = null;
    target.mCache = null;
    target.mVersionCode = null;
    target.mVersion = null;
    target.mark_star = null;
    target.mAboutUs = null;
    target.mgeren = null;
    target.msanfang = null;
    target.mTestNoticeSwitch = null;
    target.mTestNotice = null;
    target.mLessonNoticeSwitch = null;
    target.mLessonNotice = null;
    target.mStudyNoticeSwitch = null;
    target.mStudyNotice = null;
    target.mStudyOnWifiNoticeSwitch = null;
    target.enroll_notice_switch = null;
    target.mStudyOnWifi = null;
    target.btn_logout = null;
    target.mBindTv = null;
    target.mCurrentVersion = null;
    target.btnCancelAccount = null;
    target.rl_modify_psw = null;
    target.rl_real_name = null;
    target.tv_real_name_jiantou = null;
    target.iv_real_name = null;

    // Each anonymous listener captures target, so it is removed from its view; otherwise the view
    // would keep the activity reachable and could still route taps to it.
    cacheClick.setOnClickListener(null);
    cacheClick = null;
    versionClick.setOnClickListener(null);
    versionClick = null;
    markStarClick.setOnClickListener(null);
    markStarClick = null;
    aboutUsClick.setOnClickListener(null);
    aboutUsClick = null;
    gerenClick.setOnClickListener(null);
    gerenClick = null;
    sanfangClick.setOnClickListener(null);
    sanfangClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
    cancelAccountClick.setOnClickListener(null);
    cancelAccountClick = null;
    modifyPswClick.setOnClickListener(null);
    modifyPswClick = null;
    realNameClick.setOnClickListener(null);
    realNameClick = null;
    accountSecurityClick.setOnClickListener(null);
    accountSecurityClick = null;
    bindClick.setOnClickListener(null);
    bindClick = null;
  }
}
