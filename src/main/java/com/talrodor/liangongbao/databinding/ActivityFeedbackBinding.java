/*
 * Wraps the inflated activity_feedback layout so callers reach its child views through typed
 * fields instead of repeated lookups. Calls run inflate, then bind, then the private constructor,
 * so an instance exists only after bind has found all seventeen required children. The title bar
 * is stored as a nested BaseActionbarBinding built from the view with ID layout_title, not as a
 * raw View. If any lookup fails, bind stops at the first missing ID and throws a
 * NullPointerException naming it. getRoot returns the RelativeLayout root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The view handed to bind, kept typed as RelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText fdEdt;

  @NonNull
  public final RecyclerView fdRv;

  @NonNull
  public final TextView fdTvCount;

  @NonNull
  public final TextView feedbackSubmit;

  /**
   * A nested binding for the included title bar; its own child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final BaseActionbarBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFeedbackTv;

  @NonNull
  public final RelativeLayout rlRc;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It stores the
   * references as given and does no checks of its own.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText fdEdt,
      @NonNull RecyclerView fdRv, @NonNull TextView fdTvCount, @NonNull TextView feedbackSubmit,
      @NonNull BaseActionbarBinding layoutTitle, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFeedbackTv, @NonNull RelativeLayout rlRc,
      @NonNull RecyclerView rvImg, @NonNull ScrollView sl, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.fdEdt = fdEdt;
    this.fdRv = fdRv;
    this.fdTvCount = fdTvCount;
    this.feedbackSubmit = feedbackSubmit;
    this.layoutTitle = layoutTitle;
    this.rlContent = rlContent;
    this.rlFeedbackTv = rlFeedbackTv;
    this.rlRc = rlRc;
    this.rvImg = rvImg;
    this.sl = sl;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. Without a parent the inflater has no container to
   * create layout params for the root, so a caller that adds the view later must supply them.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the view itself afterward, so the parent supplies
   * layout params while attachment still follows attachToParent. When attachToParent is true the
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order inside the labeled block. The first null result
   * breaks out with id still holding that child's ID, and reaching the return means all lookups
   * succeeded.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path after the block reports exactly the view
      // that was not found.
      id = R.id.fd_edt;
      // findViewById is generic, so a view with this ID but another type fails with
      // ClassCastException here rather than a null.
      EditText fdEdt = rootView.findViewById(id);
      if (fdEdt == null) {
        break missingId;
      }

      id = R.id.fd_rv;
      RecyclerView fdRv = rootView.findViewById(id);
      if (fdRv == null) {
        break missingId;
      }

      id = R.id.fd_tv_count;
      TextView fdTvCount = rootView.findViewById(id);
      if (fdTvCount == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = rootView.findViewById(id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View and null-checked before BaseActionbarBinding.bind runs on it, so
      // the nested binding never receives null.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      BaseActionbarBinding binding_layoutTitle = BaseActionbarBinding.bind(layoutTitle);

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_feedback_tv;
      RelativeLayout rlFeedbackTv = rootView.findViewById(id);
      if (rlFeedbackTv == null) {
        break missingId;
      }

      id = R.id.rl_rc;
      RelativeLayout rlRc = rootView.findViewById(id);
      if (rlRc == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout whose root has another type throws
      // ClassCastException even when every child ID exists.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, fdEdt, fdRv, fdTvCount,
          feedbackSubmit, binding_layoutTitle, rlContent, rlFeedbackTv, rlRc, rvImg, sl, tv, tv2,
          tv3, tv4, tv5, tv6, tvDes);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so a layout missing fd_rv reports
    // com.talrodor.liangongbao:id/fd_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
