/*
 * Binds the dialog_silent_face layout to a typed holder exposing its four TextViews. inflate
 * creates the view tree, optionally adds it to a parent, then hands it to bind. bind looks up
 * left, right, tv_content_two and tv_name in that order and fails on the first one absent, so an
 * instance never holds a null view.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogSilentFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private DialogSilentFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView tvContentTwo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvContentTwo = tvContentTwo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is what bind needs; adding it to
    // the parent happens afterwards.
    View root = inflater.inflate(R.layout.dialog_silent_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilentFaceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = rootView.findViewById(R.id.tv_content_two);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new DialogSilentFaceBinding((LinearLayout) rootView, left, right, tvContentTwo,
          tvName);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
