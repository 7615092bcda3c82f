/*
 * Binds the item_shanxi_chapter_list layout, which holds two image views, two nested
 * LinearLayouts, a ProgressBar and four text views under a LinearLayout root. inflate builds the
 * tree from the layout resource, and bind resolves the nine ids one by one. bind returns a filled
 * binding only if every view exists. The fields are public and final, so callers read views
 * straight off the binding, and getRoot hands back the whole tree.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemShanxiChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Found by the id linearLayout like any other child; the root itself is reached through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDati;

  /**
   * Only the reference is held; nothing here sets its range or progress, so that stays with the
   * caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private ItemShanxiChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpanded, @NonNull ImageView ivStatus,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llDati,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChapterTitle,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivExpanded = ivExpanded;
    this.ivStatus = ivStatus;
    this.linearLayout = linearLayout;
    this.llDati = llDati;
    this.progressBar = progressBar;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCorrectRate = tvCorrectRate;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShanxiChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShanxiChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shanxi_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShanxiChapterListBinding bind(@NonNull View rootView) {
    int id;
    // If the first five lookups succeed and tv_chapter_title is missing, id equals
    // R.id.tv_chapter_title when the block is left, the last three lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.iv_expanded;
      ImageView ivExpanded = (ImageView) rootView.findViewById(id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_dati;
      LinearLayout llDati = (LinearLayout) rootView.findViewById(id);
      if (llDati == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast assumes the view with this id is a ProgressBar; a view of another class carrying
      // the same id throws ClassCastException instead of the missing-view exception.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = (TextView) rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = (TextView) rootView.findViewById(id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root happens only after all nine views are found, and it requires the root to
      // be a LinearLayout.
      return new ItemShanxiChapterListBinding((LinearLayout) rootView, ivExpanded, ivStatus,
          linearLayout, llDati, progressBar, tvChapterTitle, tvCorrectRate, tvStatus, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
