/*
 * Binds the rv RecyclerView of an IntegralDetailDailyFragment layout into its mRv field, and
 * throws if the layout lacks that id or the view is not a RecyclerView. unbind clears the field
 * and throws if it is called twice.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class IntegralDetailDailyFragment_ViewBinding implements Unbinder {
  private IntegralDetailDailyFragment target;

  public IntegralDetailDailyFragment_ViewBinding(IntegralDetailDailyFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailDailyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRv = null;
  }
}
