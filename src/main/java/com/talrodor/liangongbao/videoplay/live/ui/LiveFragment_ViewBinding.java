/*
 * Binds LiveFragment's views for ButterKnife: the constructor takes the fragment's root view and
 * stores the recycler, the refresh layout and the no-data frame in the fragment's fields. unbind
 * nulls the fields, and a second call throws.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Each lookup throws if its id is missing from source, naming the field that needed it.
   */
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fl_nodata = Utils.findRequiredViewAsType(source, R.id.fl_nodata, "field 'fl_nodata'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.fl_nodata = null;
  }
}
