/*
 * Connects IntegrationRankFragment to its layout by storing the view with id rv in mRv, and unbind
 * nulls that field once; calling unbind again throws IllegalStateException because target is
 * already cleared.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class IntegrationRankFragment_ViewBinding implements Unbinder {
  private IntegrationRankFragment target;

  public IntegrationRankFragment_ViewBinding(IntegrationRankFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegrationRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
