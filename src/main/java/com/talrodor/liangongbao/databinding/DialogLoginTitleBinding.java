/*
 * Binds the dialog_login_title layout, whose only referenced view is the RelativeLayout root.
 * inflate creates the tree and calls bind. Because bind looks up no child views, it only checks
 * that the root is non-null and casts it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * dialog_login_title
 */
public final class DialogLoginTitleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private DialogLoginTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTitleBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root here, and casting null succeeds. Without this
    // check, a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new DialogLoginTitleBinding((RelativeLayout) rootView);
  }
}
