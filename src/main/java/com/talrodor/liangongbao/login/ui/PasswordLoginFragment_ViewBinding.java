/*
 * Connects a PasswordLoginFragment to its inflated layout: the constructor looks up each required
 * view under source and assigns it to the fragment's fields. The show-password, login,
 * forgot-password and register views also get debounced click listeners that all forward to
 * onViewClicked(View). Those four views are kept here so unbind() can detach their listeners.
 * unbind() may run only once, and it leaves the fragment's view fields null.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  private View ivShowPswView;

  private View tvLoginView;

  private View tvForgetPswView;

  private View registerView;

  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    target.edt_pwd_phone = Utils.findRequiredViewAsType(source, R.id.edt_pwd_phone, "field 'edt_pwd_phone'", EditText.class);
    target.edt_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd, "field 'edt_pwd_pwd'", EditText.class);
    // Found once as a View, so the same instance is cast for the field, wired to the click handler
    // and remembered for unbind(). A missing id or a wrong type throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "field 'iv_show_psw' and method 'onViewClicked'");
    target.iv_show_psw = Utils.castView(view, R.id.iv_show_psw, "field 'iv_show_psw'", ImageView.class);
    ivShowPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llpwdlogin = Utils.findRequiredViewAsType(source, R.id.ll_pwdlogin, "field 'llpwdlogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.is_tongyi, "field 'tvTongyi'", TextView.class);
    // Must bind, because the login click reads its checked state and the privacy dialog ticks it.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_pwd_phone = null;
    target.edt_pwd_pwd = null;
    target.iv_show_psw = null;
    target.llpwdlogin = null;
    target.tv_login = null;
    target.tvForgetPsw = null;
    target.tvTongyi = null;
    target.checkBox = null;
    target.tvRegister = null;

    // Clearing the listeners drops their captured references to the fragment, so views that are
    // kept around do not keep it alive.
    ivShowPswView.setOnClickListener(null);
    ivShowPswView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
