/*
 * Gives typed access to the activity_bind_wx layout: two EditText inputs, several text views, an
 * image, and a back container with a title. inflate builds the tree and hands it to bind, which
 * looks up seven ids in a fixed order. It then either builds the binding from all of them or
 * throws for the first id not found. The root must be a LinearLayout or the final cast fails.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * The constructor is private, so every instance passes through bind's checks and all its fields
 * are non-null.
 */
public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText etPcode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivSmsPcode;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView toolBarTitle;

  private ActivityBindWxBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSmsPhone,
      @NonNull EditText etPcode, @NonNull TextView getCode, @NonNull ImageView ivSmsPcode,
      @NonNull TextView ok, @NonNull RelativeLayout rlBack, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.edtSmsPhone = edtSmsPhone;
    this.etPcode = etPcode;
    this.getCode = getCode;
    this.ivSmsPcode = ivSmsPcode;
    this.ok = ok;
    this.rlBack = rlBack;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id whose lookup came back null.
    int id;
    missingId: {
      id = R.id.edt_sms_phone;
      EditText edtSmsPhone = rootView.findViewById(R.id.edt_sms_phone);
      if (edtSmsPhone == null) {
        break missingId;
      }

      id = R.id.et_pcode;
      EditText etPcode = rootView.findViewById(R.id.et_pcode);
      if (etPcode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_sms_pcode;
      ImageView ivSmsPcode = rootView.findViewById(R.id.iv_sms_pcode);
      if (ivSmsPcode == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(R.id.tool_bar_title);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root of the wrong type therefore
      // shows up as ClassCastException, not as a missing-id error.
      return new ActivityBindWxBinding((LinearLayout) rootView, edtSmsPhone, etPcode, getCode,
          ivSmsPcode, ok, rlBack, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
