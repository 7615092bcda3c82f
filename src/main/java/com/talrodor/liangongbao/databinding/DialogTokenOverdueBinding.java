/*
 * Caches the content, left and right TextViews of the dialog_token_overdue layout behind a
 * LinearLayout root. Callers inflate through either inflate overload or pass an existing tree to
 * bind. bind resolves the three ids in field order and throws a NullPointerException naming the
 * first one missing, so every returned binding has all views.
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

public final class DialogTokenOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Reachable only through bind, which guarantees every argument is a view it found.
   */
  private DialogTokenOverdueBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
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
  public static DialogTokenOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the inflater returns the layout's
    // own root for bind to search.
    View root = inflater.inflate(R.layout.dialog_token_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenOverdueBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // findViewById searches the whole subtree under rootView, so these views need not be direct
    // children of the root.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogTokenOverdueBinding((LinearLayout) rootView, content, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
