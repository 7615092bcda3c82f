/*
 * Assigns the fragment's RecyclerView from the inflated layout and clears it on unbind;
 * findRequiredViewAsType fails if R.id.rv is absent or is not a RecyclerView.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TrainCategoryLev1Fragment_ViewBinding implements Unbinder {
  private TrainCategoryLev1Fragment target;

  public TrainCategoryLev1Fragment_ViewBinding(TrainCategoryLev1Fragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainCategoryLev1Fragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
