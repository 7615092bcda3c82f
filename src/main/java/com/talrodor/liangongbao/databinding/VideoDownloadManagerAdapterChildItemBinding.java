/*
 * Gives typed access to the views of an inflated video_download_manager_adapter_child_item layout.
 * inflate turns the layout into a view tree, and bind collects thirteen required children by id
 * before building the holder. The fields match VideoDownloadLevelTwonewBinding by name and id,
 * except that ckSubchpter is a TextView here rather than a Button. Lookups run in a fixed order,
 * and the first null result ends bind with a NullPointerException that names the id. The
 * LinearLayout root is stored twice, as rootView and as tvLevelTwoNew.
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

public final class VideoDownloadManagerAdapterChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a Button or any other TextView subclass under ck_subchpter also
   * satisfies the lookup; a non-TextView view fails with ClassCastException.
   */
  @NonNull
  public final TextView ckSubchpter;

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
   * This is not a child view: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout tvLevelTwoNew;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTotalChapter;

  /**
   * Only bind calls this, after null-checking every view argument it looked up.
   */
  private VideoDownloadManagerAdapterChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ckSubchpter, @NonNull TextView line1, @NonNull TextView line2,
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

  @NonNull
  public static VideoDownloadManagerAdapterChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadManagerAdapterChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.video_download_manager_adapter_child_item, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadManagerAdapterChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block with id set to the failed lookup. The return inside is reached
    // only when no lookup was null.
    missingId: {
      id = R.id.ck_subchpter;
      TextView ckSubchpter = rootView.findViewById(id);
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

      // The cast throws ClassCastException when the layout root is not a LinearLayout. Since
      // rootView is cast the same way in the return below, both fields always reference one
      // object.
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

      // The order matches the constructor's parameters, and each view goes to the field of the
      // same name.
      return new VideoDownloadManagerAdapterChildItemBinding((LinearLayout) rootView, ckSubchpter,
          line1, line2, reRight, rlTimeline, sectionProctice, sectionStatus, sectionTeacher,
          sectionTime, tvDot, tvEndLine, tvLevelTwoNew, tvTopLine, tvTotalChapter);
    }
    // This yields a name such as "com.talrodor.liangongbao:id/tvDot", and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
