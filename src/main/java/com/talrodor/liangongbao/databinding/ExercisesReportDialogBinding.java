/*
 * Wraps the views of the exercises_report_dialog layout in one object so callers use typed fields
 * instead of id lookups. Either inflate overload leads to bind, which finds five child views in a
 * fixed order, stops at the first that is absent and throws naming it, or else builds the instance
 * around the RelativeLayout root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.AutoContainerView;

public final class ExercisesReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoContainerView autoContainerView;

  @NonNull
  public final EditText fdEdt;

  @NonNull
  public final TextView fdTvCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView submit;

  private ExercisesReportDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoContainerView autoContainerView, @NonNull EditText fdEdt,
      @NonNull TextView fdTvCount, @NonNull ImageView ivClose, @NonNull TextView submit) {
    this.rootView = rootView;
    this.autoContainerView = autoContainerView;
    this.fdEdt = fdEdt;
    this.fdTvCount = fdTvCount;
    this.ivClose = ivClose;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisesReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisesReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate returns the parent, not the new root, when it attaches.
    // The addView call below does the attaching instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercises_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisesReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On the first null lookup, control breaks out with id still holding that view's id. For
    // example, if fd_tv_count is absent, id is R.id.fd_tv_count, and iv_close and submit are never
    // searched.
    missingId: {
      id = R.id.auto_container_view;
      AutoContainerView autoContainerView = rootView.findViewById(id);
      if (autoContainerView == null) {
        break missingId;
      }

      id = R.id.fd_edt;
      EditText fdEdt = rootView.findViewById(id);
      if (fdEdt == null) {
        break missingId;
      }

      id = R.id.fd_tv_count;
      TextView fdTvCount = rootView.findViewById(id);
      if (fdTvCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // were found.
      return new ExercisesReportDialogBinding((RelativeLayout) rootView, autoContainerView, fdEdt,
          fdTvCount, ivClose, submit);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
