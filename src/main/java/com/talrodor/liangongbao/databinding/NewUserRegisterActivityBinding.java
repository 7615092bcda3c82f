/*
 * Wraps the view tree of the new_user_register_activity layout and gives typed references to its
 * 23 named child views and its LinearLayout root. An instance comes from inflate, which builds the
 * tree and then calls bind, or from bind called directly on a tree that already exists. Both paths
 * end in the private constructor. bind looks up each id in a fixed order and stops at the first
 * one it cannot find, so any instance it returns holds non-null references for every field. The
 * object keeps no other state, and its final fields never change after construction.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NewUserRegisterActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so this is never another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtPwdPwd;

  @NonNull
  public final EditText edtPwdPwdAgain;

  @NonNull
  public final EditText edtSmsPcode;

  @NonNull
  public final EditText edtSmsPhone;

  @NonNull
  public final EditText edtSmsSmscode;

  /**
   * Typed as LinearLayout, not ImageView. bind assigns findViewById's generic result to this type,
   * so a different view class at img_verification throws ClassCastException there. Changing the
   * view class in the layout means changing this type too.
   */
  @NonNull
  public final LinearLayout imgVerification;

  @NonNull
  public final TextView isTongyi;

  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final ImageView ivShowPswAgain;

  @NonNull
  public final ImageView ivSmsPcode;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rl1Sms;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSmsChangePcode;

  @NonNull
  public final TextView tvSmsChangeSmscode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * view through view4 are typed only as View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view3b;

  @NonNull
  public final View view4;

  /**
   * Private so that every instance passes through bind's null checks. It only stores the
   * references and does no lookups itself.
   */
  private NewUserRegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edtPwdPwd, @NonNull EditText edtPwdPwdAgain, @NonNull EditText edtSmsPcode,
      @NonNull EditText edtSmsPhone, @NonNull EditText edtSmsSmscode,
      @NonNull LinearLayout imgVerification, @NonNull TextView isTongyi,
      @NonNull ImageView ivShowPsw, @NonNull ImageView ivShowPswAgain,
      @NonNull ImageView ivSmsPcode, @NonNull LinearLayout llCheckbox, @NonNull RelativeLayout rl1,
      @NonNull LinearLayout rl1Sms, @NonNull TextView tvLogin, @NonNull TextView tvSmsChangePcode,
      @NonNull TextView tvSmsChangeSmscode, @NonNull TextView tvSubTitle, @NonNull View view,
      @NonNull View view1, @NonNull View view3, @NonNull View view3b, @NonNull View view4) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edtPwdPwd = edtPwdPwd;
    this.edtPwdPwdAgain = edtPwdPwdAgain;
    this.edtSmsPcode = edtSmsPcode;
    this.edtSmsPhone = edtSmsPhone;
    this.edtSmsSmscode = edtSmsSmscode;
    this.imgVerification = imgVerification;
    this.isTongyi = isTongyi;
    this.ivShowPsw = ivShowPsw;
    this.ivShowPswAgain = ivShowPswAgain;
    this.ivSmsPcode = ivSmsPcode;
    this.llCheckbox = llCheckbox;
    this.rl1 = rl1;
    this.rl1Sms = rl1Sms;
    this.tvLogin = tvLogin;
    this.tvSmsChangePcode = tvSmsChangePcode;
    this.tvSmsChangeSmscode = tvSmsChangeSmscode;
    this.tvSubTitle = tvSubTitle;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view3b = view3b;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The inflater then has no parent to build layout params from, and the
   * root is attached nowhere, so the caller must place it in the hierarchy.
   */
  @NonNull
  public static NewUserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below. This makes root the layout's
    // own top view rather than the parent, which bind needs for its LinearLayout cast. Passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.new_user_register_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, from checkbox to view4. If checkbox and edt_pwd_pwd are present
   * but edt_pwd_pwd_again is absent, id holds R.id.edt_pwd_pwd_again when the block is left, and
   * the error names that id. findViewById searches the whole subtree, so the views may sit at any
   * depth below rootView.
   */
  @NonNull
  public static NewUserRegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edt_pwd_pwd;
      EditText edtPwdPwd = rootView.findViewById(id);
      if (edtPwdPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd_pwd_again;
      EditText edtPwdPwdAgain = rootView.findViewById(id);
      if (edtPwdPwdAgain == null) {
        break missingId;
      }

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
      LinearLayout imgVerification = rootView.findViewById(id);
      if (imgVerification == null) {
        break missingId;
      }

      id = R.id.is_tongyi;
      TextView isTongyi = rootView.findViewById(id);
      if (isTongyi == null) {
        break missingId;
      }

      id = R.id.iv_show_psw;
      ImageView ivShowPsw = rootView.findViewById(id);
      if (ivShowPsw == null) {
        break missingId;
      }

      id = R.id.iv_show_psw_again;
      ImageView ivShowPswAgain = rootView.findViewById(id);
      if (ivShowPswAgain == null) {
        break missingId;
      }

      id = R.id.iv_sms_pcode;
      ImageView ivSmsPcode = rootView.findViewById(id);
      if (ivSmsPcode == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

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

      id = R.id.view3b;
      View view3b = rootView.findViewById(id);
      if (view3b == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new NewUserRegisterActivityBinding((LinearLayout) rootView, checkbox, edtPwdPwd,
          edtPwdPwdAgain, edtSmsPcode, edtSmsPhone, edtSmsSmscode, imgVerification, isTongyi,
          ivShowPsw, ivShowPswAgain, ivSmsPcode, llCheckbox, rl1, rl1Sms, tvLogin, tvSmsChangePcode,
          tvSmsChangeSmscode, tvSubTitle, view, view1, view3, view3b, view4);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks. The method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
