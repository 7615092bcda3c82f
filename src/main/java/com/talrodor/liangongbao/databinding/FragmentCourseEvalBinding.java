/*
 * Wraps the views of the fragment_course_eval layout in one object: a private LinearLayout root
 * plus twenty-five public final child views, so callers reach each view without doing their own
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, and bind can also
 * be called on a view that is already inflated. bind finds every child by id and builds the object
 * only when all of them are present; otherwise it throws, so a built instance never holds a null
 * field. Apart from these final references the object keeps no state.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;

public final class FragmentCourseEvalBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once, in the constructor, from a view that bind has already
   * found, so none is null on a built instance.
   */
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvEval;

  /**
   * The rating bars, star titles and star contents are each numbered 1 to 6 and each found by its
   * own id; no array groups them, so code that loops over them has to name every field.
   */
  @NonNull
  public final ScaleRatingBar scaleRatingBar1;

  @NonNull
  public final ScaleRatingBar scaleRatingBar2;

  @NonNull
  public final ScaleRatingBar scaleRatingBar3;

  @NonNull
  public final ScaleRatingBar scaleRatingBar4;

  @NonNull
  public final ScaleRatingBar scaleRatingBar5;

  @NonNull
  public final ScaleRatingBar scaleRatingBar6;

  @NonNull
  public final NestedScrollView slAll;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvFdCount;

  @NonNull
  public final TextView tvStarContent1;

  @NonNull
  public final TextView tvStarContent2;

  @NonNull
  public final TextView tvStarContent3;

  @NonNull
  public final TextView tvStarContent4;

  @NonNull
  public final TextView tvStarContent5;

  @NonNull
  public final TextView tvStarContent6;

  @NonNull
  public final TextView tvStarTitle1;

  @NonNull
  public final TextView tvStarTitle2;

  @NonNull
  public final TextView tvStarTitle3;

  @NonNull
  public final TextView tvStarTitle4;

  @NonNull
  public final TextView tvStarTitle5;

  @NonNull
  public final TextView tvStarTitle6;

  /**
   * Private, so instances come only from bind; the constructor stores its arguments without
   * checking them and relies on bind having rejected nulls.
   */
  private FragmentCourseEvalBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView rvEval, @NonNull ScaleRatingBar scaleRatingBar1,
      @NonNull ScaleRatingBar scaleRatingBar2, @NonNull ScaleRatingBar scaleRatingBar3,
      @NonNull ScaleRatingBar scaleRatingBar4, @NonNull ScaleRatingBar scaleRatingBar5,
      @NonNull ScaleRatingBar scaleRatingBar6, @NonNull NestedScrollView slAll,
      @NonNull TextView submit, @NonNull TextView tvFdCount, @NonNull TextView tvStarContent1,
      @NonNull TextView tvStarContent2, @NonNull TextView tvStarContent3,
      @NonNull TextView tvStarContent4, @NonNull TextView tvStarContent5,
      @NonNull TextView tvStarContent6, @NonNull TextView tvStarTitle1,
      @NonNull TextView tvStarTitle2, @NonNull TextView tvStarTitle3, @NonNull TextView tvStarTitle4,
      @NonNull TextView tvStarTitle5, @NonNull TextView tvStarTitle6) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.layoutCommon = layoutCommon;
    this.llNodata = llNodata;
    this.rvEval = rvEval;
    this.scaleRatingBar1 = scaleRatingBar1;
    this.scaleRatingBar2 = scaleRatingBar2;
    this.scaleRatingBar3 = scaleRatingBar3;
    this.scaleRatingBar4 = scaleRatingBar4;
    this.scaleRatingBar5 = scaleRatingBar5;
    this.scaleRatingBar6 = scaleRatingBar6;
    this.slAll = slAll;
    this.submit = submit;
    this.tvFdCount = tvFdCount;
    this.tvStarContent1 = tvStarContent1;
    this.tvStarContent2 = tvStarContent2;
    this.tvStarContent3 = tvStarContent3;
    this.tvStarContent4 = tvStarContent4;
    this.tvStarContent5 = tvStarContent5;
    this.tvStarContent6 = tvStarContent6;
    this.tvStarTitle1 = tvStarTitle1;
    this.tvStarTitle2 = tvStarTitle2;
    this.tvStarTitle3 = tvStarTitle3;
    this.tvStarTitle4 = tvStarTitle4;
    this.tvStarTitle5 = tvStarTitle5;
    this.tvStarTitle6 = tvStarTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams from a container for the layout's
   * root, and nothing is attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentCourseEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCourseEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than parent, which is the view bind expects; parent here only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_course_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-five ids, because findViewById searches the
   * view and its descendants; the view itself must be a LinearLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentCourseEvalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // id is declared before the labelled block, so after a break it still holds the id whose
    // lookup failed, and the throw below can name it.
    missingId: {
      // Lookups run in this fixed order, and a failure stops the rest; with both submit and
      // tv_fd_count absent, for example, the message names submit and tv_fd_count is never looked
      // up.
      id = R.id.edt_feedback;
      EditText edtFeedback = (EditText) rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = (LinearLayout) rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rv_eval;
      RecyclerView rvEval = (RecyclerView) rootView.findViewById(id);
      if (rvEval == null) {
        break missingId;
      }

      // Each result is cast to the field's type, so a view that has the right id but a different
      // class throws ClassCastException here instead of the missing-view error.
      id = R.id.scaleRatingBar1;
      ScaleRatingBar scaleRatingBar1 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar1 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar2;
      ScaleRatingBar scaleRatingBar2 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar2 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar3;
      ScaleRatingBar scaleRatingBar3 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar3 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar4;
      ScaleRatingBar scaleRatingBar4 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar4 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar5;
      ScaleRatingBar scaleRatingBar5 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar5 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar6;
      ScaleRatingBar scaleRatingBar6 = (ScaleRatingBar) rootView.findViewById(id);
      if (scaleRatingBar6 == null) {
        break missingId;
      }

      id = R.id.sl_all;
      NestedScrollView slAll = (NestedScrollView) rootView.findViewById(id);
      if (slAll == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_fd_count;
      TextView tvFdCount = (TextView) rootView.findViewById(id);
      if (tvFdCount == null) {
        break missingId;
      }

      id = R.id.tv_star_content1;
      TextView tvStarContent1 = (TextView) rootView.findViewById(id);
      if (tvStarContent1 == null) {
        break missingId;
      }

      id = R.id.tv_star_content2;
      TextView tvStarContent2 = (TextView) rootView.findViewById(id);
      if (tvStarContent2 == null) {
        break missingId;
      }

      id = R.id.tv_star_content3;
      TextView tvStarContent3 = (TextView) rootView.findViewById(id);
      if (tvStarContent3 == null) {
        break missingId;
      }

      id = R.id.tv_star_content4;
      TextView tvStarContent4 = (TextView) rootView.findViewById(id);
      if (tvStarContent4 == null) {
        break missingId;
      }

      id = R.id.tv_star_content5;
      TextView tvStarContent5 = (TextView) rootView.findViewById(id);
      if (tvStarContent5 == null) {
        break missingId;
      }

      id = R.id.tv_star_content6;
      TextView tvStarContent6 = (TextView) rootView.findViewById(id);
      if (tvStarContent6 == null) {
        break missingId;
      }

      id = R.id.tv_star_title1;
      TextView tvStarTitle1 = (TextView) rootView.findViewById(id);
      if (tvStarTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_star_title2;
      TextView tvStarTitle2 = (TextView) rootView.findViewById(id);
      if (tvStarTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_star_title3;
      TextView tvStarTitle3 = (TextView) rootView.findViewById(id);
      if (tvStarTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_star_title4;
      TextView tvStarTitle4 = (TextView) rootView.findViewById(id);
      if (tvStarTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_star_title5;
      TextView tvStarTitle5 = (TextView) rootView.findViewById(id);
      if (tvStarTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_star_title6;
      TextView tvStarTitle6 = (TextView) rootView.findViewById(id);
      if (tvStarTitle6 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null. The arguments must
      // follow the constructor's parameter order; many share the TextView type, so a swap would
      // still compile.
      return new FragmentCourseEvalBinding((LinearLayout) rootView, edtFeedback, layoutCommon,
          llNodata, rvEval, scaleRatingBar1, scaleRatingBar2, scaleRatingBar3, scaleRatingBar4,
          scaleRatingBar5, scaleRatingBar6, slAll, submit, tvFdCount, tvStarContent1, tvStarContent2,
          tvStarContent3, tvStarContent4, tvStarContent5, tvStarContent6, tvStarTitle1,
          tvStarTitle2, tvStarTitle3, tvStarTitle4, tvStarTitle5, tvStarTitle6);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message ends with something like "<package>:id/submit"; this local missingId is a
    // variable and does not clash with the label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null result: a missing view fails at binding time rather than at
    // the first later use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
