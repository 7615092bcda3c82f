/*
 * Binds ExchangeResultActivity's title field and its two click targets, both of which pass the
 * clicked view to onViewClicked so it can switch on the id. The one-argument constructor takes the
 * window's decor view as its root. unbind clears the field, detaches both debounced listeners and
 * throws if it is called twice.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExchangeResultActivity_ViewBinding implements Unbinder {
  private ExchangeResultActivity target;

  private View toolbarBackView;

  private View backView;

  public ExchangeResultActivity_ViewBinding(ExchangeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeResultActivity_ViewBinding(final ExchangeResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks toolbar_title or that view is not a TextView.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    // Removing the listeners releases the captured target, so the finished activity is no longer
    // referenced by its views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
