/*
 * Binds the dialog_istakephoto layout: a LinearLayout root with one ImageView and one Button. bind
 * finds both by id and throws naming the first one absent. The inflate methods build the tree and
 * then call bind, so both paths share the same checks.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * dialog_istakephoto
 */
public final class DialogIstakephotoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cancle is an ImageView, while the binding for dialog_input_options reads the same id as a
   * TextView. Each binding casts to its own layout's view type.
   */
  @NonNull
  public final ImageView cancle;

  @NonNull
  public final Button tuichu;

  private DialogIstakephotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancle,
      @NonNull Button tuichu) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.tuichu = tuichu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIstakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIstakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the decision to attach in this method rather than
    // in the inflater.
    View root = inflater.inflate(R.layout.dialog_istakephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstakephotoBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups are made. If cancle is missing, the exception names it and tuichu is never
    // checked.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.tuichu;
      Button tuichu = rootView.findViewById(id);
      if (tuichu == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element is of another type.
      return new DialogIstakephotoBinding((LinearLayout) rootView, cancle, tuichu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
