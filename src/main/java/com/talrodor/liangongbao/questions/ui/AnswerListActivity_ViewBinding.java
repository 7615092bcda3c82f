/*
 * Binds AnswerListActivity's view fields and its back-button click to views under a root view, and
 * undoes that binding in unbind. The one-argument constructor uses the window's decor view as the
 * root. Every lookup is required, so an id missing from the layout throws during binding.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AnswerListActivity_ViewBinding implements Unbinder {
  private AnswerListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View toolbarBackView;

  public AnswerListActivity_ViewBinding(AnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnswerListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
