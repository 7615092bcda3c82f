/*
 * Binds the views of the item_public_course layout to typed fields on a ConstraintLayout root:
 * five TextViews (numagem, pulic_content, pulic_count, pulic_time, pulic_title) and one ImageView
 * (pulic_img). inflate builds the tree and passes its root to bind, which finds and null-checks
 * each view in turn. It throws a NullPointerException naming the first missing id.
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

public final class ItemPublicCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numagem;

  @NonNull
  public final TextView pulicContent;

  @NonNull
  public final TextView pulicCount;

  @NonNull
  public final ImageView pulicImg;

  @NonNull
  public final TextView pulicTime;

  @NonNull
  public final TextView pulicTitle;

  /**
   * Private, so instances come only from bind, with all six views found.
   */
  private ItemPublicCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numagem,
      @NonNull TextView pulicContent, @NonNull TextView pulicCount, @NonNull ImageView pulicImg,
      @NonNull TextView pulicTime, @NonNull TextView pulicTitle) {
    this.rootView = rootView;
    this.numagem = numagem;
    this.pulicContent = pulicContent;
    this.pulicCount = pulicCount;
    this.pulicImg = pulicImg;
    this.pulicTime = pulicTime;
    this.pulicTitle = pulicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is attached below instead, and that
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_public_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is numagem, pulic_content, pulic_count, pulic_img, pulic_time, pulic_title.
    // If pulic_count and pulic_img were both absent, only pulic_count would be named, because the
    // block is left at the first null.
    missingId: {
      id = R.id.numagem;
      TextView numagem = (TextView) rootView.findViewById(R.id.numagem);
      if (numagem == null) {
        break missingId;
      }

      id = R.id.pulic_content;
      TextView pulicContent = (TextView) rootView.findViewById(R.id.pulic_content);
      if (pulicContent == null) {
        break missingId;
      }

      id = R.id.pulic_count;
      TextView pulicCount = (TextView) rootView.findViewById(R.id.pulic_count);
      if (pulicCount == null) {
        break missingId;
      }

      id = R.id.pulic_img;
      // Each cast throws ClassCastException if the view under that id has another type, before the
      // null check is reached.
      ImageView pulicImg = (ImageView) rootView.findViewById(R.id.pulic_img);
      if (pulicImg == null) {
        break missingId;
      }

      id = R.id.pulic_time;
      TextView pulicTime = (TextView) rootView.findViewById(R.id.pulic_time);
      if (pulicTime == null) {
        break missingId;
      }

      id = R.id.pulic_title;
      TextView pulicTitle = (TextView) rootView.findViewById(R.id.pulic_title);
      if (pulicTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemPublicCourseBinding((ConstraintLayout) rootView, numagem, pulicContent,
          pulicCount, pulicImg, pulicTime, pulicTitle);
    }
    // Turns the int id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
