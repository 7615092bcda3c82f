/*
 * Connects ConsultingSerFragment to its layout by looking up four required views and assigning
 * them to its fields. unbind clears those fields again and may run only once per binding.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultingSerFragment_ViewBinding implements Unbinder {
  private ConsultingSerFragment target;

  public ConsultingSerFragment_ViewBinding(ConsultingSerFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when its id is missing or, for typed lookups,
    // when the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.nodata_desc = Utils.findRequiredViewAsType(source, R.id.nodata_desc, "field 'nodata_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultingSerFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.no_data = null;
    target.nodata_desc = null;
  }
}
