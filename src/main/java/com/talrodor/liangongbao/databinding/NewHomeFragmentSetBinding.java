/*
 * Binds the new_home_fragment_set layout. Its LinearLayout root is exposed both through getRoot
 * and as ll, alongside an image view and two more LinearLayouts found by ID. bind checks iv_tip,
 * ll_msg and ll_sao in that order and throws naming the first one missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NewHomeFragmentSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSao;

  private NewHomeFragmentSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMsg, @NonNull LinearLayout llSao) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.ll = ll;
    this.llMsg = llMsg;
    this.llSao = llSao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_home_fragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // ll has no ID lookup: it is the root cast to LinearLayout. It cannot be missing, but a root
      // of another class fails here with a ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_sao;
      LinearLayout llSao = rootView.findViewById(id);
      if (llSao == null) {
        break missingId;
      }

      return new NewHomeFragmentSetBinding((LinearLayout) rootView, ivTip, ll, llMsg, llSao);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
