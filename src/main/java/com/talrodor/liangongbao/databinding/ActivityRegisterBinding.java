/*
 * Gives typed access to the back and next images and the two phone EditTexts of the
 * activity_register layout. inflate builds the layout unattached, optionally adds it to the
 * parent, then calls bind. bind looks up the views in the order back, edt_pwd_phone,
 * edt_sms_phone, next, and either returns a binding with all four set or throws naming the first
 * missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtPwdPhone;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final ImageView next;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edtPwdPhone, @NonNull EditText edtSmsPhone, @NonNull ImageView next) {
    this.rootView = rootView;
    this.back = back;
    this.edtPwdPhone = edtPwdPhone;
    this.edtSmsPhone = edtSmsPhone;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If edt_sms_phone is absent, id holds R.id.edt_sms_phone when the block is left, and next is
    // never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edt_pwd_phone;
      EditText edtPwdPhone = rootView.findViewById(id);
      if (edtPwdPhone == null) {
        break missingId;
      }

      id = R.id.edt_sms_phone;
      EditText edtSmsPhone = rootView.findViewById(id);
      if (edtSmsPhone == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, edtPwdPhone, edtSmsPhone,
          next);
    }
    // Reports the missing view by resource name instead of by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
