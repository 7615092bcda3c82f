/*
 * Binds the views of the online_exam_activity_multi_header layout to final fields under a
 * LinearLayout root. Inflate builds the tree and calls bind, which resolves nine child ids in a
 * fixed order and constructs the binding. A missing id ends the walk in a NullPointerException
 * that names it. The object is immutable after construction, and getRoot hands back the
 * LinearLayout given to bind.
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

public final class OnlineExamActivityMultiHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finallyCount;

  @NonNull
  public final TextView finallyResult;

  @NonNull
  public final TextView gotoExam;

  @NonNull
  public final ImageView imBanji;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvStuName;

  /**
   * Reachable only through bind, so every argument has been checked non-null beforehand.
   */
  private OnlineExamActivityMultiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finallyCount, @NonNull TextView finallyResult, @NonNull TextView gotoExam,
      @NonNull ImageView imBanji, @NonNull TextView leftCount, @NonNull LinearLayout llResult,
      @NonNull TextView noResult, @NonNull TextView tvDeptName, @NonNull TextView tvStuName) {
    this.rootView = rootView;
    this.finallyCount = finallyCount;
    this.finallyResult = finallyResult;
    this.gotoExam = gotoExam;
    this.imBanji = imBanji;
    this.leftCount = leftCount;
    this.llResult = llResult;
    this.noResult = noResult;
    this.tvDeptName = tvDeptName;
    this.tvStuName = tvStuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineExamActivityMultiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineExamActivityMultiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned view is the layout root; attaching,
    // if requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_exam_activity_multi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineExamActivityMultiHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Order matters for error reporting: with both left_count and tv_stuName absent, the
      // exception names left_count, the earlier check.
      id = R.id.finally_count;
      TextView finallyCount = rootView.findViewById(id);
      if (finallyCount == null) {
        break missingId;
      }

      id = R.id.finally_result;
      TextView finallyResult = rootView.findViewById(id);
      if (finallyResult == null) {
        break missingId;
      }

      id = R.id.goto_exam;
      TextView gotoExam = rootView.findViewById(id);
      if (gotoExam == null) {
        break missingId;
      }

      id = R.id.im_banji;
      ImageView imBanji = rootView.findViewById(id);
      if (imBanji == null) {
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

      id = R.id.no_result;
      TextView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_stuName;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root to be one; otherwise
      // ClassCastException is thrown.
      return new OnlineExamActivityMultiHeaderBinding((LinearLayout) rootView, finallyCount,
          finallyResult, gotoExam, imBanji, leftCount, llResult, noResult, tvDeptName, tvStuName);
    }
    // Reached only by a break; id still holds the value assigned just before the failed lookup,
    // which getResourceName turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
