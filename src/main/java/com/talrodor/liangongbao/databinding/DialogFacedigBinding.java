/*
 * Binds the four TextViews of the dialog_facedig layout, under a LinearLayout root, to final
 * fields. The inflate overloads build the views and forward the root to bind. bind resolves each
 * TextView by id in order and constructs the binding only when all four exist; the first missing
 * one causes a NullPointerException naming it.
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

public final class DialogFacedigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so all four fields hold views that were found under the root.
   */
  private DialogFacedigBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacedigBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacedigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns this layout's root, not the parent; a parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_facedig, parent, false);
    if (attachToParent) {
      // Calling addView here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacedigBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A return inside the block means success; any break continues past it to the throw with id
    // set.
    missingId: {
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

      // A TextView stored under tv_content is cast on assignment; a view that is not a TextView
      // throws ClassCastException instead of being treated as missing.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new DialogFacedigBinding((LinearLayout) rootView, left, right, tvContent, tvTitle);
    }
    // For example, if tv_title alone is absent, id holds R.id.tv_title and the message ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
