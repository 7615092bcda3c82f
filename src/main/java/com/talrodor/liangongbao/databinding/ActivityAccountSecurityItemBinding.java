/*
 * Binds the activity_account_security_item layout, a LinearLayout root with three TextViews and an
 * ImageView, into public final fields. Either inflate overload creates the tree and hands it to
 * bind, which finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first absent one; the one-argument overload inflates with no parent and no
 * attachment.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityAccountSecurityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView bindStatus;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvHandle;

  /**
   * Private: only bind calls this, after all four lookups succeed, so no field is null.
   */
  private ActivityAccountSecurityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountType, @NonNull TextView bindStatus, @NonNull ImageView iv,
      @NonNull TextView tvHandle) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.bindStatus = bindStatus;
    this.iv = iv;
    this.tvHandle = tvHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item's own root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_account_security_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is account_type, bind_status, iv, tv_handle; if both bind_status and iv are
    // missing, id stops at R.id.bind_status and only that one is reported.
    missingId: {
      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.bind_status;
      TextView bindStatus = rootView.findViewById(id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityAccountSecurityItemBinding((LinearLayout) rootView, accountType,
          bindStatus, iv, tvHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
