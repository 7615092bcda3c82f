/*
 * Binds the tablayout view from the fragment's layout into PolyvPlayerTabFragment.mTablayout, and
 * nulls it on unbind. If the view is missing, the constructor throws. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.talrodor.liangongbao.polyv.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class PolyvPlayerTabFragment_ViewBinding implements Unbinder {
  private PolyvPlayerTabFragment target;

  public PolyvPlayerTabFragment_ViewBinding(PolyvPlayerTabFragment target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PolyvPlayerTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
  }
}
