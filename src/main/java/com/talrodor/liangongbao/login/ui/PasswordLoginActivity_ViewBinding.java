/*
 * Connects a PasswordLoginActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. Seven views also get debounced click
 * listeners, and all of them forward to the activity's single onViewClicked(View), which tells
 * them apart by view id. Those seven views are kept in this object's own fields so unbind() can
 * detach their listeners later. unbind() may run only once, and it leaves the activity's bound
 * fields null.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null and uses that null to detect a second call.
   */
  private PasswordLoginActivity target;

  /**
   * These click targets are held so unbind() can clear their listeners. The last four (back,
   * login, verification-code login, forgot password) have no field on the activity, so this is
   * their only reference here.
   */
  private View showPswView;

  private View oneKeyLoginBtnView;

  private View tvOnkeyView;

  private View backView;

  private View loginView;

  private View loginWithVerifiCodeView;

  private View forgetPswView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups fail.
   */
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout edit that drops or retypes an id therefore fails at
    // bind time rather than as a later null.
    target.edt_pwd_phone = Utils.findRequiredViewAsType(source, R.id.edt_pwd_phone, "field 'edt_pwd_phone'", EditText.class);
    target.edt_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd, "field 'edt_pwd_pwd'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View. That same
    // instance is then cast for the field, given the listener and remembered for unbind().
    view = Utils.findRequiredView(source, R.id.show_psw, "field 'show_psw' and method 'onViewClicked'");
    target.show_psw = Utils.castView(view, R.id.show_psw, "field 'show_psw'", ImageView.class);
    showPswView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_login_btn, "field 'button_one_key' and method 'onViewClicked'");
    target.button_one_key = Utils.castView(view, R.id.one_key_login_btn, "field 'button_one_key'", Button.class);
    oneKeyLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.segmentTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_1, "field 'segmentTablayout'", SegmentTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_all_login, "field 'viewPager'", ViewPager.class);
    target.llpwdlogin = Utils.findRequiredViewAsType(source, R.id.ll_pwdlogin, "field 'llpwdlogin'", LinearLayout.class);
    target.llsmslogin = Utils.findRequiredViewAsType(source, R.id.ll_smslogin, "field 'llsmslogin'", LinearLayout.class);
    target.tv_auto_regist_lgb_sms = Utils.findRequiredViewAsType(source, R.id.tv_auto_regist_lgb_sms, "field 'tv_auto_regist_lgb_sms'", TextView.class);
    target.edt_sms_phone = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'edt_sms_phone'", EditText.class);
    target.getEdt_sms_pcode = Utils.findRequiredViewAsType(source, R.id.edt_sms_pcode, "field 'getEdt_sms_pcode'", EditText.class);
    target.iv_sms_pcode = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'iv_sms_pcode'", ImageView.class);
    target.tv_sms_change_pcode = Utils.findRequiredViewAsType(source, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode'", TextView.class);
    target.edt_sms_code = Utils.findRequiredViewAsType(source, R.id.edt_sms_smscode, "field 'edt_sms_code'", EditText.class);
    target.tv_sms_change_smscode = Utils.findRequiredViewAsType(source, R.id.tv_sms_change_smscode, "field 'tv_sms_change_smscode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_onkey, "field 'tv_onkey' and method 'onViewClicked'");
    target.tv_onkey = Utils.castView(view, R.id.tv_onkey, "field 'tv_onkey'", ImageView.class);
    tvOnkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_onkey = Utils.findRequiredViewAsType(source, R.id.ll_onkey, "field 'll_onkey'", LinearLayout.class);
    // These four views are only click targets, so they are found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_with_verifi_code, "method 'onViewClicked'");
    loginWithVerifiCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "method 'onViewClicked'");
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call throws immediately instead of touching
    // fields that are already null.
    PasswordLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_pwd_phone = null;
    target.edt_pwd_pwd = null;
    target.show_psw = null;
    target.button_one_key = null;
    target.segmentTablayout = null;
    target.viewPager = null;
    target.llpwdlogin = null;
    target.llsmslogin = null;
    target.tv_auto_regist_lgb_sms = null;
    target.edt_sms_phone = null;
    target.getEdt_sms_pcode = null;
    target.iv_sms_pcode = null;
    target.tv_sms_change_pcode = null;
    target.edt_sms_code = null;
    target.tv_sms_change_smscode = null;
    target.tv_onkey = null;
    target.ll_onkey = null;

    // Removing each listener drops its captured reference to the activity, so a view that outlives
    // the binding does not keep the activity alive.
    showPswView.setOnClickListener(null);
    showPswView = null;
    oneKeyLoginBtnView.setOnClickListener(null);
    oneKeyLoginBtnView = null;
    tvOnkeyView.setOnClickListener(null);
    tvOnkeyView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginWithVerifiCodeView.setOnClickListener(null);
    loginWithVerifiCodeView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
  }
}
