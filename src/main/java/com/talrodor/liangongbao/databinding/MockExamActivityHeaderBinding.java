/*
 * Binds the mock_exam_activity_header layout: a LinearLayout root plus nine child views, namely
 * TextViews, a FrameLayout, a nested LinearLayout and a ScoreProgressView. inflate creates the
 * tree from the layout resource and passes its root to bind. bind resolves every child by ID
 * before it calls the private constructor, so a returned object never holds a null view field.
 * Callers then read or update the header widgets directly through the public final fields.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;

public final class MockExamActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finallyResult;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView gotoExam;

  @NonNull
  public final TextView gotoExamFrequent;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Because this field is typed as ScoreProgressView, the element with ID progesss must be that
   * class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScoreProgressView progesss;

  @NonNull
  public final TextView tvHege;

  @NonNull
  public final TextView tvScore;

  private MockExamActivityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finallyResult, @NonNull FrameLayout flProgress, @NonNull TextView gotoExam,
      @NonNull TextView gotoExamFrequent, @NonNull TextView leftCount,
      @NonNull LinearLayout llResult, @NonNull ScoreProgressView progesss, @NonNull TextView tvHege,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.finallyResult = finallyResult;
    this.flProgress = flProgress;
    this.gotoExam = gotoExam;
    this.gotoExamFrequent = gotoExamFrequent;
    this.leftCount = leftCount;
    this.llResult = llResult;
    this.progesss = progesss;
    this.tvHege = tvHege;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockExamActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters
    // until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockExamActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned view is always the new root,
    // never the parent, so bind sees the right tree.
    View root = inflater.inflate(R.layout.mock_exam_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockExamActivityHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this labelled block it still holds the
    // ID that was not found. Checks run in field order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.finally_result;
      TextView finallyResult = rootView.findViewById(id);
      if (finallyResult == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.goto_exam;
      TextView gotoExam = rootView.findViewById(id);
      if (gotoExam == null) {
        break missingId;
      }

      id = R.id.goto_exam_frequent;
      TextView gotoExamFrequent = rootView.findViewById(id);
      if (gotoExamFrequent == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = rootView.findViewById(id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.progesss;
      ScoreProgressView progesss = rootView.findViewById(id);
      if (progesss == null) {
        break missingId;
      }

      id = R.id.tv_hege;
      TextView tvHege = rootView.findViewById(id);
      if (tvHege == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new MockExamActivityHeaderBinding((LinearLayout) rootView, finallyResult, flProgress,
          gotoExam, gotoExamFrequent, leftCount, llResult, progesss, tvHege, tvScore);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name. For example, a
    // missing tv_score gives a message ending in "id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
