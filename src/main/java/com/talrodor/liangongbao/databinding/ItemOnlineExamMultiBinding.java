/*
 * Binds the views of the item_online_exam_multi layout to typed fields on a RelativeLayout root.
 * inflate builds the tree from that layout, and bind finds eleven views by id in this order:
 * container, exam_action, exam_date, exam_usetime, rl, rl_score, score_num, score_text, title,
 * tv_exam and view. Binding stops at the first id that is not found and throws a
 * NullPointerException naming it, so a returned instance holds no null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemOnlineExamMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView examAction;

  @NonNull
  public final TextView examDate;

  @NonNull
  public final TextView examUsetime;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExam;

  /**
   * Typed as plain View, so the layout may put any view class under this id without a cast failing
   * in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, and bind is the only caller; it passes views already checked for null.
   */
  private ItemOnlineExamMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView examAction, @NonNull TextView examDate,
      @NonNull TextView examUsetime, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlScore,
      @NonNull TextView scoreNum, @NonNull TextView scoreText, @NonNull TextView title,
      @NonNull TextView tvExam, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.examAction = examAction;
    this.examDate = examDate;
    this.examUsetime = examUsetime;
    this.rl = rl;
    this.rlScore = rlScore;
    this.scoreNum = scoreNum;
    this.scoreText = scoreText;
    this.title = title;
    this.tvExam = tvExam;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineExamMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineExamMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. The root
    // is added to parent below only when attachToParent is true, and that step needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_online_exam_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineExamMultiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before searching, so on a break id names the view that failed. If
    // only tv_exam is absent, ten lookups succeed and the message names tv_exam.
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.exam_action;
      ImageView examAction = (ImageView) rootView.findViewById(R.id.exam_action);
      if (examAction == null) {
        break missingId;
      }

      id = R.id.exam_date;
      TextView examDate = (TextView) rootView.findViewById(R.id.exam_date);
      if (examDate == null) {
        break missingId;
      }

      id = R.id.exam_usetime;
      TextView examUsetime = (TextView) rootView.findViewById(R.id.exam_usetime);
      if (examUsetime == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = (RelativeLayout) rootView.findViewById(R.id.rl_score);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = (TextView) rootView.findViewById(R.id.score_num);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = (TextView) rootView.findViewById(R.id.score_text);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = (TextView) rootView.findViewById(R.id.tv_exam);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, unlike the other lookups, because the field type is View.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // eleven views were found.
      return new ItemOnlineExamMultiBinding((RelativeLayout) rootView, container, examAction,
          examDate, examUsetime, rl, rlScore, scoreNum, scoreText, title, tvExam, view);
    }
    // Reached only by a break. id then holds the id that failed, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
