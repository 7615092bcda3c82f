/*
 * Binds the head_new_ful_stuf_activity layout, a LinearLayout root with a RelativeLayout group, a
 * progress bar and three text labels, to typed fields. inflate and bind are the only ways in, and
 * bind returns a binding only after all five views are found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class HeadNewFulStufActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed ProgressBar so callers can set progress without a cast.
   */
  @NonNull
  public final ProgressBar rl1Progress;

  @NonNull
  public final TextView rl1TvLeft;

  @NonNull
  public final TextView rl1TvRight;

  @NonNull
  public final TextView tvRate;

  private HeadNewFulStufActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rl1, @NonNull ProgressBar rl1Progress,
      @NonNull TextView rl1TvLeft, @NonNull TextView rl1TvRight, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl1Progress = rl1Progress;
    this.rl1TvLeft = rl1TvLeft;
    this.rl1TvRight = rl1TvRight;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadNewFulStufActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadNewFulStufActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends only layout params at this point; the view joins parent through
    // addView below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_new_ful_stuf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadNewFulStufActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break carries the missing one out; with rl1 and rl1_progress
    // present but rl1_tv_left absent, the message names rl1_tv_left and later views are never
    // searched.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl1_progress;
      ProgressBar rl1Progress = rootView.findViewById(id);
      if (rl1Progress == null) {
        break missingId;
      }

      id = R.id.rl1_tv_left;
      TextView rl1TvLeft = rootView.findViewById(id);
      if (rl1TvLeft == null) {
        break missingId;
      }

      id = R.id.rl1_tv_right;
      TextView rl1TvRight = rootView.findViewById(id);
      if (rl1TvRight == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      return new HeadNewFulStufActivityBinding((LinearLayout) rootView, rl1, rl1Progress,
          rl1TvLeft, rl1TvRight, tvRate);
    }
    // getResourceName maps the numeric id to its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
