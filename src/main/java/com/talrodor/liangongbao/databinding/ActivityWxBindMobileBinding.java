/*
 * Binds the activity_wx_bind_mobile layout to typed final fields: three EditTexts, an ImageView,
 * several containers and TextViews, and three plain Views. Both inflate overloads produce a
 * detached root, attach it only on request and then call bind. bind performs fourteen lookups in a
 * fixed order, casts the root to LinearLayout and constructs the binding. The first absent ID
 * aborts the whole binding with a NullPointerException that names it.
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
 * Instances are immutable; all fourteen child fields and the root are fixed at construction.
 */
public final class ActivityWxBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSmsPcode;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText edtSmsSmscode;

  /**
   * Typed LinearLayout; the layout must use that type under img_verification, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout imgVerification;

  @NonNull
  public final ImageView ivSmsPcode;

  /**
   * rl1 is a RelativeLayout while rl1Sms is a LinearLayout, so the two IDs bind to different
   * container types.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rl1Sms;

  @NonNull
  public final TextView tvAutoRegistLgbSms;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSmsChangePcode;

  @NonNull
  public final TextView tvSmsChangeSmscode;

  /**
   * Typed as plain View, so any widget type under this ID satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, where each argument is checked against null.
   */
  private ActivityWxBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSmsPcode, @NonNull EditText edtSmsPhone,
      @NonNull EditText edtSmsSmscode, @NonNull LinearLayout imgVerification,
      @NonNull ImageView ivSmsPcode, @NonNull RelativeLayout rl1, @NonNull LinearLayout rl1Sms,
      @NonNull TextView tvAutoRegistLgbSms, @NonNull TextView tvLogin,
      @NonNull TextView tvSmsChangePcode, @NonNull TextView tvSmsChangeSmscode,
      @NonNull View view, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.edtSmsPcode = edtSmsPcode;
    this.edtSmsPhone = edtSmsPhone;
    this.edtSmsSmscode = edtSmsSmscode;
    this.imgVerification = imgVerification;
    this.ivSmsPcode = ivSmsPcode;
    this.rl1 = rl1;
    this.rl1Sms = rl1Sms;
    this.tvAutoRegistLgbSms = tvAutoRegistLgbSms;
    this.tvLogin = tvLogin;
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
  public static ActivityWxBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_wx_bind_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each check breaks out of the labeled block with id still set, so the code after the block
    // knows which of the fourteen IDs failed.
    missingId: {
      id = R.id.edt_sms_pcode;
      // A view of another type under this ID throws ClassCastException on assignment, instead of
      // being reported as missing.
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
      LinearLayout imgVerification = rootView.findViewById(id);
      if (imgVerification == null) {
        break missingId;
      }

      id = R.id.iv_sms_pcode;
      ImageView ivSmsPcode = rootView.findViewById(id);
      if (ivSmsPcode == null) {
        break missingId;
      }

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

      id = R.id.tv_auto_regist_lgb_sms;
      TextView tvAutoRegistLgbSms = rootView.findViewById(id);
      if (tvAutoRegistLgbSms == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      // view, view1 and view3 are checked last; if both rl1 and view3 are missing, rl1 is the one
      // reported.
      id = R.id.view;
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

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityWxBindMobileBinding((LinearLayout) rootView, edtSmsPcode, edtSmsPhone,
          edtSmsSmscode, imgVerification, ivSmsPcode, rl1, rl1Sms, tvAutoRegistLgbSms, tvLogin,
          tvSmsChangePcode, tvSmsChangeSmscode, view, view1, view3);
    }
    // Converts the failing integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
