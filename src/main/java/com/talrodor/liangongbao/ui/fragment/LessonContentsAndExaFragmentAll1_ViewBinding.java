/*
 * Butter Knife view binding for LessonContentsAndExaFragmentAll1. The constructor finds the
 * RecyclerView and the no_sub layout in the source view and writes them into the fragment's
 * fields, and unbind sets those fields back to null.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LessonContentsAndExaFragmentAll1_ViewBinding implements Unbinder {
  private LessonContentsAndExaFragmentAll1 target;

  public LessonContentsAndExaFragmentAll1_ViewBinding(LessonContentsAndExaFragmentAll1 target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LessonContentsAndExaFragmentAll1 target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.no_sub = null;
  }
}
