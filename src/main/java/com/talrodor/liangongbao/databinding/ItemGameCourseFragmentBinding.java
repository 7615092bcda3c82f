/*
 * Binds the item_game_course_fragment layout, whose ConstraintLayout root holds an image, a
 * MySlantedTextView and three TextViews. inflate produces the view tree from the layout resource
 * and passes it to bind, which finds each child by id in a fixed order. bind returns a holder only
 * when all five children are present. The first absent id stops the search and is reported in a
 * NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.MySlantedTextView;

public final class ItemGameCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as MySlantedTextView rather than TextView, so the cast in bind requires the layout to
   * declare that class for tv_slanted.
   */
  @NonNull
  public final MySlantedTextView tvSlanted;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind constructs instances, and only after every lookup has succeeded.
   */
  private ItemGameCourseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull MySlantedTextView tvSlanted,
      @NonNull TextView tvStudyTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSlanted = tvSlanted;
    this.tvStudyTime = tvStudyTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller receives a detached root.
   */
  @NonNull
  public static ItemGameCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCourseFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_slanted;
      // A view with this id but of another class fails the cast with ClassCastException before the
      // null check is reached, instead of raising the missing-view error.
      MySlantedTextView tvSlanted = (MySlantedTextView) rootView.findViewById(id);
      if (tvSlanted == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = (TextView) rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new ItemGameCourseFragmentBinding((ConstraintLayout) rootView, ivImage, tvSlanted,
          tvStudyTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
