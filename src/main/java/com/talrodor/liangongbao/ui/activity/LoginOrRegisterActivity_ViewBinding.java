/*
 * Connects the eight annotated fields of LoginOrRegisterActivity to views in its layout and sends
 * clicks from eight views to its single onViewClicked handler. Three views (tv_yonghu, tv_yinsi
 * and tv_change_verification) are both stored in a field and made clickable. The other five
 * clickable views have no field, so this binder keeps its own reference to every clickable view.
 * unbind undoes the work in order: it nulls the target's fields, then removes each listener and
 * drops the kept reference.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LoginOrRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginOrRegisterActivity target;

  /**
   * Each view field below holds one clickable view, so unbind can remove its listener even when
   * the activity has no field for it.
   */
  private View viewTvYonghu;

  private View viewTvYinsi;

  private View viewTvChangeVerification;

  private View viewWeixinImg;

  private View viewTvGetIdentify;

  private View viewLoginWithPsw;

  private View viewResigter;

  private View viewPasser;

  public LoginOrRegisterActivity_ViewBinding(LoginOrRegisterActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must be set
    // before this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  public LoginOrRegisterActivity_ViewBinding(final LoginOrRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming the field if the layout lacks this id or the view
    // is not an EditText.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mEdtMobile'", EditText.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRelativeLayout'", RelativeLayout.class);
    // The description names both the field and the method; it appears in the exception message if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tv_yonghu' and method 'onViewClicked'");
    target.tv_yonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tv_yonghu'", TextView.class);
    viewTvYonghu = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so one tap triggers one SMS request or screen launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tv_yinsi' and method 'onViewClicked'");
    target.tv_yinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    viewTvYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivVerification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_verification, "field 'tvChangeVerification' and method 'onViewClicked'");
    target.tvChangeVerification = Utils.castView(view, R.id.tv_change_verification, "field 'tvChangeVerification'", TextView.class);
    viewTvChangeVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.select_new_rb = Utils.findRequiredViewAsType(source, R.id.select_new_rb, "field 'select_new_rb'", RadioButton.class);
    // Only a listener is attached here, with no field, matching the ids listed in the activity's
    // click annotation.
    view = Utils.findRequiredView(source, R.id.weixin_img, "method 'onViewClicked'");
    viewWeixinImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_identify, "method 'onViewClicked'");
    viewTvGetIdentify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_with_psw, "method 'onViewClicked'");
    viewLoginWithPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resigter, "method 'onViewClicked'");
    viewResigter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passer, "method 'onViewClicked'");
    viewPasser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOrRegisterActivity target = this.target;
    // A second unbind throws rather than clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight field-backed views are nulled on the activity; click-only views were never
    // stored there.
    target.mEdtMobile = null;
    target.mRelativeLayout = null;
    target.tv_yonghu = null;
    target.tv_yinsi = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.tvChangeVerification = null;
    target.select_new_rb = null;

    // The listeners are detached through the binder's own references, since five of these views
    // have no field on the activity.
    viewTvYonghu.setOnClickListener(null);
    viewTvYonghu = null;
    viewTvYinsi.setOnClickListener(null);
    viewTvYinsi = null;
    viewTvChangeVerification.setOnClickListener(null);
    viewTvChangeVerification = null;
    viewWeixinImg.setOnClickListener(null);
    viewWeixinImg = null;
    viewTvGetIdentify.setOnClickListener(null);
    viewTvGetIdentify = null;
    viewLoginWithPsw.setOnClickListener(null);
    viewLoginWithPsw = null;
    viewResigter.setOnClickListener(null);
    viewResigter = null;
    viewPasser.setOnClickListener(null);
    viewPasser = null;
  }
}
