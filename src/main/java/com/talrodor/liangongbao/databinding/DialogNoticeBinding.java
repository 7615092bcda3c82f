/*
 * Binds the dialog_notice layout: a LinearLayout root with an image close button, an inner
 * LinearLayout and four text views. inflate parses the layout and delegates to bind, which can
 * also be called directly on an existing tree. bind checks each required id in order. It either
 * returns a holder with all six child references plus the root, or throws naming the first id that
 * was absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imClose;

  @NonNull
  public final LinearLayout llCenterRoot;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMessege;

  @NonNull
  public final TextView tvTime;

  /**
   * Every argument arrives already checked for null by bind, so the constructor only stores them.
   */
  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imClose,
      @NonNull LinearLayout llCenterRoot, @NonNull TextView tvCongratulations,
      @NonNull TextView tvKnow, @NonNull TextView tvMessege, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.llCenterRoot = llCenterRoot;
    this.tvCongratulations = tvCongratulations;
    this.tvKnow = tvKnow;
    this.tvMessege = tvMessege;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must not be null. The root was
      // inflated with parent's layout params, so it fits this container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. break skips the constructor call
    // and falls to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.im_close;
      ImageButton imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ll_center_root;
      // This is a nested LinearLayout found by id, separate from the root returned by getRoot.
      LinearLayout llCenterRoot = rootView.findViewById(id);
      if (llCenterRoot == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = rootView.findViewById(id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_messege;
      TextView tvMessege = rootView.findViewById(id);
      if (tvMessege == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout. Calling bind on another
      // tree with the same ids but a different root type fails here.
      return new DialogNoticeBinding((LinearLayout) rootView, imClose, llCenterRoot,
          tvCongratulations, tvKnow, tvMessege, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
