/*
 * Wraps the foot_no_activity layout, whose binding holds only its LinearLayout root and no child
 * views.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FootNoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootNoActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootNoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootNoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent, if any, only supplies layout params. Attachment is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_no_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootNoActivityBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootNoActivityBinding((LinearLayout) rootView);
  }
}
