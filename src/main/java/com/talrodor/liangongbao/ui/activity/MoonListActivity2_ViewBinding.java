/*
 * Connects MoonListActivity2's view fields to views found in a root view and routes toolbar_back
 * clicks to onViewClicked. unbind reverses this once, nulling the fields and removing the click
 * listener.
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

public class MoonListActivity2_ViewBinding implements Unbinder {
  private MoonListActivity2 target;

  private View toolbarBackView;

  public MoonListActivity2_ViewBinding(MoonListActivity2 target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MoonListActivity2_ViewBinding(final MoonListActivity2 target, View source) {
    this.target = target;

    View view;
    // The same view both fills mToolbarBack and receives the click listener, and it is kept in
    // toolbarBackView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoonListActivity2 target = this.target;
    // A second unbind throws instead of running silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.toolbar_right = null;
    target.c_RecyclerView = null;

    // Removing the listener stops the anonymous class from holding the activity after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
