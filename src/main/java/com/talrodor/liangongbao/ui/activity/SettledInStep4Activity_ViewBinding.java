/*
 * Connects the step-four settlement screen's back view and next view to the activity's one click
 * handler, and detaches them again on unbind. Both views call onViewClicked, so that method has to
 * tell them apart by view id. The debouncing listener drops taps that arrive before the previous
 * click has been handled.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SettledInStep4Activity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind, so a null value means the bindings are already
   * cleared and a second unbind throws.
   */
  private SettledInStep4Activity target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View toolbarBackView;
  private View nextView;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public SettledInStep4Activity_ViewBinding(SettledInStep4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettledInStep4Activity_ViewBinding(final SettledInStep4Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
