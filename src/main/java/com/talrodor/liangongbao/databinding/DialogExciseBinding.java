/*
 * Exposes the views of the dialog_excise layout, rooted at a RelativeLayout: four TextViews and
 * one plain View. The inflate overloads build the tree and pass its root to bind. bind looks up
 * all five by id in a fixed order and calls the private constructor only when none is missing. The
 * first miss ends in a NullPointerException naming that id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogExciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tuichu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view;

  /**
   * Only bind reaches this, passing views it has already checked for null.
   */
  private DialogExciseBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull TextView dialogTitle, @NonNull TextView tuichu, @NonNull TextView tvMessage,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.dialogTitle = dialogTitle;
    this.tuichu = tuichu;
    this.tvMessage = tvMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExciseBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the result as the layout root for bind; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_excise, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExciseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Every lookup that fails breaks to the throw below, and only a full set of views returns from
    // inside.
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tuichu;
      TextView tuichu = rootView.findViewById(id);
      if (tuichu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id passes the cast; only a missing id
      // fails here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogExciseBinding((RelativeLayout) rootView, cancle, dialogTitle, tuichu,
          tvMessage, view);
    }
    // For example, if tuichu is the first missing view, id is R.id.tuichu and the message ends in
    // id/tuichu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
