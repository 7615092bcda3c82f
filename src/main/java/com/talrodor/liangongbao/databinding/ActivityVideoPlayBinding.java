/*
 * Binds the activity_video_play layout, including the app's custom MoveView and OriginPlayerView,
 * to typed final fields. inflate always inflates without attaching, adds the root to the parent
 * only on request and then calls bind. bind performs nine lookups in a fixed order and builds the
 * binding only if all succeed. The first missing ID is reported through a NullPointerException
 * carrying its resource name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.facedetection.MoveView;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

/**
 * Every field is non-null once constructed, because bind is the only caller of the private
 * constructor and checks each view first.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout flViewpager;

  /**
   * A custom view type; bind assigns whatever view carries R.id.inview to this type.
   */
  @NonNull
  public final MoveView inview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Another custom view; the layout must place an OriginPlayerView, or a subclass of it, under
   * origin_player_view.
   */
  @NonNull
  public final OriginPlayerView originPlayerView;

  @NonNull
  public final TextView tvTime;

  /**
   * A RelativeLayout child with its own ID, distinct from the RelativeLayout rootView.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTab,
      @NonNull FrameLayout flTop, @NonNull FrameLayout flViewpager, @NonNull MoveView inview,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTip,
      @NonNull OriginPlayerView originPlayerView, @NonNull TextView tvTime,
      @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.flTop = flTop;
    this.flViewpager = flViewpager;
    this.inview = inview;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.originPlayerView = originPlayerView;
    this.tvTime = tvTime;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the layout root; with true it would
    // be the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view.
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.fl_viewpager;
      FrameLayout flViewpager = rootView.findViewById(id);
      if (flViewpager == null) {
        break missingId;
      }

      id = R.id.inview;
      // findViewById infers its return type from the assignment, so a view of another type under
      // this ID throws ClassCastException rather than counting as missing.
      MoveView inview = rootView.findViewById(id);
      if (inview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.origin_player_view;
      OriginPlayerView originPlayerView = rootView.findViewById(id);
      if (originPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top-level
      // view is of another type.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, flTab, flTop, flViewpager,
          inview, ivClose, llTip, originPlayerView, tvTime, viewLayout);
    }
    // Builds the message from the resource name, e.g. the entry name of whichever of the nine IDs
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
