/*
 * Binds the video_chapter_level_one layout, a LinearLayout root, to nine fields. Eight are
 * children found by id, and tvLevelTwoNew is the root view itself. inflate builds the tree and
 * delegates to bind. bind checks the eight children in a fixed order and constructs the binding
 * only once all are found, otherwise throwing with the first missing id's name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class VideoChapterLevelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterSize;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final LinearLayout tvLevelTwoNew;

  @NonNull
  public final TextView tvTopLine;

  private VideoChapterLevelOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterSize, @NonNull TextView chapterTitle, @NonNull ImageView ivChapter,
      @NonNull RelativeLayout reRight, @NonNull RelativeLayout rlTimeline, @NonNull TextView tvDot,
      @NonNull TextView tvEndLine, @NonNull LinearLayout tvLevelTwoNew,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.chapterSize = chapterSize;
    this.chapterTitle = chapterTitle;
    this.ivChapter = ivChapter;
    this.reRight = reRight;
    this.rlTimeline = rlTimeline;
    this.tvDot = tvDot;
    this.tvEndLine = tvEndLine;
    this.tvLevelTwoNew = tvLevelTwoNew;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChapterLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChapterLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; with attachToParent true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.video_chapter_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChapterLevelOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup assigns id first, so a break carries the failed id to the throw; if tvDot is
    // missing, tvEndLine and tvTopLine are never searched.
    missingId: {
      id = R.id.chapter_size;
      TextView chapterSize = rootView.findViewById(R.id.chapter_size);
      if (chapterSize == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = rootView.findViewById(R.id.chapter_title);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = rootView.findViewById(R.id.iv_chapter);
      if (ivChapter == null) {
        break missingId;
      }

      // re_right and rlTimeline are distinct ids of the same RelativeLayout type, and each must
      // exist.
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

      // tvLevelTwoNew is the root rather than a child, so no id is set or checked for it. Its
      // position between the tvEndLine and tvTopLine lookups changes nothing, and its cast can
      // only fail with ClassCastException, never the missing-view message.
      LinearLayout tvLevelTwoNew = (LinearLayout) rootView;

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(R.id.tvTopLine);
      if (tvTopLine == null) {
        break missingId;
      }

      // tvLevelTwoNew and getRoot() return the same LinearLayout instance, so a change made
      // through one is visible through the other.
      return new VideoChapterLevelOneBinding((LinearLayout) rootView, chapterSize, chapterTitle,
          ivChapter, reRight, rlTimeline, tvDot, tvEndLine, tvLevelTwoNew, tvTopLine);
    }
    // Resolves the id of the missing view to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
