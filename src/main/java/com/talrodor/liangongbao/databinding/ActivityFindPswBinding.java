/*
 * Binds the activity_find_psw layout. inflate loads it and passes the root to bind, which resolves
 * nine required children by ID before calling the private constructor. The fields are final and
 * set once, so a binding always points at the view tree it was built from. Lookup stops at the
 * first missing ID and throws a NullPointerException naming it. getRoot returns the LinearLayout
 * root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityFindPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText etPcode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivPcode;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvChangePcode;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUpdateMobile;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ActivityFindPswBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSmsPhone,
      @NonNull EditText etPcode, @NonNull EditText etSmsCode, @NonNull ImageView ivPcode,
      @NonNull TextView ok, @NonNull TextView tvChangePcode, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUpdateMobile) {
    this.rootView = rootView;
    this.edtSmsPhone = edtSmsPhone;
    this.etPcode = etPcode;
    this.etSmsCode = etSmsCode;
    this.ivPcode = ivPcode;
    this.ok = ok;
    this.tvChangePcode = tvChangePcode;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvSubTitle = tvSubTitle;
    this.tvUpdateMobile = tvUpdateMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent is used only for layout params, then adds the view
   * when attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id before searching. A null result breaks out of the labeled
   * block, leaving id on the failing view for the error message.
   */
  @NonNull
  public static ActivityFindPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_sms_phone;
      // The typed local casts the generic findViewById result, so a view with this ID but of
      // another type throws ClassCastException.
      EditText edtSmsPhone = rootView.findViewById(id);
      if (edtSmsPhone == null) {
        break missingId;
      }

      id = R.id.et_pcode;
      EditText etPcode = rootView.findViewById(id);
      if (etPcode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_pcode;
      ImageView ivPcode = rootView.findViewById(id);
      if (ivPcode == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_change_pcode;
      TextView tvChangePcode = rootView.findViewById(id);
      if (tvChangePcode == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_mobile;
      TextView tvUpdateMobile = rootView.findViewById(id);
      if (tvUpdateMobile == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityFindPswBinding((LinearLayout) rootView, edtSmsPhone, etPcode, etSmsCode,
          ivPcode, ok, tvChangePcode, tvGetSmsCode, tvSubTitle, tvUpdateMobile);
    }
    // getResourceName turns the stored ID into a package:type/entry name. If et_sms_code is
    // absent, the message ends in com.talrodor.liangongbao:id/et_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
