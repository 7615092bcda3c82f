/*
 * Holds typed references to the views of the course_catalog_child layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a view that is already inflated can be
 * passed to bind directly. bind looks up each required child by id in a fixed order and builds the
 * instance only when every lookup succeeds. The first missing id stops the search and is reported
 * through a NullPointerException naming that resource. The root is also exposed as tvLevelTwoNew,
 * so that field and getRoot return the same object.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.PMD;

public final class CourseCatalogChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView sectionProctice;

  @NonNull
  public final TextView sectionStatus;

  @NonNull
  public final TextView sectionTeacher;

  @NonNull
  public final TextView sectionTime;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEndLine;

  /**
   * Not found by id: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout tvLevelTwoNew;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Found under R.id.tv_total_chapter. The view in the layout must be a PMD, or the assignment
   * from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final PMD tvTotalChapter;

  private CourseCatalogChildBinding(@NonNull LinearLayout rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull RelativeLayout reRight, @NonNull RelativeLayout rlTimeline,
      @NonNull TextView sectionProctice, @NonNull TextView sectionStatus,
      @NonNull TextView sectionTeacher, @NonNull TextView sectionTime, @NonNull TextView tvDot,
      @NonNull TextView tvEndLine, @NonNull LinearLayout tvLevelTwoNew, @NonNull TextView tvTopLine,
      @NonNull PMD tvTotalChapter) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.reRight = reRight;
    this.rlTimeline = rlTimeline;
    this.sectionProctice = sectionProctice;
    this.sectionStatus = sectionStatus;
    this.sectionTeacher = sectionTeacher;
    this.sectionTime = sectionTime;
    this.tvDot = tvDot;
    this.tvEndLine = tvEndLine;
    this.tvLevelTwoNew = tvLevelTwoNew;
    this.tvTopLine = tvTopLine;
    this.tvTotalChapter = tvTotalChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCatalogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCatalogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than
    // parent, and bind needs that root. A given parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.course_catalog_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first absent id ends the search, so each call reports only
   * one missing view even if several are absent.
   */
  @NonNull
  public static CourseCatalogChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line1;
      TextView line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.re_right;
      RelativeLayout reRight = rootView.findViewById(R.id.re_right);
      if (reRight == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(R.id.rlTimeline);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.section_proctice;
      TextView sectionProctice = rootView.findViewById(R.id.section_proctice);
      if (sectionProctice == null) {
        break missingId;
      }

      id = R.id.section_status;
      TextView sectionStatus = rootView.findViewById(R.id.section_status);
      if (sectionStatus == null) {
        break missingId;
      }

      id = R.id.section_teacher;
      TextView sectionTeacher = rootView.findViewById(R.id.section_teacher);
      if (sectionTeacher == null) {
        break missingId;
      }

      id = R.id.section_time;
      TextView sectionTime = rootView.findViewById(R.id.section_time);
      if (sectionTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(R.id.tvDot);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvEndLine;
      TextView tvEndLine = rootView.findViewById(R.id.tvEndLine);
      if (tvEndLine == null) {
        break missingId;
      }

      // Taken from the root rather than found by id. A root that is not a LinearLayout throws
      // ClassCastException here, before tvTopLine is searched.
      LinearLayout tvLevelTwoNew = (LinearLayout) rootView;

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(R.id.tvTopLine);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_total_chapter;
      PMD tvTotalChapter = rootView.findViewById(R.id.tv_total_chapter);
      if (tvTotalChapter == null) {
        break missingId;
      }

      return new CourseCatalogChildBinding((LinearLayout) rootView, line1, line2, reRight,
          rlTimeline, sectionProctice, sectionStatus, sectionTeacher, sectionTime, tvDot, tvEndLine,
          tvLevelTwoNew, tvTopLine, tvTotalChapter);
    }
    // Reached only through a break. If tvDot is missing, for example, id still equals R.id.tvDot
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
