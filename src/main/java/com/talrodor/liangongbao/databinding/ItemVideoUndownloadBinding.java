/*
 * Maps the item_video_undownload layout onto typed fields: a BGAProgressBar, an ImageView, a
 * RelativeLayout and five TextViews under a LinearLayout root. inflate creates the tree, attaches
 * it to parent on request and hands it to bind. bind looks up the eight children one at a time in
 * a fixed order; the first missing ID ends the search and is reported, otherwise a binding holding
 * all of them is returned. The fields are final, so a binding stays tied to the views it was built
 * from.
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
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

public final class ItemVideoUndownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A progress bar view class from the app's own videoplay.view package; if a different view class
   * sits under bb_progress, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGAProgressBar bbProgress;

  @NonNull
  public final ImageView cbxItem;

  @NonNull
  public final RelativeLayout rlUndownloaded;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProgressSizeUndownload;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoUndownloadBinding(@NonNull LinearLayout rootView,
      @NonNull BGAProgressBar bbProgress, @NonNull ImageView cbxItem,
      @NonNull RelativeLayout rlUndownloaded, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvProgressSizeUndownload, @NonNull TextView tvSpeed,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbProgress = bbProgress;
    this.cbxItem = cbxItem;
    this.rlUndownloaded = rlUndownloaded;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvProgressSizeUndownload = tvProgressSizeUndownload;
    this.tvSpeed = tvSpeed;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoUndownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoUndownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_video_undownload, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoUndownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null; reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.bb_progress;
      BGAProgressBar bbProgress = rootView.findViewById(id);
      if (bbProgress == null) {
        break missingId;
      }

      id = R.id.cbx_item;
      ImageView cbxItem = rootView.findViewById(id);
      if (cbxItem == null) {
        break missingId;
      }

      id = R.id.rl_undownloaded;
      RelativeLayout rlUndownloaded = rootView.findViewById(id);
      if (rlUndownloaded == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress_size_undownload;
      TextView tvProgressSizeUndownload = rootView.findViewById(id);
      if (tvProgressSizeUndownload == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoUndownloadBinding((LinearLayout) rootView, bbProgress, cbxItem,
          rlUndownloaded, tvDownloadStatus, tvProgressSizeUndownload, tvSpeed, tvTeacher, tvTitle);
    }
    // id still holds the last ID tried, so if bb_progress is missing the message names bb_progress
    // even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
