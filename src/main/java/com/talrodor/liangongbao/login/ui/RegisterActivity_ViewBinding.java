/*
 * Connects RegisterActivity to its layout. It finds the two input fields and wires the back and
 * next buttons to onViewClicked through debouncing click listeners. The one-argument constructor
 * searches the window decor view, so it needs the content view to be set already. unbind clears
 * the fields and removes the listeners, and it may run only once.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View backView;

  private View nextView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mEdtIdcrad = Utils.findRequiredViewAsType(source, R.id.edt_pwd_phone, "field 'mEdtIdcrad'", EditText.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'mEdtMobile'", EditText.class);
    View view;
    // back and next get no field in the activity; they are kept here only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtIdcrad = null;
    target.mEdtMobile = null;

    // The anonymous listeners capture target, so removing them drops the views' reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
