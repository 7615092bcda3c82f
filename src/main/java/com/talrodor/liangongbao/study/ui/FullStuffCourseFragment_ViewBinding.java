/*
 * Sets FullStuffCourseFragment's recyclerView to the R.id.recylerview view on construction and
 * clears it again in unbind.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FullStuffCourseFragment_ViewBinding implements Unbinder {
  private FullStuffCourseFragment target;

  public FullStuffCourseFragment_ViewBinding(FullStuffCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FullStuffCourseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
