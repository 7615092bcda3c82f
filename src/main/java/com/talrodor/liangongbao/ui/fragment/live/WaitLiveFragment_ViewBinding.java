/*
 * Binds WaitLiveFragment to its layout. The constructor finds the required recyclerView and
 * swipeRefreshLayout in the root view and sets the fragment's fields. unbind nulls both fields and
 * drops the fragment.
 */
package com.talrodor.liangongbao.ui.fragment.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class WaitLiveFragment_ViewBinding implements Unbinder {
  private WaitLiveFragment target;

  public WaitLiveFragment_ViewBinding(WaitLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitLiveFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
