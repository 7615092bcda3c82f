/*
 * Wraps the full_staff_sub_activity layout, which exposes only its ConstraintLayout root and no
 * child references.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FullStaffSubActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FullStaffSubActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullStaffSubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullStaffSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so a non-null parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.full_staff_sub_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullStaffSubActivityBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the cast below; a root
    // of another type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullStaffSubActivityBinding((ConstraintLayout) rootView);
  }
}
