/*
 * ButterKnife binding for WxBindMobileActivity. The constructor finds each bound view in source,
 * casts it to the field's type and assigns it. It also gives the three clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listeners.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class WxBindMobileActivity_ViewBinding implements Unbinder {
  private WxBindMobileActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it later.
   */
  private View view7f090b36;

  private View view7f090b37;

  private View view7f090a9b;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public WxBindMobileActivity_ViewBinding(WxBindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxBindMobileActivity_ViewBinding(final WxBindMobileActivity target, View source) {
    this.target = target;

    target.edt_sms_phone = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'edt_sms_phone'", EditText.class);
    target.edt_sms_pcode = Utils.findRequiredViewAsType(source, R.id.edt_sms_pcode, "field 'edt_sms_pcode'", EditText.class);
    target.iv_sms_pcode = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'iv_sms_pcode'", ImageView.class);
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode' and method 'onViewClicked'");
    target.tv_sms_change_pcode = Utils.castView(view, R.id.tv_sms_change_pcode, "field 'tv_sms_change_pcode'", TextView.class);
    view7f090b36 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable runnable posted to the
    // main thread has run, which stops a double tap from reaching onViewClicked twice.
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
  }

  @Override
  public void unbind() {
    WxBindMobileActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_sms_phone = null;
    target.edt_sms_pcode = null;
    target.iv_sms_pcode = null;
    target.tv_sms_change_pcode = null;
    target.edt_sms_smscode = null;
    target.tv_sms_change_smscode = null;
    target.tv_login = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the activity.
    view7f090b36.setOnClickListener(null);
    view7f090b36 = null;
    view7f090b37.setOnClickListener(null);
    view7f090b37 = null;
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
  }
}
