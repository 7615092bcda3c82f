/*
 * Binds VerificationCodeActivity's four view fields and sends clicks on both buttons to
 * onViewClicked, then undoes all of this in unbind. Views are looked up in the given source view.
 * The one-argument constructor uses the window's decor view, so the activity's content view must
 * be set before binding.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners even after the activity's
   * fields are set to null.
   */
  private View btnDisagreeView;
  private View btnAgreeView;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
    target.btnDisagree = Utils.castView(view, R.id.btn_disagree, "field 'btnDisagree'", Button.class);
    btnDisagreeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on agree
    // does not send two checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.imageView = null;
    target.btnDisagree = null;
    target.btnAgree = null;

    // Removing the listeners stops the buttons from calling onViewClicked on an activity whose
    // fields are already null.
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
