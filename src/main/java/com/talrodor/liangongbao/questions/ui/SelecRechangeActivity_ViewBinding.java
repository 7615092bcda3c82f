/*
 * Wires SelecRechangeActivity's views. It looks up the RecyclerView into mRv and routes clicks on
 * the recharge button to onViewClicked. unbind undoes both and throws if it runs twice.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

/**
 * Binds the package list and the recharge button click; unbind releases them.
 */
public class SelecRechangeActivity_ViewBinding implements Unbinder {
  private SelecRechangeActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View goToRechangeView;

  /**
   * Binds against the window's decor view, so the lookups cover the whole activity layout.
   */
  public SelecRechangeActivity_ViewBinding(SelecRechangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelecRechangeActivity_ViewBinding(final SelecRechangeActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_to_rechange, "method 'onViewClicked'");
    goToRechangeView = view;
    // Butter Knife's debouncing listener ignores quick repeated taps, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelecRechangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // The listener captures target, so it is cleared before the reference is dropped; left in
    // place, it would keep the activity reachable from the view.
    goToRechangeView.setOnClickListener(null);
    goToRechangeView = null;
  }
}
