/*
 * Assigns SafetyConsultActivity's five view fields from the views with matching ids, and sets them
 * to null again on unbind.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafetyConsultActivity_ViewBinding implements Unbinder {
  private SafetyConsultActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public SafetyConsultActivity_ViewBinding(SafetyConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyConsultActivity_ViewBinding(SafetyConsultActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated class, and the
    // field name appears in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.search_go_btn = Utils.findRequiredViewAsType(source, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SafetyConsultActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity holds no view references after unbinding.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.search_go_btn = null;
    target.searchedit = null;
    target.search_header_clear = null;
  }
}
