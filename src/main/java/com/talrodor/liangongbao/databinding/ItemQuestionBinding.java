/*
 * Binds the views of the item_question layout to typed fields on a RelativeLayout root. bind looks
 * up et_reply, ques_body, ques_body_img and ques_type by id and stops with a NullPointerException
 * naming the first missing one. rootQues is not looked up; it is the root itself.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView quesBody;

  @NonNull
  public final ImageView quesBodyImg;

  @NonNull
  public final ImageView quesType;

  /**
   * Same object as rootView, and because it is set from the root it can never be missing.
   */
  @NonNull
  public final RelativeLayout rootQues;

  /**
   * Private, so instances come only from bind.
   */
  private ItemQuestionBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReply,
      @NonNull TextView quesBody, @NonNull ImageView quesBodyImg, @NonNull ImageView quesType,
      @NonNull RelativeLayout rootQues) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.quesBody = quesBody;
    this.quesBodyImg = quesBodyImg;
    this.quesType = quesType;
    this.rootQues = rootQues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent is applied below with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only four lookups can fail here, so when the block is left, id is one of et_reply,
    // ques_body, ques_body_img or ques_type.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = (EditText) rootView.findViewById(R.id.et_reply);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.ques_body;
      TextView quesBody = (TextView) rootView.findViewById(R.id.ques_body);
      if (quesBody == null) {
        break missingId;
      }

      id = R.id.ques_body_img;
      ImageView quesBodyImg = (ImageView) rootView.findViewById(R.id.ques_body_img);
      if (quesBodyImg == null) {
        break missingId;
      }

      id = R.id.ques_type;
      ImageView quesType = (ImageView) rootView.findViewById(R.id.ques_type);
      if (quesType == null) {
        break missingId;
      }

      // No findViewById call here: rootQues reuses the root view, so the rootQues field and
      // getRoot return the same layout.
      RelativeLayout rootQues = (RelativeLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a RelativeLayout.
      return new ItemQuestionBinding((RelativeLayout) rootView, etReply, quesBody, quesBodyImg,
          quesType, rootQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
