/*
 * Binds the activity_select_exam_type_type_dialog layout to a holder with a divider view, cancel
 * and confirm text views, and one WheelView. The inflate overloads pass their root to bind, which
 * checks line, tv_cancel, tv_sure and wheelview in that order. bind returns a holder only when all
 * four ids are found, and otherwise throws a NullPointerException that names the first id missing.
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

import com.contrarywind.view.WheelView;
import com.talrodor.liangongbao.R;

public final class ActivitySelectExamTypeTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelview;

  private ActivitySelectExamTypeTypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExamTypeTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExamTypeTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_exam_type_type_dialog, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExamTypeTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id it searched for, so the error path
    // reports that view.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Example: if tv_sure is absent, wheelview is not searched and the message names tv_sure.
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySelectExamTypeTypeDialogBinding((RelativeLayout) rootView, line, tvCancel,
          tvSure, wheelview);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
