/*
 * Connects ChapterExeListFragment's two annotated view fields to the views with ids recycle and
 * no_sub, and clears them again on unbind. findRequiredViewAsType fails if either view is missing
 * from the layout.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ChapterExeListFragment_ViewBinding implements Unbinder {
  private ChapterExeListFragment target;

  public ChapterExeListFragment_ViewBinding(ChapterExeListFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChapterExeListFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.no_sub = null;
  }
}
