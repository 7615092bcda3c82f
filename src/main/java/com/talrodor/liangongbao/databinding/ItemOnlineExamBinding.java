/*
 * Binds the views of the item_online_exam layout to typed fields on a RelativeLayout root. Both
 * inflate overloads end in bind, which looks up eight views by id, from exam_action through title,
 * checks each for null and only then builds the instance. The first missing id aborts binding with
 * a NullPointerException naming it, so every field of a returned binding is set.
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

public final class ItemOnlineExamBinding implements ViewBinding {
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
   * Reached only from bind, and each argument is a view already found under rootView.
   */
  private ItemOnlineExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView examAction,
      @NonNull TextView examDate, @NonNull TextView examUsetime, @NonNull TextView pos,
      @NonNull TextView scoreNum, @NonNull TextView scoreText, @NonNull ImageView status,
      @NonNull TextView title) {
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
    // Returns the same root that bind searched for all the fields below.
    return rootView;
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. If exam_action and exam_date are present but exam_usetime is
    // absent, id holds R.id.exam_usetime when the block is left.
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

      return new ItemOnlineExamBinding((RelativeLayout) rootView, examAction, examDate, examUsetime,
          pos, scoreNum, scoreText, status, title);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:type/entry, so the message is readable. It can itself throw if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
