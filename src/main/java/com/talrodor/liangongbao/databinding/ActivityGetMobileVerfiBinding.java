/*
 * Binds the activity_get_mobile_verfi layout. bind resolves seven required children by ID, and
 * only if all are found does the private constructor store them in final fields. Some IDs, such as
 * edt_sms_phone, et_pcode and ok, are also looked up by ActivityFindPswBinding. Each binding
 * searches only the root it is given, so the shared IDs do not clash. A missing child ends bind
 * with a NullPointerException naming its ID.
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

public final class ActivityGetMobileVerfiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText etPcode;

  @NonNull
  public final ImageView ivSmsPcode;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvSmsChangePcode;

  /**
   * Private, so the only path to an instance is bind after every lookup has succeeded.
   */
  private ActivityGetMobileVerfiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSmsPhone, @NonNull EditText etPcode, @NonNull ImageView ivSmsPcode,
      @NonNull TextView ok, @NonNull RelativeLayout rlBack, @NonNull TextView toolBarTitle,
      @NonNull TextView tvSmsChangePcode) {
    this.rootView = rootView;
    this.edtSmsPhone = edtSmsPhone;
    this.etPcode = etPcode;
    this.ivSmsPcode = ivSmsPcode;
    this.ok = ok;
    this.rlBack = rlBack;
    this.toolBarTitle = toolBarTitle;
    this.tvSmsChangePcode = tvSmsChangePcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMobileVerfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent can supply layout params, then adds the view only
   * when attachToParent is true. A true flag with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityGetMobileVerfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_mobile_verfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in declaration order and stops at the first missing child. id is updated before each
   * search so the failure path knows which one it was.
   */
  @NonNull
  public static ActivityGetMobileVerfiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_sms_phone;
      // The result is cast to the local's type, so a view with this ID but another class throws
      // ClassCastException instead of breaking.
      EditText edtSmsPhone = rootView.findViewById(id);
      if (edtSmsPhone == null) {
        break missingId;
      }

      id = R.id.et_pcode;
      EditText etPcode = rootView.findViewById(id);
      if (etPcode == null) {
        break missingId;
      }

      id = R.id.iv_sms_pcode;
      ImageView ivSmsPcode = rootView.findViewById(id);
      if (ivSmsPcode == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_sms_change_pcode;
      TextView tvSmsChangePcode = rootView.findViewById(id);
      if (tvSmsChangePcode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityGetMobileVerfiBinding((LinearLayout) rootView, edtSmsPhone, etPcode,
          ivSmsPcode, ok, rlBack, toolBarTitle, tvSmsChangePcode);
    }
    // Converts the failing ID to its package:type/entry name. A layout without rl_back reports
    // com.talrodor.liangongbao:id/rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
