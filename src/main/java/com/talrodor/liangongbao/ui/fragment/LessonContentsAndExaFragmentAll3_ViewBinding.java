/*
 * Binds the fragment's RecyclerView field to the view with id rv in the source view, failing at
 * construction if that view is missing or is not a RecyclerView. unbind clears the field once; a
 * second call throws because target is nulled first.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LessonContentsAndExaFragmentAll3_ViewBinding implements Unbinder {
  private LessonContentsAndExaFragmentAll3 target;

  public LessonContentsAndExaFragmentAll3_ViewBinding(LessonContentsAndExaFragmentAll3 target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LessonContentsAndExaFragmentAll3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
