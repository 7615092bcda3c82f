/*
 * Gives typed access to the item_video_download layout: a LinearLayout root, two ImageViews, a
 * nested LinearLayout found as ll_rootview, and three TextViews. Callers reach it through inflate,
 * which builds and optionally attaches the view tree, or through bind on an existing tree. bind
 * checks the six children in declaration order and throws on the first one absent, so a returned
 * binding has every field non-null.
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

public final class ItemVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbxItem;

  @NonNull
  public final ImageView ivStar;

  /**
   * Found through findViewById, not taken from the root reference that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressSizeUndownload;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbxItem,
      @NonNull ImageView ivStar, @NonNull LinearLayout llRootview, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressSizeUndownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbxItem = cbxItem;
    this.ivStar = ivStar;
    this.llRootview = llRootview;
    this.tvProgress = tvProgress;
    this.tvProgressSizeUndownload = tvProgressSizeUndownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the inflated root;
    // attachment is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.cbx_item;
      ImageView cbxItem = rootView.findViewById(id);
      if (cbxItem == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_size_undownload;
      TextView tvProgressSizeUndownload = rootView.findViewById(id);
      if (tvProgressSizeUndownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoDownloadBinding((LinearLayout) rootView, cbxItem, ivStar, llRootview,
          tvProgress, tvProgressSizeUndownload, tvTitle);
    }
    // Resolves the failing ID to a name of the form package:id/tv_title when only tv_title is
    // absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
