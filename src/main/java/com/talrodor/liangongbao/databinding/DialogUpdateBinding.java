/*
 * Exposes the content and left TextViews of the dialog_update layout through a LinearLayout root.
 * inflate builds and optionally attaches the tree, and bind resolves both ids and constructs the
 * binding, throwing on the first one missing.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView left) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and false, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookup order sets which id is reported when several are missing: content is checked first,
    // so it is named even if left is also absent.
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

      return new DialogUpdateBinding((LinearLayout) rootView, content, left);
    }
    // Here id is either R.id.content or R.id.left, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
