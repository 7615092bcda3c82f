/*
 * Maps the views of the activity_smslogin layout onto typed fields: three EditText inputs, an
 * ImageView, two TextViews, layout containers and three plain Views. The inflate overloads create
 * the tree and pass it to bind. bind resolves each ID in a fixed order and either returns a fully
 * populated binding or throws an exception naming the first ID it could not find. llSmslogin is
 * the one field that is not looked up: it is the root itself, so it and getRoot refer to the same
 * object.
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

public final class ActivitySmsloginBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object that is also published as the
   * llSmslogin field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSmsPcode;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText edtSmsSmscode;

  @NonNull
  public final LinearLayout imgVerification;

  @NonNull
  public final ImageView ivSmsPcode;

  @NonNull
  public final LinearLayout llSmslogin;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rl1Sms;

  @NonNull
  public final TextView tvSmsChangePcode;

  @NonNull
  public final TextView tvSmsChangeSmscode;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  private ActivitySmsloginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSmsPcode,
      @NonNull EditText edtSmsPhone, @NonNull EditText edtSmsSmscode,
      @NonNull LinearLayout imgVerification, @NonNull ImageView ivSmsPcode,
      @NonNull LinearLayout llSmslogin, @NonNull RelativeLayout rl1,
      @NonNull LinearLayout rl1Sms, @NonNull TextView tvSmsChangePcode,
      @NonNull TextView tvSmsChangeSmscode, @NonNull View view, @NonNull View view1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.edtSmsPcode = edtSmsPcode;
    this.edtSmsPhone = edtSmsPhone;
    this.edtSmsSmscode = edtSmsSmscode;
    this.imgVerification = imgVerification;
    this.ivSmsPcode = ivSmsPcode;
    this.llSmslogin = llSmslogin;
    this.rl1 = rl1;
    this.rl1Sms = rl1Sms;
    this.tvSmsChangePcode = tvSmsChangePcode;
    this.tvSmsChangeSmscode = tvSmsChangeSmscode;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is deferred to the
    // explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_smslogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsloginBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break then carries that ID to the
    // exception below, and every ID after it goes unchecked.
    missingId: {
      id = R.id.edt_sms_pcode;
      EditText edtSmsPcode = rootView.findViewById(id);
      if (edtSmsPcode == null) {
        break missingId;
      }

      id = R.id.edt_sms_phone;
      EditText edtSmsPhone = rootView.findViewById(id);
      if (edtSmsPhone == null) {
        break missingId;
      }

      id = R.id.edt_sms_smscode;
      EditText edtSmsSmscode = rootView.findViewById(id);
      if (edtSmsSmscode == null) {
        break missingId;
      }

      id = R.id.img_verification;
      // The element under img_verification must be a LinearLayout, or this typed assignment throws
      // a ClassCastException instead of the missing-view exception.
      LinearLayout imgVerification = rootView.findViewById(id);
      if (imgVerification == null) {
        break missingId;
      }

      id = R.id.iv_sms_pcode;
      ImageView ivSmsPcode = rootView.findViewById(id);
      if (ivSmsPcode == null) {
        break missingId;
      }

      // No lookup or break here: the root is reused as llSmslogin, and id keeps the iv_sms_pcode
      // value until the rl1 step overwrites it.
      LinearLayout llSmslogin = (LinearLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl1_sms;
      LinearLayout rl1Sms = rootView.findViewById(id);
      if (rl1Sms == null) {
        break missingId;
      }

      id = R.id.tv_sms_change_pcode;
      TextView tvSmsChangePcode = rootView.findViewById(id);
      if (tvSmsChangePcode == null) {
        break missingId;
      }

      id = R.id.tv_sms_change_smscode;
      TextView tvSmsChangeSmscode = rootView.findViewById(id);
      if (tvSmsChangeSmscode == null) {
        break missingId;
      }

      id = R.id.view;
      // These three lookups need no cast beyond View, so they fail only when the ID is absent from
      // the tree.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llSmslogin, after all
      // twelve lookups succeed.
      return new ActivitySmsloginBinding((LinearLayout) rootView, edtSmsPcode, edtSmsPhone,
          edtSmsSmscode, imgVerification, ivSmsPcode, llSmslogin, rl1,
          rl1Sms, tvSmsChangePcode, tvSmsChangeSmscode, view, view1, view3);
    }
    // The failing ID is resolved to its resource name, so an absent view3 is reported by that name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
