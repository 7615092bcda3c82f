/*
 * Gives typed access to the dialog_login_agreement layout: a RelativeLayout root holding two
 * Buttons. Both inflate overloads end in bind. bind looks up dialog_login_no and then
 * dialog_login_yes, and builds the binding only when both exist. The fields are final and public,
 * so callers attach listeners to them directly.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * dialog_login_agreement
 */
public final class DialogLoginAgreementBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogLoginNo;

  @NonNull
  public final Button dialogLoginYes;

  private DialogLoginAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogLoginNo, @NonNull Button dialogLoginYes) {
    this.rootView = rootView;
    this.dialogLoginNo = dialogLoginNo;
    this.dialogLoginYes = dialogLoginYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is left to the explicit addView step.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    // dialog_login_no is looked up first. When both buttons are missing, only dialog_login_no
    // appears in the message.
    missingId: {
      id = R.id.dialog_login_no;
      Button dialogLoginNo = rootView.findViewById(id);
      if (dialogLoginNo == null) {
        break missingId;
      }

      id = R.id.dialog_login_yes;
      Button dialogLoginYes = rootView.findViewById(id);
      if (dialogLoginYes == null) {
        break missingId;
      }

      // Reached only when both Buttons were found. A root of another class than RelativeLayout
      // throws ClassCastException here.
      return new DialogLoginAgreementBinding((RelativeLayout) rootView, dialogLoginNo,
          dialogLoginYes);
    }
    // The resource name of the missing id forms the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
