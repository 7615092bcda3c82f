/*
 * Connects MoonListActivity's back button, title and list to views under a root view and wires the
 * back button to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the listener, and it may be called only once.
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

public class MoonListActivity_ViewBinding implements Unbinder {
  private MoonListActivity target;

  private View toolbarBackView;

  public MoonListActivity_ViewBinding(MoonListActivity target) {
    // With only an activity given, the lookup root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoonListActivity_ViewBinding(final MoonListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    // Kept so that unbind can detach the click listener from the exact view that received it.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoonListActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    // Clearing the listener releases the reference that the anonymous class holds to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
