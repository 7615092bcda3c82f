/*
 * Binds the layout_error_self layout: a RelativeLayout root with an ImageView iv_empty and a
 * TextView tv_empty_msg_one found by ID. The root is also stored as rootLayouterror. inflate
 * creates the tree and delegates to bind, which throws if either child is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class LayoutErrorSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Refers to the same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout rootLayouterror;

  @NonNull
  public final TextView tvEmptyMsgOne;

  private LayoutErrorSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rootLayouterror, @NonNull TextView tvEmptyMsgOne) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rootLayouterror = rootLayouterror;
    this.tvEmptyMsgOne = tvEmptyMsgOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a null parent is accepted unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Cast from the root between the two lookups; it cannot break the block, and a
      // ClassCastException arises only if the root is not a RelativeLayout.
      RelativeLayout rootLayouterror = (RelativeLayout) rootView;

      id = R.id.tv_empty_msg_one;
      TextView tvEmptyMsgOne = rootView.findViewById(id);
      if (tvEmptyMsgOne == null) {
        break missingId;
      }

      return new LayoutErrorSelfBinding((RelativeLayout) rootView, ivEmpty, rootLayouterror,
          tvEmptyMsgOne);
    }
    // The message carries the resource name of the first missing child, with iv_empty reported
    // before tv_empty_msg_one when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
