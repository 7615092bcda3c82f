/*
 * Links HotActActivity's mActivityRv to the RecyclerView with id activity_rv and releases it on
 * unbind.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class HotActActivity_ViewBinding implements Unbinder {
  private HotActActivity target;

  public HotActActivity_ViewBinding(HotActActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public HotActActivity_ViewBinding(HotActActivity target, View source) {
    this.target = target;

    target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mActivityRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotActActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityRv = null;
  }
}
