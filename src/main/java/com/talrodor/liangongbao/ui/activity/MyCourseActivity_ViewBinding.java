/*
 * Connects MyCourseActivity's five view fields (back button, title, course grid, no-data container
 * and its image) to views under a root view. It also wires the back button to onViewClicked
 * through a debouncing listener. unbind may run only once: it nulls every bound field and detaches
 * that listener.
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

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View toolbarBackView;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // The activity's decor view is used as the root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // The back button view is looked up once, used both as mToolbarBack and as the click target,
    // and kept in toolbarBackView for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Debouncing ignores a second tap that arrives right after the first, so finish is not
    // triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // no_date_view and nodata_img must exist in the layout as well, even though they are shown
    // only when there is no network.
    target.no_date_view = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'no_date_view'", RelativeLayout.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // The first unbind clears target, so any later call fails here rather than nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.no_date_view = null;
    target.nodata_img = null;

    // Detaching the listener drops its reference to the activity so the activity is not kept alive
    // after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
