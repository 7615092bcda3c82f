/*
 * Binds the activity_account_security layout into typed fields for a LinearLayout root: one
 * ImageView, six TextViews, three RelativeLayouts and a RecyclerView. inflate builds the tree from
 * the layout resource and passes its root to bind; bind finds the eleven children by id in
 * declaration order and builds the binding only when all exist, otherwise it throws naming the
 * first absent one. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final TextView realNameJiantou;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  /**
   * The binding holds the RecyclerView but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvFixPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvShowPhone;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private so that a binding exists only after bind has found all eleven views.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealName, @NonNull TextView realNameJiantou,
      @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout rlChangePhone,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RecyclerView rv,
      @NonNull TextView tvChangePhone, @NonNull TextView tvFixPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvShowPhone, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivRealName = ivRealName;
    this.realNameJiantou = realNameJiantou;
    this.rlCancelAccount = rlCancelAccount;
    this.rlChangePhone = rlChangePhone;
    this.rlModifyPwd = rlModifyPwd;
    this.rv = rv;
    this.tvChangePhone = tvChangePhone;
    this.tvFixPhone = tvFixPhone;
    this.tvRealName = tvRealName;
    this.tvShowPhone = tvShowPhone;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than the parent; attaching
    // follows by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_real_name;
      // findViewById searches rootView and all its descendants; a match of another class throws
      // ClassCastException at this assignment rather than yielding null.
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.real_name_jiantou;
      TextView realNameJiantou = rootView.findViewById(id);
      if (realNameJiantou == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = rootView.findViewById(id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = rootView.findViewById(id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = rootView.findViewById(id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rv;
      // Each check reuses id, so after a break it names the view that failed: if rv is missing, id
      // is R.id.rv and the later lookups never run.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_fix_phone;
      TextView tvFixPhone = rootView.findViewById(id);
      if (tvFixPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_show_phone;
      TextView tvShowPhone = rootView.findViewById(id);
      if (tvShowPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, ivRealName,
          realNameJiantou, rlCancelAccount, rlChangePhone, rlModifyPwd, rv, tvChangePhone,
          tvFixPhone, tvRealName, tvShowPhone, tvTextSize);
    }
    // The resource name comes from the same view's Resources, so the message shows the symbolic id
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
