/*
 * Holds typed references to the seven views of the exam result info layout, five TextViews and two
 * ImageViews under a LinearLayout root. inflate builds the layout and passes it to bind. bind
 * looks up each id in turn and throws an exception that names the first one missing, so a returned
 * instance never has a null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityExamResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityExamResultInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore, @NonNull TextView rate,
      @NonNull TextView rightCount, @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.rate = rate;
    this.rightCount = rightCount;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityExamResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still lends its
    // layout params; when attachToParent is true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_exam_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return and leaves id set to the missing view. count is
    // checked first and time last, so that order decides which view the error names.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = rootView.findViewById(id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityExamResultInfoBinding((LinearLayout) rootView, count, imgBack, imgMore,
          rate, rightCount, score, time);
    }
    // Converts the id into its qualified resource name, for example
    // com.talrodor.liangongbao:id/right_count, to use in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
