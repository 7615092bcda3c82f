/*
 * Wraps the lesson-comment layout in a ViewBinding: either inflate the layout with a
 * LayoutInflater or bind an already inflated tree, and expose its fourteen child views as public
 * final fields. Both inflate overloads end in bind. bind looks up every id in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first absent id. The private constructor sets each reference once, and the object
 * holds no other state.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.RatingBar;

/**
 * getRoot hands back the same LinearLayout that bind received, so callers attach or display the
 * whole screen through it.
 */
public final class ActivityLessionCommnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeComment;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout llComment;

  /**
   * This is the app's own videoplay.view.RatingBar rather than android.widget.RatingBar, so the
   * cast in bind only succeeds if the layout declares that class under R.id.ratingbar.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final CheckBox tv1;

  @NonNull
  public final CheckBox tv2;

  @NonNull
  public final CheckBox tv3;

  @NonNull
  public final CheckBox tv4;

  @NonNull
  public final CheckBox tv5;

  @NonNull
  public final CheckBox tv6;

  @NonNull
  public final CheckBox tv7;

  @NonNull
  public final CheckBox tv8;

  @NonNull
  public final TextView tvComment;

  /**
   * Private, so instances come only from bind, which passes every argument only after a non-null
   * check.
   */
  private ActivityLessionCommnetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeComment, @NonNull EditText edtFeedback,
      @NonNull LinearLayout llComment, @NonNull RatingBar ratingbar, @NonNull TextView submit,
      @NonNull CheckBox tv1, @NonNull CheckBox tv2, @NonNull CheckBox tv3, @NonNull CheckBox tv4,
      @NonNull CheckBox tv5, @NonNull CheckBox tv6, @NonNull CheckBox tv7, @NonNull CheckBox tv8,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.closeComment = closeComment;
    this.edtFeedback = edtFeedback;
    this.llComment = llComment;
    this.ratingbar = ratingbar;
    this.submit = submit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessionCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessionCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_lession_commnet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessionCommnetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, and a null result breaks out to the throw below. The
    // message therefore names the first absent view in this order. For example, if close_comment
    // is found but edt_feedback is not, id still holds R.id.edt_feedback at the break.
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

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = (RatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_1;
      CheckBox tv1 = (CheckBox) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      CheckBox tv2 = (CheckBox) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      CheckBox tv3 = (CheckBox) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      CheckBox tv4 = (CheckBox) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      CheckBox tv5 = (CheckBox) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      CheckBox tv6 = (CheckBox) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      CheckBox tv7 = (CheckBox) rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      CheckBox tv8 = (CheckBox) rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityLessionCommnetBinding((LinearLayout) rootView, closeComment, edtFeedback,
          llComment, ratingbar, submit, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvComment);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
