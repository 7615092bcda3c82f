/*
 * Holds typed references to the views of the course_eval_activity layout: a feedback EditText, a
 * submit TextView, a feedback count text, a ScrollView, a no-data LinearLayout, and six
 * ScaleRatingBar views, each with its own title and content TextView. inflate delegates to bind,
 * which resolves all 23 child ids one after another and only then builds the instance, so a partly
 * bound object is never returned. The first absent id aborts the lookup and is reported through a
 * NullPointerException carrying its resource name. Every field is final and set once in the
 * private constructor.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;

public final class CourseEvalActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * The six rating bars, titles and contents are numbered 1 to 6 and matched by suffix to ids such
   * as R.id.scaleRatingBar1 and R.id.tv_star_title1. Nothing in this class ties them together
   * beyond the shared number.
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
  public final ScrollView slAll;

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
   * Private, so bind is the only route to an instance, and every argument has been null-checked
   * before it arrives here.
   */
  private CourseEvalActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull LinearLayout llNodata, @NonNull ScaleRatingBar scaleRatingBar1,
      @NonNull ScaleRatingBar scaleRatingBar2, @NonNull ScaleRatingBar scaleRatingBar3,
      @NonNull ScaleRatingBar scaleRatingBar4, @NonNull ScaleRatingBar scaleRatingBar5,
      @NonNull ScaleRatingBar scaleRatingBar6, @NonNull ScrollView slAll, @NonNull TextView submit,
      @NonNull TextView tvFdCount, @NonNull TextView tvStarContent1,
      @NonNull TextView tvStarContent2, @NonNull TextView tvStarContent3,
      @NonNull TextView tvStarContent4, @NonNull TextView tvStarContent5,
      @NonNull TextView tvStarContent6, @NonNull TextView tvStarTitle1,
      @NonNull TextView tvStarTitle2, @NonNull TextView tvStarTitle3, @NonNull TextView tvStarTitle4,
      @NonNull TextView tvStarTitle5, @NonNull TextView tvStarTitle6) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.llNodata = llNodata;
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

  @NonNull
  public static CourseEvalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEvalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate hands back the layout root itself. With true
    // it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.course_eval_activity, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 23 ids and whose top is a LinearLayout, not only
   * views that came from inflate. findViewById also matches the root itself if the root carries
   * one of the ids.
   */
  @NonNull
  public static CourseEvalActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_feedback;
      // Must be an EditText; a plain TextView under R.id.edt_feedback makes this assignment throw
      // ClassCastException.
      EditText edtFeedback = rootView.findViewById(R.id.edt_feedback);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(R.id.ll_nodata);
      if (llNodata == null) {
        break missingId;
      }

      // Rating bars are checked from 1 through 6. If bar 3 is absent, id is left as
      // R.id.scaleRatingBar3 and bars 4 to 6 are never searched.
      id = R.id.scaleRatingBar1;
      ScaleRatingBar scaleRatingBar1 = rootView.findViewById(R.id.scaleRatingBar1);
      if (scaleRatingBar1 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar2;
      ScaleRatingBar scaleRatingBar2 = rootView.findViewById(R.id.scaleRatingBar2);
      if (scaleRatingBar2 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar3;
      ScaleRatingBar scaleRatingBar3 = rootView.findViewById(R.id.scaleRatingBar3);
      if (scaleRatingBar3 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar4;
      ScaleRatingBar scaleRatingBar4 = rootView.findViewById(R.id.scaleRatingBar4);
      if (scaleRatingBar4 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar5;
      ScaleRatingBar scaleRatingBar5 = rootView.findViewById(R.id.scaleRatingBar5);
      if (scaleRatingBar5 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar6;
      ScaleRatingBar scaleRatingBar6 = rootView.findViewById(R.id.scaleRatingBar6);
      if (scaleRatingBar6 == null) {
        break missingId;
      }

      id = R.id.sl_all;
      ScrollView slAll = rootView.findViewById(R.id.sl_all);
      if (slAll == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_fd_count;
      TextView tvFdCount = rootView.findViewById(R.id.tv_fd_count);
      if (tvFdCount == null) {
        break missingId;
      }

      // Content texts are checked before titles, so a layout missing both tv_star_content6 and
      // tv_star_title1 reports tv_star_content6.
      id = R.id.tv_star_content1;
      TextView tvStarContent1 = rootView.findViewById(R.id.tv_star_content1);
      if (tvStarContent1 == null) {
        break missingId;
      }

      id = R.id.tv_star_content2;
      TextView tvStarContent2 = rootView.findViewById(R.id.tv_star_content2);
      if (tvStarContent2 == null) {
        break missingId;
      }

      id = R.id.tv_star_content3;
      TextView tvStarContent3 = rootView.findViewById(R.id.tv_star_content3);
      if (tvStarContent3 == null) {
        break missingId;
      }

      id = R.id.tv_star_content4;
      TextView tvStarContent4 = rootView.findViewById(R.id.tv_star_content4);
      if (tvStarContent4 == null) {
        break missingId;
      }

      id = R.id.tv_star_content5;
      TextView tvStarContent5 = rootView.findViewById(R.id.tv_star_content5);
      if (tvStarContent5 == null) {
        break missingId;
      }

      id = R.id.tv_star_content6;
      TextView tvStarContent6 = rootView.findViewById(R.id.tv_star_content6);
      if (tvStarContent6 == null) {
        break missingId;
      }

      id = R.id.tv_star_title1;
      TextView tvStarTitle1 = rootView.findViewById(R.id.tv_star_title1);
      if (tvStarTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_star_title2;
      TextView tvStarTitle2 = rootView.findViewById(R.id.tv_star_title2);
      if (tvStarTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_star_title3;
      TextView tvStarTitle3 = rootView.findViewById(R.id.tv_star_title3);
      if (tvStarTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_star_title4;
      TextView tvStarTitle4 = rootView.findViewById(R.id.tv_star_title4);
      if (tvStarTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_star_title5;
      TextView tvStarTitle5 = rootView.findViewById(R.id.tv_star_title5);
      if (tvStarTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_star_title6;
      TextView tvStarTitle6 = rootView.findViewById(R.id.tv_star_title6);
      if (tvStarTitle6 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the last step
      // that can still fail.
      return new CourseEvalActivityBinding((LinearLayout) rootView, edtFeedback, llNodata,
          scaleRatingBar1, scaleRatingBar2, scaleRatingBar3, scaleRatingBar4, scaleRatingBar5,
          scaleRatingBar6, slAll, submit, tvFdCount, tvStarContent1, tvStarContent2, tvStarContent3,
          tvStarContent4, tvStarContent5, tvStarContent6, tvStarTitle1, tvStarTitle2, tvStarTitle3,
          tvStarTitle4, tvStarTitle5, tvStarTitle6);
    }
    // id names the lookup that broke out of the block, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
