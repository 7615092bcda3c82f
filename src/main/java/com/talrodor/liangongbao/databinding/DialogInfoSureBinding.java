/*
 * Wraps the dialog_info_sure layout: a LinearLayout root with eight TextViews. Six of them carry
 * the info_sure prefix, and the other two are left and right. Every instance comes from bind,
 * either directly on an existing view or through inflate. The private constructor stores the found
 * views in final public fields, so callers read them without further lookups, and a binding never
 * holds a null view reference.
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
 * dialog_info_sure
 */
public final class DialogInfoSureBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoSureCompanyTv;

  @NonNull
  public final TextView infoSureGradTv;

  @NonNull
  public final TextView infoSureIdTv;

  @NonNull
  public final TextView infoSureNameTv;

  @NonNull
  public final TextView infoSureStudyTv;

  @NonNull
  public final TextView infoSureTitle;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Reached only from bind after all eight lookups succeeded. The argument order must match the
   * call at the end of bind.
   */
  private DialogInfoSureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoSureCompanyTv, @NonNull TextView infoSureGradTv,
      @NonNull TextView infoSureIdTv, @NonNull TextView infoSureNameTv,
      @NonNull TextView infoSureStudyTv, @NonNull TextView infoSureTitle, @NonNull TextView left,
      @NonNull TextView right) {
    this.rootView = rootView;
    this.infoSureCompanyTv = infoSureCompanyTv;
    this.infoSureGradTv = infoSureGradTv;
    this.infoSureIdTv = infoSureIdTv;
    this.infoSureNameTv = infoSureNameTv;
    this.infoSureStudyTv = infoSureStudyTv;
    this.infoSureTitle = infoSureTitle;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogInfoSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_sure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and findViewById searches rootView and its descendants. The
    // first lookup that returns null breaks out with id still set to that view's id. Only that one
    // view is reported, even if several are missing.
    missingId: {
      id = R.id.info_sure_company_tv;
      TextView infoSureCompanyTv = rootView.findViewById(id);
      if (infoSureCompanyTv == null) {
        break missingId;
      }

      id = R.id.info_sure_grad_tv;
      TextView infoSureGradTv = rootView.findViewById(id);
      if (infoSureGradTv == null) {
        break missingId;
      }

      id = R.id.info_sure_id_tv;
      TextView infoSureIdTv = rootView.findViewById(id);
      if (infoSureIdTv == null) {
        break missingId;
      }

      id = R.id.info_sure_name_tv;
      TextView infoSureNameTv = rootView.findViewById(id);
      if (infoSureNameTv == null) {
        break missingId;
      }

      id = R.id.info_sure_study_tv;
      TextView infoSureStudyTv = rootView.findViewById(id);
      if (infoSureStudyTv == null) {
        break missingId;
      }

      id = R.id.info_sure_title;
      TextView infoSureTitle = rootView.findViewById(id);
      if (infoSureTitle == null) {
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

      return new DialogInfoSureBinding((LinearLayout) rootView, infoSureCompanyTv, infoSureGradTv,
          infoSureIdTv, infoSureNameTv, infoSureStudyTv, infoSureTitle, left, right);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. The failure
    // surfaces as a NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
