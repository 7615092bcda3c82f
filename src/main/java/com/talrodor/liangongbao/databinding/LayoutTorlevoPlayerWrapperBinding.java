package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView;
import com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaControllerNew;
import com.easefun.polyvsdk.player.PolyvPlayerPlayErrorView;
import com.easefun.polyvsdk.player.PolyvPlayerPlayRouteView;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.view.PolyvLoadingLayout;
import com.easefun.polyvsdk.view.PolyvNetworkPoorIndicateLayout;
import com.easefun.polyvsdk.view.PolyvTouchSpeedLayout;
import com.talrodor.liangongbao.R;

/**
 * Holds direct references to the views of R.layout.layout_torlevo_player_wrapper, whose root is a
 * RelativeLayout. Each field is found once in bind, so callers never repeat findViewById.
 */
public final class LayoutTorlevoPlayerWrapperBinding implements ViewBinding {
  /**
   * Same instance as rlOriginPlayerParent; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar auxiliaryLoadingProgress;

  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView flowPlayButton;

  @NonNull
  public final LinearLayout flowPlayLayout;

  @NonNull
  public final ImageView ivVlmsCover;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final PolyvPlayerLogoView logoLayout;

  @NonNull
  public final PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView;

  /**
   * torlevoCoverView and torlevoSourceAudioCover share a type but come from different ids, so they are
   * two separate views.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView torlevoCoverView;

  @NonNull
  public final PolyvNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout;

  @NonNull
  public final PolyvPlayerAuxiliaryView torlevoPlayerAuxiliaryView;

  @NonNull
  public final PolyvPlayerPreviewView torlevoPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerLightView torlevoPlayerLightView;

  @NonNull
  public final PolyvPlayerMediaControllerNew torlevoPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView torlevoPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerPlayRouteView torlevoPlayerPlayRouteView;

  @NonNull
  public final PolyvPlayerProgressView torlevoPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout torlevoPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvPlayerVolumeView torlevoPlayerVolumeView;

  @NonNull
  public final PolyvPlayerAudioCoverView torlevoSourceAudioCover;

  @NonNull
  public final PolyvVideoView torlevoVideoView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlOriginPlayerParent;

  @NonNull
  public final TextView srt;

  @NonNull
  public final TextView topSrt;

  private LayoutTorlevoPlayerWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar auxiliaryLoadingProgress, @NonNull TextView cancelFlowPlayButton,
      @NonNull TextView countDown, @NonNull TextView flowPlayButton,
      @NonNull LinearLayout flowPlayLayout, @NonNull ImageView ivVlmsCover,
      @NonNull PolyvLoadingLayout loadingLayout, @NonNull PolyvPlayerLogoView logoLayout,
      @NonNull PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView,
      @NonNull PolyvPlayerAudioCoverView torlevoCoverView,
      @NonNull PolyvNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout,
      @NonNull PolyvPlayerAuxiliaryView torlevoPlayerAuxiliaryView,
      @NonNull PolyvPlayerPreviewView torlevoPlayerFirstStartView,
      @NonNull PolyvPlayerLightView torlevoPlayerLightView,
      @NonNull PolyvPlayerMediaControllerNew torlevoPlayerMediaController,
      @NonNull PolyvPlayerPlayErrorView torlevoPlayerPlayErrorView,
      @NonNull PolyvPlayerPlayRouteView torlevoPlayerPlayRouteView,
      @NonNull PolyvPlayerProgressView torlevoPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout torlevoPlayerTouchSpeedLayout,
      @NonNull PolyvPlayerVolumeView torlevoPlayerVolumeView,
      @NonNull PolyvPlayerAudioCoverView torlevoSourceAudioCover,
      @NonNull PolyvVideoView torlevoVideoView, @NonNull RelativeLayout rlOriginPlayerParent,
      @NonNull TextView srt, @NonNull TextView topSrt) {
    this.rootView = rootView;
    this.auxiliaryLoadingProgress = auxiliaryLoadingProgress;
    this.cancelFlowPlayButton = cancelFlowPlayButton;
    this.countDown = countDown;
    this.flowPlayButton = flowPlayButton;
    this.flowPlayLayout = flowPlayLayout;
    this.ivVlmsCover = ivVlmsCover;
    this.loadingLayout = loadingLayout;
    this.logoLayout = logoLayout;
    this.torlevoAuxiliaryVideoView = torlevoAuxiliaryVideoView;
    this.torlevoCoverView = torlevoCoverView;
    this.torlevoNetworkPoorIndicateLayout = torlevoNetworkPoorIndicateLayout;
    this.torlevoPlayerAuxiliaryView = torlevoPlayerAuxiliaryView;
    this.torlevoPlayerFirstStartView = torlevoPlayerFirstStartView;
    this.torlevoPlayerLightView = torlevoPlayerLightView;
    this.torlevoPlayerMediaController = torlevoPlayerMediaController;
    this.torlevoPlayerPlayErrorView = torlevoPlayerPlayErrorView;
    this.torlevoPlayerPlayRouteView = torlevoPlayerPlayRouteView;
    this.torlevoPlayerProgressView = torlevoPlayerProgressView;
    this.torlevoPlayerTouchSpeedLayout = torlevoPlayerTouchSpeedLayout;
    this.torlevoPlayerVolumeView = torlevoPlayerVolumeView;
    this.torlevoSourceAudioCover = torlevoSourceAudioCover;
    this.torlevoVideoView = torlevoVideoView;
    this.rlOriginPlayerParent = rlOriginPlayerParent;
    this.srt = srt;
    this.topSrt = topSrt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container and the
   * view stays detached; the caller must add it.
   */
  @NonNull
  public static LayoutTorlevoPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutTorlevoPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would search and cast the wrong view. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_torlevo_player_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Any root that is not a RelativeLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static LayoutTorlevoPlayerWrapperBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block is only possible through a break, and then id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.auxiliary_loading_progress;
      ProgressBar auxiliaryLoadingProgress = rootView.findViewById(id);
      if (auxiliaryLoadingProgress == null) {
        break missingId;
      }

