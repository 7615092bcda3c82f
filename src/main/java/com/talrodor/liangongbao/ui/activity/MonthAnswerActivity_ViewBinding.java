/*
 * Wires the quarterly-exam activity's views. The constructor finds the back button, title and list
 * in the given root view, stores them into the activity's fields and sends back-button clicks
 * through a debouncing listener to the no-argument onViewClicked. unbind clears those fields and
 * the listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MonthAnswerActivity_ViewBinding implements Unbinder {
  private MonthAnswerActivity target;

  private View toolbarBackView;

  public MonthAnswerActivity_ViewBinding(MonthAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthAnswerActivity_ViewBinding(final MonthAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthAnswerActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
