/*
 * Wraps the newer lesson-comment layout as a ViewBinding. The layout has a feedback EditText with
 * a count TextView, three ScaleRatingBars, each paired with three numbered text views, a close
 * icon and a submit TextView. inflate produces the view tree, and bind resolves sixteen ids in a
 * fixed order into public final fields. Construction happens only after every lookup succeeds; the
 * first absent id ends the lookup and is reported in a NullPointerException. The fields are
 * assigned once and never change.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;

/**
 * Every field is non-null once constructed, so code using this binding can reach any view without
 * null checks.
 */
public final class ActivityLessionCommnetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeComment;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final TextView fdTvCount;

  @NonNull
  public final ScaleRatingBar scaleRatingBar1;

  @NonNull
  public final ScaleRatingBar scaleRatingBar2;

  @NonNull
  public final ScaleRatingBar scaleRatingBar3;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCodeCname1;

  @NonNull
  public final TextView tvCodeCname2;

  @NonNull
  public final TextView tvCodeCname3;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order the fields are
   * declared.
   */
  private ActivityLessionCommnetNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeComment, @NonNull EditText edtFeedback, @NonNull TextView fdTvCount,
      @NonNull ScaleRatingBar scaleRatingBar1, @NonNull ScaleRatingBar scaleRatingBar2,
      @NonNull ScaleRatingBar scaleRatingBar3, @NonNull TextView submit,
      @NonNull TextView tvCodeCname1, @NonNull TextView tvCodeCname2,
      @NonNull TextView tvCodeCname3, @NonNull TextView tvComment1, @NonNull TextView tvComment2,
      @NonNull TextView tvComment3, @NonNull TextView tvRemark1, @NonNull TextView tvRemark2,
      @NonNull TextView tvRemark3) {
    this.rootView = rootView;
    this.closeComment = closeComment;
    this.edtFeedback = edtFeedback;
    this.fdTvCount = fdTvCount;
    this.scaleRatingBar1 = scaleRatingBar1;
    this.scaleRatingBar2 = scaleRatingBar2;
    this.scaleRatingBar3 = scaleRatingBar3;
    this.submit = submit;
    this.tvCodeCname1 = tvCodeCname1;
    this.tvCodeCname2 = tvCodeCname2;
    this.tvCodeCname3 = tvCodeCname3;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
  }

  /**
   * Returns the LinearLayout root given to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessionCommnetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessionCommnetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the layout root itself. If the inflater
    // attached it, inflate would return the parent instead, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_lession_commnet_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessionCommnetNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. id records which lookup
    // failed, because it is reassigned just before each findViewById.
    missingId: {
      id = R.id.close_comment;
      ImageView closeComment = (ImageView) rootView.findViewById(id);
      if (closeComment == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      EditText edtFeedback = (EditText) rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.fd_tv_count;
      TextView fdTvCount = (TextView) rootView.findViewById(id);
      if (fdTvCount == null) {
        break missingId;
      }

      // The three rating bars are cast to the app's ScaleRatingBar. A view of another type under
      // these ids throws ClassCastException, not the missing-view exception.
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

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The numbered views are checked as codeCname1 to codeCname3, then comment1 to comment3,
      // then remark1 to remark3. If both tv_comment2 and tv_codeCname3 were absent, tv_codeCname3
      // is reported because it comes first in this sequence.
      id = R.id.tv_codeCname1;
      TextView tvCodeCname1 = (TextView) rootView.findViewById(id);
      if (tvCodeCname1 == null) {
        break missingId;
      }

      id = R.id.tv_codeCname2;
      TextView tvCodeCname2 = (TextView) rootView.findViewById(id);
      if (tvCodeCname2 == null) {
        break missingId;
      }

      id = R.id.tv_codeCname3;
      TextView tvCodeCname3 = (TextView) rootView.findViewById(id);
      if (tvCodeCname3 == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = (TextView) rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = (TextView) rootView.findViewById(id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_comment3;
      TextView tvComment3 = (TextView) rootView.findViewById(id);
      if (tvComment3 == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = (TextView) rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = (TextView) rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_remark3;
      TextView tvRemark3 = (TextView) rootView.findViewById(id);
      if (tvRemark3 == null) {
        break missingId;
      }

      // Casting the root requires the layout to be topped by a LinearLayout.
      return new ActivityLessionCommnetNewBinding((LinearLayout) rootView, closeComment, edtFeedback,
          fdTvCount, scaleRatingBar1, scaleRatingBar2, scaleRatingBar3, submit, tvCodeCname1,
          tvCodeCname2, tvCodeCname3, tvComment1, tvComment2, tvComment3, tvRemark1, tvRemark2,
          tvRemark3);
    }
    // Only reached after a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
