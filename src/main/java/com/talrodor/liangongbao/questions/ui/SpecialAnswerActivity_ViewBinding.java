/*
 * Binds SpecialAnswerActivity's toolbar back icon, toolbar title and RecyclerView from the layout
 * into the activity's fields, and sends a click on the back icon to the activity's no-argument
 * onViewClicked. unbind clears those fields and the listener, and it throws if called a second
 * time.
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

public class SpecialAnswerActivity_ViewBinding implements Unbinder {
  private SpecialAnswerActivity target;

  private View toolbarBackClickView;

  /**
   * Searches from the decor view, so the content view must already be set, or the required lookups
   * throw.
   */
  public SpecialAnswerActivity_ViewBinding(SpecialAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialAnswerActivity_ViewBinding(final SpecialAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // The debounced listener ignores repeat clicks until the main thread re-enables clicking, so a
    // fast double tap normally calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The layout must contain this id as a RecyclerView; a missing view or a view of another type
    // throws here.
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    // Removing the listener drops its captured reference to the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
  }
}
