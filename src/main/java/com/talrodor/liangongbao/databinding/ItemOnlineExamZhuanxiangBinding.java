/*
 * Binds the views of the item_online_exam_zhuanxiang layout to typed fields on a RelativeLayout
 * root. It uses the same eight views as the item_online_exam binding: exam_action, exam_date,
 * exam_usetime, pos, score_num, score_text, status and title. inflate produces the tree and passes
 * the root to bind, which checks each view for null before constructing the instance and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemOnlineExamZhuanxiangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView examAction;

  @NonNull
  public final TextView examDate;

  @NonNull
  public final TextView examUsetime;

  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private ItemOnlineExamZhuanxiangBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView examAction, @NonNull TextView examDate, @NonNull TextView examUsetime,
      @NonNull TextView pos, @NonNull TextView scoreNum, @NonNull TextView scoreText,
      @NonNull ImageView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.examAction = examAction;
    this.examDate = examDate;
    this.examUsetime = examUsetime;
    this.pos = pos;
    this.scoreNum = scoreNum;
    this.scoreText = scoreText;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineExamZhuanxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build the root's layout parameters from. The
    // caller sets them, or a container supplies them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineExamZhuanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and bind below runs on the root either way.
    View root = inflater.inflate(R.layout.item_online_exam_zhuanxiang, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineExamZhuanxiangBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to that view's id. Only a complete run reaches the return.
    missingId: {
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

      id = R.id.pos;
      TextView pos = (TextView) rootView.findViewById(R.id.pos);
      if (pos == null) {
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

      id = R.id.status;
      ImageView status = (ImageView) rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ItemOnlineExamZhuanxiangBinding((RelativeLayout) rootView, examAction, examDate,
          examUsetime, pos, scoreNum, scoreText, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
