/*
 * Assigns NoticeFragment's RecyclerView and SmartRefreshLayout fields from the given root view,
 * then clears both on unbind.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  /**
   * Both views are required; a missing id or wrong type throws here, before initViewAndData can
   * use them.
   */
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any further unbind call throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
