/*
 * Binds the RecyclerView with id rv into PublicLessonActivity.mRv. By default the window's decor
 * view is the lookup root. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PublicLessonActivity_ViewBinding implements Unbinder {
  private PublicLessonActivity target;

  public PublicLessonActivity_ViewBinding(PublicLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicLessonActivity_ViewBinding(PublicLessonActivity target, View source) {
    this.target = target;

    // Throws if no view with id rv exists or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicLessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
