/*
 * Binds ExchangeAwardActivity's four view fields and its three click targets under a root view,
 * and undoes the binding in unbind. The one-argument constructor uses the window's decor view, so
 * it needs the content view already set. All three targets forward to the single onViewClicked,
 * which branches on the view id. Each listener is debounced, so a burst of taps yields one call.
 * The click views are stored only so unbind can detach their listeners.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExchangeAwardActivity_ViewBinding implements Unbinder {
  private ExchangeAwardActivity target;

  private View selectNumberView;

  private View backView;

  private View confirmView;

  public ExchangeAwardActivity_ViewBinding(ExchangeAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeAwardActivity_ViewBinding(final ExchangeAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mPhoneAddress = Utils.findRequiredViewAsType(source, R.id.phone_address, "field 'mPhoneAddress'", TextView.class);
    // mPhoneNumber is bound as an EditText, so the layout view with this id must be one or the
    // lookup throws.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", EditText.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    // The order of the three listeners has no effect, since each one forwards only its own view.
    view = Utils.findRequiredView(source, R.id.select_number, "method 'onViewClicked'");
    selectNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeAwardActivity target = this.target;
    // Guards against a double unbind; target is cleared before the fields, so the guard holds even
    // if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalMoney = null;
    target.mPhoneAddress = null;
    target.mPhoneNumber = null;
    target.mMoney = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    selectNumberView.setOnClickListener(null);
    selectNumberView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
