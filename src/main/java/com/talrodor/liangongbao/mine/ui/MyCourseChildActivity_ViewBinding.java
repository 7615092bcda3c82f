/*
 * Connects MyCourseChildActivity's mRecyclerView field to the view with id recyclerView, and
 * clears that field again on unbind.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyCourseChildActivity_ViewBinding implements Unbinder {
  private MyCourseChildActivity target;

  @UiThread
  public MyCourseChildActivity_ViewBinding(MyCourseChildActivity target) {
    // With no root given, the window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseChildActivity_ViewBinding(MyCourseChildActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name when the id is missing or its view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseChildActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
