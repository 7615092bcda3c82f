/*
 * Holds typed references to the children of an inflated video_download_level_twonew layout, so
 * callers reach each view through a final field. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind looks up thirteen child ids in a fixed order and then
 * calls the private constructor. If a lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so later ids are never checked. The root is cast to LinearLayout
 * and stored both as rootView and as tvLevelTwoNew.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class VideoDownloadLevelTwonewBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It and tvLevelTwoNew point at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ckSubchpter;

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

  @NonNull
  public final LinearLayout tvLevelTwoNew;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTotalChapter;

  /**
   * Private: bind is the only caller, and it passes views it has already found to be non-null.
   */
  private VideoDownloadLevelTwonewBinding(@NonNull LinearLayout rootView,
      @NonNull Button ckSubchpter, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull RelativeLayout reRight, @NonNull RelativeLayout rlTimeline,
      @NonNull TextView sectionProctice, @NonNull TextView sectionStatus,
      @NonNull TextView sectionTeacher, @NonNull TextView sectionTime, @NonNull TextView tvDot,
      @NonNull TextView tvEndLine, @NonNull LinearLayout tvLevelTwoNew,
      @NonNull TextView tvTopLine, @NonNull TextView tvTotalChapter) {
    this.rootView = rootView;
    this.ckSubchpter = ckSubchpter;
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

  /**
   * Shorthand for inflating with no parent and no attach. The caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static VideoDownloadLevelTwonewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadLevelTwonewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params for the root. attachToRoot
    // stays false and the add happens below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_download_level_twonew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadLevelTwonewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is a labeled block: a null lookup breaks to the code after it, so construction happens
    // only when all thirteen lookups succeed.
    missingId: {
      id = R.id.ck_subchpter;
      // findViewById searches the root and its descendants and casts to the declared type. A view
      // of another type under this id fails with ClassCastException, not with the missing-id
      // message.
      Button ckSubchpter = rootView.findViewById(id);
      if (ckSubchpter == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.re_right;
      RelativeLayout reRight = rootView.findViewById(id);
      if (reRight == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.section_proctice;
      TextView sectionProctice = rootView.findViewById(id);
      if (sectionProctice == null) {
        break missingId;
      }

      id = R.id.section_status;
      TextView sectionStatus = rootView.findViewById(id);
      if (sectionStatus == null) {
        break missingId;
      }

      id = R.id.section_teacher;
      TextView sectionTeacher = rootView.findViewById(id);
      if (sectionTeacher == null) {
        break missingId;
      }

      id = R.id.section_time;
      TextView sectionTime = rootView.findViewById(id);
      if (sectionTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvEndLine;
      TextView tvEndLine = rootView.findViewById(id);
      if (tvEndLine == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout tvLevelTwoNew = (LinearLayout) rootView;

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_total_chapter;
      TextView tvTotalChapter = rootView.findViewById(id);
      if (tvTotalChapter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root appears twice, as
      // rootView and as tvLevelTwoNew.
      return new VideoDownloadLevelTwonewBinding((LinearLayout) rootView, ckSubchpter, line1, line2,
          reRight, rlTimeline, sectionProctice, sectionStatus, sectionTeacher, sectionTime, tvDot,
          tvEndLine, tvLevelTwoNew, tvTopLine, tvTotalChapter);
    }
    // The id still holds the failed lookup, giving a name like "com.talrodor.liangongbao:id/line1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
