/*
 * Looks up ChangeClassActivity's toolbar back button, title, recycler view and empty-state views
 * under a root view, stores them in the activity's fields, and sends debounced back-button clicks
 * to the activity's onClick. unbind nulls those fields and detaches the click listener; it works
 * once, since a second call finds target already null and throws.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ChangeClassActivity_ViewBinding implements Unbinder {
  private ChangeClassActivity target;

  private View toolbarBackView;

  public ChangeClassActivity_ViewBinding(ChangeClassActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeClassActivity_ViewBinding(final ChangeClassActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted text naming what needed the view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onClick'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    // Kept so unbind can still remove the listener after the target's fields are cleared.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.no_date_view = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'no_date_view'", RelativeLayout.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.no_date_view = null;
    target.nodata_img = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
