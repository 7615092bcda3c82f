/*
 * Connects HandoutFragment's annotated view fields to the views in an inflated layout and later
 * clears them. The constructor fills each field by id and type, and unbind releases them once.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class HandoutFragment_ViewBinding implements Unbinder {
  private HandoutFragment target;

  public HandoutFragment_ViewBinding(HandoutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // expected class, so a layout mismatch fails here rather than later on first use.
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyleview, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layout_top_classify = Utils.findRequiredViewAsType(source, R.id.layout_top_classify, "field 'layout_top_classify'", ViewGroup.class);
    target.tv_learn_resource = Utils.findRequiredViewAsType(source, R.id.tv_learn_resource, "field 'tv_learn_resource'", TextView.class);
    target.tv_lectures = Utils.findRequiredViewAsType(source, R.id.tv_lectures, "field 'tv_lectures'", TextView.class);
  }

  @Override
  public void unbind() {
    HandoutFragment target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views so the old view tree can be
    // collected after unbinding.
    target.no_sub = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.layout_top_classify = null;
    target.tv_learn_resource = null;
    target.tv_lectures = null;
  }
}
