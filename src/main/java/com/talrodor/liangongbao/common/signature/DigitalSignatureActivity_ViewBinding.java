/*
 * Connects DigitalSignatureActivity to its layout. It fills the signatureView and tvTip fields and
 * sends clicks on both buttons to onViewClicked through debouncing listeners. The button views are
 * kept so unbind can detach the listeners and clear every reference it set.
 */
package com.talrodor.liangongbao.common.signature;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class DigitalSignatureActivity_ViewBinding implements Unbinder {
  private DigitalSignatureActivity target;

  private View viewSubmit;

  private View viewClear;

  public DigitalSignatureActivity_ViewBinding(DigitalSignatureActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DigitalSignatureActivity_ViewBinding(final DigitalSignatureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is absent or has another view type, instead of
    // leaving the field null.
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureView'", SignatureView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", SignatureTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DigitalSignatureActivity target = this.target;
    // A cleared target marks the bindings as already released, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.tvTip = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
