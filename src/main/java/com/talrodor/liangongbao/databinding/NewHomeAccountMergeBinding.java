/*
 * Binds the new_home_account_merge layout: a RecyclerView plus cancel, message and next text views
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind finds the four
 * children by ID in field order and builds the instance only when all exist; otherwise it throws
 * naming the first absent one.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NewHomeAccountMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  private NewHomeAccountMergeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeAccountMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater does not add the view, so the explicit addView below
    // is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_home_account_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeAccountMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv, tv_cancel, tv_msg and tv_next are checked in that order. If both tv_msg and tv_next
      // were absent, the error would name tv_msg, because the break happens there first.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root surfaces as a
      // ClassCastException rather than a missing-ID error.
      return new NewHomeAccountMergeBinding((LinearLayout) rootView, rv, tvCancel, tvMsg, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
