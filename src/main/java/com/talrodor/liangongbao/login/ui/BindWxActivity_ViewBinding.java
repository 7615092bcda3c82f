/*
 * Connects BindWxActivity's annotated fields and its click handler to the layout. The constructor
 * finds the phone and code inputs, the image view, the refresh link and the OK button by id in
 * source. source is the window's decor view in the one-argument form, and each view is cast and
 * stored on the target. The refresh link, OK and back views get a debouncing listener that
 * forwards to onViewClicked. unbind clears those fields and listeners, and throws
 * IllegalStateException if called twice.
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

public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  /**
   * Held only so unbind can detach the listeners it set.
   */
  private View tvChangeVerificationClickView;

  private View okClickView;

  private View rlBackClickView;

  public BindWxActivity_ViewBinding(BindWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing, naming the field in the message.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'mEdtMobile'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.et_pcode, "field 'mEdtCode'", EditText.class);
    target.iv_verification = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'iv_verification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sms_change_pcode, "field 'tv_change_verification' and method 'onViewClicked'");
    target.tv_change_verification = Utils.castView(view, R.id.tv_sms_change_pcode, "field 'tv_change_verification'", TextView.class);
    tvChangeVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.ok, "field 'tv_ok'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no field on the activity, so only its view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind fail at the check above instead of
    // touching cleared fields.
    this.target = null;

    target.mEdtMobile = null;
    target.mEdtCode = null;
    target.iv_verification = null;
    target.tv_change_verification = null;
    target.tv_ok = null;

    tvChangeVerificationClickView.setOnClickListener(null);
    tvChangeVerificationClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
