/*
 * Gives typed access to the dialog_l_c_r_layout layout: a LinearLayout root with three TextViews
 * and one plain View. inflate produces the tree and passes it to bind. bind looks up the four ids
 * in order and either returns a complete binding or throws naming the first absent id.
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
 * dialog_l_c_r_layout
 */
public final class DialogLCRLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Typed as plain View, so any widget class under the view id is accepted. For that reason this
   * lookup can fail only on absence, never on type.
   */
  @NonNull
  public final View view;

  private DialogLCRLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView left, @NonNull TextView right, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
    this.right = right;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLCRLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLCRLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only provides layout params. Attaching waits for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_l_c_r_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLCRLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content, left, right, view. With content and right both missing, only
    // content is reported, because the break happens before right is tried.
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLCRLayoutBinding((LinearLayout) rootView, content, left, right, view);
    }
    // id here is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
