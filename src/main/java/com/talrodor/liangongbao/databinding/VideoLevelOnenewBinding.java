/*
 * Wraps an inflated video_level_onenew layout whose root is a LinearLayout and gives callers its
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, then either builds the instance through the private
 * constructor or throws on the first view it cannot find.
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

public final class VideoLevelOnenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterHours;

  @NonNull
  public final ImageView chapterImg;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineHead;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout tvLevelOneNew;

  @NonNull
  public final View view;

  private VideoLevelOnenewBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterHours,
      @NonNull ImageView chapterImg, @NonNull TextView chapterTitle, @NonNull View lineEnd,
      @NonNull View lineHead, @NonNull LinearLayout tvLevelOneNew, @NonNull View view) {
    this.rootView = rootView;
    this.chapterHours = chapterHours;
    this.chapterImg = chapterImg;
    this.chapterTitle = chapterTitle;
    this.lineEnd = lineEnd;
    this.lineHead = lineHead;
    this.tvLevelOneNew = tvLevelOneNew;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLevelOnenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params the root declares in XML are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLevelOnenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the inflater uses parent only to build layout params and
    // the view is added by hand below. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.video_level_onenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLevelOnenewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the first absent id is
      // reported. For example, if chapter_img is missing, id still holds R.id.chapter_img when the
      // block is left.
      id = R.id.chapter_hours;
      TextView chapterHours = rootView.findViewById(id);
      if (chapterHours == null) {
        break missingId;
      }

      id = R.id.chapter_img;
      ImageView chapterImg = rootView.findViewById(id);
      if (chapterImg == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException
      // before view is checked.
      LinearLayout tvLevelOneNew = (LinearLayout) rootView;

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new VideoLevelOnenewBinding((LinearLayout) rootView, chapterHours, chapterImg,
          chapterTitle, lineEnd, lineHead, tvLevelOneNew, view);
    }
    // Runs only after a break. getResourceName turns the recorded id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
