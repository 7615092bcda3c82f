/*
 * Binds the activity_real_name_id_card layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and calls bind, which resolves 19 ids in a fixed order. One of these,
 * titlebar, is an included section: bind wraps it in a BaseActionbarBinding and stores that
 * binding instead of the plain view. The first id not found ends the search, and bind throws with
 * that id's resource name. A binding therefore never exists with a null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityRealNameIdCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivNegativeBg;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivPositiveBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llSucc;

  @NonNull
  public final NestedScrollView nlRootview;

  @NonNull
  public final RelativeLayout rlNegative;

  @NonNull
  public final RelativeLayout rlPositive;

  /**
   * Holds the nested binding for the titlebar section, so views inside it are reached through this
   * object rather than as direct fields; the titlebar View itself is not kept.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegativeTip;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPositiveTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been found.
   */
  private ActivityRealNameIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivNegative, @NonNull ImageView ivNegativeBg,
      @NonNull ImageView ivPositive, @NonNull ImageView ivPositiveBg,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llName, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout llSucc,
      @NonNull NestedScrollView nlRootview, @NonNull RelativeLayout rlNegative,
      @NonNull RelativeLayout rlPositive, @NonNull BaseActionbarBinding titlebar,
      @NonNull TextView tvName, @NonNull TextView tvNegativeTip, @NonNull TextView tvNo,
      @NonNull TextView tvPositiveTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivNegative = ivNegative;
    this.ivNegativeBg = ivNegativeBg;
    this.ivPositive = ivPositive;
    this.ivPositiveBg = ivPositiveBg;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llNo = llNo;
    this.llRootview = llRootview;
    this.llSucc = llSucc;
    this.nlRootview = nlRootview;
    this.rlNegative = rlNegative;
    this.rlPositive = rlPositive;
    this.titlebar = titlebar;
    this.tvName = tvName;
    this.tvNegativeTip = tvNegativeTip;
    this.tvNo = tvNo;
    this.tvPositiveTip = tvPositiveTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static ActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params; attaching
    // happens afterwards via addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_real_name_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btn_next through titlebar first, then the four text views; the first missing id in
   * that order is the one reported.
   */
  @NonNull
  public static ActivityRealNameIdCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found;
    // if btn_next resolves but iv_negative does not, id holds R.id.iv_negative at the throw.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_negative;
      ImageView ivNegative = rootView.findViewById(id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_negative_bg;
      ImageView ivNegativeBg = rootView.findViewById(id);
      if (ivNegativeBg == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = rootView.findViewById(id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.iv_positive_bg;
      ImageView ivPositiveBg = rootView.findViewById(id);
      if (ivPositiveBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.ll_succ;
      LinearLayout llSucc = rootView.findViewById(id);
      if (llSucc == null) {
        break missingId;
      }

      id = R.id.nl_rootview;
      NestedScrollView nlRootview = rootView.findViewById(id);
      if (nlRootview == null) {
        break missingId;
      }

      id = R.id.rl_negative;
      RelativeLayout rlNegative = rootView.findViewById(id);
      if (rlNegative == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = rootView.findViewById(id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The included section is first found as a plain View, so a missing titlebar goes through
      // the same missing-id path as the other views.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The included section is passed to that binding's own bind before the tv_name through
      // tv_title lookups continue; only the resulting binding, not the View, reaches the
      // constructor.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_negative_tip;
      TextView tvNegativeTip = rootView.findViewById(id);
      if (tvNegativeTip == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_positive_tip;
      TextView tvPositiveTip = rootView.findViewById(id);
      if (tvPositiveTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a LinearLayout itself.
      return new ActivityRealNameIdCardBinding((LinearLayout) rootView, btnNext, ivNegative,
          ivNegativeBg, ivPositive, ivPositiveBg, llInfo, llName, llNo, llRootview, llSucc,
          nlRootview, rlNegative, rlPositive, binding_titlebar, tvName, tvNegativeTip, tvNo,
          tvPositiveTip, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message, in the example above one
    // ending in id/iv_negative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
