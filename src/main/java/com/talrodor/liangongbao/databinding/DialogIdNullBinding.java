/*
 * Gives typed access to the dialog_id_null layout: a LinearLayout root holding three TextViews
 * that are found by id. The inflate methods build the view tree and then delegate to bind. Callers
 * can also pass an already inflated view straight to bind. bind is the only caller of the private
 * constructor, so a binding exists only once every required view was found.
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

/**
 * dialog_id_null
 */
public final class DialogIdNullBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private DialogIdNullBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTitleTv,
      @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.infoTitleTv = infoTitleTv;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply the root's layout params without attaching it.
    // Attaching happens only in the next step, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_id_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdNullBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view. For example, a
    // layout lacking left throws naming left, and right is never looked up.
    missingId: {
      id = R.id.info_title_tv;
      TextView infoTitleTv = rootView.findViewById(id);
      if (infoTitleTv == null) {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogIdNullBinding((LinearLayout) rootView, infoTitleTv, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
