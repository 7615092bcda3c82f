/*
 * Binds the dialog_online_exam layout, whose LinearLayout root holds three text views with the ids
 * content, left and right. inflate builds the tree and calls bind. bind returns a holder only when
 * all three views are present; otherwise it throws a NullPointerException naming the missing id.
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

public final class DialogOnlineExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private DialogOnlineExamBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineExamBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order content, left, right. For example, if content exists but
    // left is missing, right is never looked up and the error names the left id.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast assumes a LinearLayout.
      return new DialogOnlineExamBinding((LinearLayout) rootView, content, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