      id = R.id.cancel_flow_play_button;
      TextView cancelFlowPlayButton = rootView.findViewById(id);
      if (cancelFlowPlayButton == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.flow_play_button;
      TextView flowPlayButton = rootView.findViewById(id);
      if (flowPlayButton == null) {
        break missingId;
      }

      id = R.id.flow_play_layout;
      LinearLayout flowPlayLayout = rootView.findViewById(id);
      if (flowPlayLayout == null) {
        break missingId;
      }

      id = R.id.iv_vlms_cover;
      ImageView ivVlmsCover = rootView.findViewById(id);
      if (ivVlmsCover == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      PolyvLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      PolyvPlayerLogoView logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.torlevo_auxiliary_video_view;
      PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView = rootView.findViewById(id);
      if (torlevoAuxiliaryVideoView == null) {
        break missingId;
      }

      id = R.id.torlevo_cover_view;
      PolyvPlayerAudioCoverView torlevoCoverView = rootView.findViewById(id);
      if (torlevoCoverView == null) {
        break missingId;
      }

      id = R.id.torlevo_network_poor_indicate_layout;
      PolyvNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout = rootView.findViewById(id);
      if (torlevoNetworkPoorIndicateLayout == null) {
        break missingId;
      }

      id = R.id.torlevo_player_auxiliary_view;
      PolyvPlayerAuxiliaryView torlevoPlayerAuxiliaryView = rootView.findViewById(id);
      if (torlevoPlayerAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_first_start_view;
      PolyvPlayerPreviewView torlevoPlayerFirstStartView = rootView.findViewById(id);
      if (torlevoPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_light_view;
      PolyvPlayerLightView torlevoPlayerLightView = rootView.findViewById(id);
      if (torlevoPlayerLightView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_media_controller;
      PolyvPlayerMediaControllerNew torlevoPlayerMediaController = rootView.findViewById(id);
      if (torlevoPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.torlevo_player_play_error_view;
      PolyvPlayerPlayErrorView torlevoPlayerPlayErrorView = rootView.findViewById(id);
      if (torlevoPlayerPlayErrorView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_play_route_view;
      PolyvPlayerPlayRouteView torlevoPlayerPlayRouteView = rootView.findViewById(id);
      if (torlevoPlayerPlayRouteView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_progress_view;
      PolyvPlayerProgressView torlevoPlayerProgressView = rootView.findViewById(id);
      if (torlevoPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_touch_speed_layout;
      PolyvTouchSpeedLayout torlevoPlayerTouchSpeedLayout = rootView.findViewById(id);
      if (torlevoPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.torlevo_player_volume_view;
      PolyvPlayerVolumeView torlevoPlayerVolumeView = rootView.findViewById(id);
      if (torlevoPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.torlevo_source_audio_cover;
      PolyvPlayerAudioCoverView torlevoSourceAudioCover = rootView.findViewById(id);
      if (torlevoSourceAudioCover == null) {
        break missingId;
      }

      id = R.id.torlevo_video_view;
      PolyvVideoView torlevoVideoView = rootView.findViewById(id);
      if (torlevoVideoView == null) {
        break missingId;
      }

      // The root carries this id itself, so a cast replaces the lookup. A root of another type
      // throws ClassCastException here, before srt and topSrt are checked.
      RelativeLayout rlOriginPlayerParent = (RelativeLayout) rootView;

      id = R.id.srt;
      TextView srt = rootView.findViewById(id);
      if (srt == null) {
        break missingId;
      }

      id = R.id.top_srt;
      TextView topSrt = rootView.findViewById(id);
      if (topSrt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type (TextView,
      // PolyvPlayerAudioCoverView), so a swap would still compile but wire the wrong view to a
      // field.
      return new LayoutTorlevoPlayerWrapperBinding((RelativeLayout) rootView,
          auxiliaryLoadingProgress, cancelFlowPlayButton, countDown, flowPlayButton, flowPlayLayout,
          ivVlmsCover, loadingLayout, logoLayout, torlevoAuxiliaryVideoView, torlevoCoverView,
          torlevoNetworkPoorIndicateLayout, torlevoPlayerAuxiliaryView, torlevoPlayerFirstStartView,
          torlevoPlayerLightView, torlevoPlayerMediaController, torlevoPlayerPlayErrorView,
          torlevoPlayerPlayRouteView, torlevoPlayerProgressView, torlevoPlayerTouchSpeedLayout,
          torlevoPlayerVolumeView, torlevoSourceAudioCover, torlevoVideoView, rlOriginPlayerParent, srt,
          topSrt);
    }
    // Only the first missing id is reported, because later lookups never run. For example, if both
    // count_down and srt are absent, the message ends in ":id/count_down"; fixing it may reveal
    // srt next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
