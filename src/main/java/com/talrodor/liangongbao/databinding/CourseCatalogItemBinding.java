/*
 * Holds typed references to the views of the course_catalog_item layout, including a RecyclerView
 * and the LinearLayout root. The inflate overloads feed into bind, which resolves each required id
 * in turn and constructs the binding only after all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing resource. The root is exposed twice, through
 * getRoot and as tvLevelOneNew.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class CourseCatalogItemBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView: bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout tvLevelOneNew;

  /**
   * Declared as a plain View, so a view of any type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CourseCatalogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterHours,
      @NonNull ImageView chapterImg, @NonNull TextView chapterTitle, @NonNull View lineEnd,
      @NonNull View lineHead, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull LinearLayout tvLevelOneNew, @NonNull View view) {
    this.rootView = rootView;
    this.chapterHours = chapterHours;
    this.chapterImg = chapterImg;
    this.chapterTitle = chapterTitle;
    this.lineEnd = lineEnd;
    this.lineHead = lineHead;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvLevelOneNew = tvLevelOneNew;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root, which bind needs. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.course_catalog_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both chapter_img and rv are missing, the error
   * names chapter_img because it is checked first.
   */
  @NonNull
  public static CourseCatalogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chapter_hours;
      TextView chapterHours = rootView.findViewById(R.id.chapter_hours);
      if (chapterHours == null) {
        break missingId;
      }

      id = R.id.chapter_img;
      ImageView chapterImg = rootView.findViewById(R.id.chapter_img);
      if (chapterImg == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = rootView.findViewById(R.id.chapter_title);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = rootView.findViewById(R.id.line_end);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = rootView.findViewById(R.id.line_head);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast happens before the R.id.view lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when view is also missing.
      LinearLayout tvLevelOneNew = (LinearLayout) rootView;

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new CourseCatalogItemBinding((LinearLayout) rootView, chapterHours, chapterImg,
          chapterTitle, lineEnd, lineHead, llTitle, rv, tvLevelOneNew, view);
    }
    // id holds the last id assigned before the break. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
