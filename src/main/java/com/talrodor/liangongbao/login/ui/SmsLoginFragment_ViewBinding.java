/*
 * Wires SmsLoginFragment to its layout. The constructor finds each required view in source by id
 * and casts it into the matching fragment field. For the two resend views and the login view, it
 * installs a DebouncingOnClickListener that forwards to onViewClicked. References to those three
 * clickable views are kept so unbind can detach their listeners. unbind nulls every field it set
 * and the target, and a second call throws because target is already null.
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

public class SmsLoginFragment_ViewBinding implements Unbinder {
  private SmsLoginFragment target;

  private View tvSmsChangePcodeView;

  private View tvSmsChangeSmscodeView;

  private View tvLoginView;

  public SmsLoginFragment_ViewBinding(final SmsLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.edt_sms_phone = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'edt_sms_phone'", EditText.class);
    target.edt_sms_pcode = Utils.findRequiredViewAsType(source, R.id.edt_sms_pcode, "field 'edt_sms_pcode'", EditText.class);
    target.iv_sms_pcode = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'iv_sms_pcode'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode' and method 'onViewClicked'");
    target.tv_sms_change_pcode = Utils.castView(view, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode'", TextView.class);
    tvSmsChangePcodeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_sms_smscode = Utils.findRequiredViewAsType(source, R.id.edt_sms_smscode, "field 'edt_sms_smscode'", EditText.class);
    // The local view variable is reused for each clickable lookup, so each result is saved into
    // its own field before being reassigned.
    view = Utils.findRequiredView(source, R.id.tv_sms_change_smscode, "field 'tv_sms_change_smscode' and method 'onViewClicked'");
    target.tv_sms_change_smscode = Utils.castView(view, R.id.tv_sms_change_smscode, "field 'tv_sms_change_smscode'", TextView.class);
    tvSmsChangeSmscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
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
    SmsLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_sms_phone = null;
    target.edt_sms_pcode = null;
    target.iv_sms_pcode = null;
    target.tv_sms_change_pcode = null;
    target.edt_sms_smscode = null;
    target.tv_sms_change_smscode = null;
    target.tv_login = null;
    target.tvTongyi = null;
    target.checkBox = null;

    // Clearing listeners stops the views from holding the fragment through the anonymous listeners
    // that capture target.
    tvSmsChangePcodeView.setOnClickListener(null);
    tvSmsChangePcodeView = null;
    tvSmsChangeSmscodeView.setOnClickListener(null);
    tvSmsChangeSmscodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
