/*
 * Wires the confirm, cancel and back views of ConfirmPCLoginActivity to its onViewClicked method
 * and fills its two TextView fields. Each clickable view is also kept here so unbind can remove
 * its listener; unbind works once and throws on a second call.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ConfirmPCLoginActivity_ViewBinding implements Unbinder {
  private ConfirmPCLoginActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View confirmLoginView;

  private View cancleLoginView;

  private View backView;

  public ConfirmPCLoginActivity_ViewBinding(ConfirmPCLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPCLoginActivity_ViewBinding(final ConfirmPCLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.confirm_login, "field 'mConfirmLogin' and method 'onViewClicked'");
    target.mConfirmLogin = Utils.castView(view, R.id.confirm_login, "field 'mConfirmLogin'", TextView.class);
    confirmLoginView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not post the login
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_login, "field 'mCancleLogin' and method 'onViewClicked'");
    target.mCancleLogin = Utils.castView(view, R.id.cancle_login, "field 'mCancleLogin'", TextView.class);
    cancleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity, only the click method, so only its listener
    // needs binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPCLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmLogin = null;
    target.mCancleLogin = null;

    // Listeners are cleared so the views no longer reach the activity after unbind.
    confirmLoginView.setOnClickListener(null);
    confirmLoginView = null;
    cancleLoginView.setOnClickListener(null);
    cancleLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
