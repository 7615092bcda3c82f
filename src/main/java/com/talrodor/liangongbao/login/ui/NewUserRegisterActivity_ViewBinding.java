/*
 * Connects NewUserRegisterActivity to its layout. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it in the activity. It also wires the five
 * views named in the @OnClick list to onViewClicked. unbind reverses this by clearing every field
 * and listener, and it can succeed only once per instance.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class NewUserRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private NewUserRegisterActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners. In order they are
   * tv_sms_change_pcode, tv_sms_change_smscode, tv_login, iv_show_psw and iv_show_psw_again.
   */
  private View view7f090b36;

  private View view7f090b37;

  private View view7f090a9b;

  private View view7f090395;

  private View view7f090396;

  /**
   * Binds against the activity's decor view, the root of its window, so the activity's content
   * must already be set when this runs.
   */
  public NewUserRegisterActivity_ViewBinding(NewUserRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewUserRegisterActivity_ViewBinding(final NewUserRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or has the wrong type,
    // so a layout missing any of these views fails at bind time.
    target.edt_sms_phone = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'edt_sms_phone'", EditText.class);
    target.edt_sms_pcode = Utils.findRequiredViewAsType(source, R.id.edt_sms_pcode, "field 'edt_sms_pcode'", EditText.class);
    target.iv_sms_pcode = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'iv_sms_pcode'", ImageView.class);
    // Clickable views are found and cast in two steps so the same View can be kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode' and method 'onViewClicked'");
    target.tv_sms_change_pcode = Utils.castView(view, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode'", TextView.class);
    view7f090b36 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, then passes the
    // view to onViewClicked, which tells the cases apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_sms_smscode = Utils.findRequiredViewAsType(source, R.id.edt_sms_smscode, "field 'edt_sms_smscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sms_change_smscode, "field 'tv_sms_change_smscode' and method 'onViewClicked'");
    target.tv_sms_change_smscode = Utils.castView(view, R.id.tv_sms_change_smscode, "field 'tv_sms_change_smscode'", TextView.class);
    view7f090b37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f090a9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "field 'iv_show_psw' and method 'onViewClicked'");
    target.iv_show_psw = Utils.castView(view, R.id.iv_show_psw, "field 'iv_show_psw'", ImageView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwAgain = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd_again, "field 'etPwAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_psw_again, "field 'iv_show_pw_again' and method 'onViewClicked'");
    // The field name and the id differ here: id iv_show_psw_again fills field iv_show_pw_again.
    target.iv_show_pw_again = Utils.castView(view, R.id.iv_show_psw_again, "field 'iv_show_pw_again'", ImageView.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.is_tongyi, "field 'tvTongyi'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewUserRegisterActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views.
    target.edt_sms_phone = null;
    target.edt_sms_pcode = null;
    target.iv_sms_pcode = null;
    target.tv_sms_change_pcode = null;
    target.edt_sms_smscode = null;
    target.tv_sms_change_smscode = null;
    target.tv_login = null;
    target.etPassword = null;
    target.iv_show_psw = null;
    target.etPwAgain = null;
    target.iv_show_pw_again = null;
    target.tvTongyi = null;
    target.checkBox = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // activity through the captured target.
    view7f090b36.setOnClickListener(null);
    view7f090b36 = null;
    view7f090b37.setOnClickListener(null);
    view7f090b37 = null;
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
  }
}
