/*
 * Binds AreaRankFragment's two view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AreaRankFragment_ViewBinding implements Unbinder {
  private AreaRankFragment target;

  public AreaRankFragment_ViewBinding(AreaRankFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mAreaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'mAreaName'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaRankFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mAreaName = null;
  }
}
