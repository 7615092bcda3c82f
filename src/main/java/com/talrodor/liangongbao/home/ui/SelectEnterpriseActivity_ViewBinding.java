/*
 * Looks up the six views of SelectEnterpriseActivity by id, assigns them to its fields, and routes
 * clicks on rl_back to onViewClicked. The single-argument constructor uses the window's decor view
 * as the lookup root. unbind nulls every field and detaches the click listener held in
 * view7f0907e3. Calling unbind a second time throws IllegalStateException.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SelectEnterpriseActivity_ViewBinding implements Unbinder {
  private SelectEnterpriseActivity target;

  /**
   * Keeps the rl_back view so that unbind can remove its click listener.
   */
  private View view7f0907e3;

  public SelectEnterpriseActivity_ViewBinding(SelectEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEnterpriseActivity_ViewBinding(final SelectEnterpriseActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    // One lookup serves both the field and the click binding. The description string names both
    // uses, so an error for a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0907e3 = view;
    // The debouncing listener drops rapid repeat taps before it passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.no_date_view = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'no_date_view'", RelativeLayout.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.rl_back = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.no_date_view = null;
    target.nodata_img = null;

    view7f0907e3.setOnClickListener(null);
    view7f0907e3 = null;
  }
}
