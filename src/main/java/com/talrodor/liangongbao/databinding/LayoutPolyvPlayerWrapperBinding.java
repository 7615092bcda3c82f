/*
 * Wraps the view tree of the layout_polyv_player_wrapper layout and gives typed references to its
 * loading indicators, flow-play controls, subtitle text views, and the video, cover and control
 * views of the player. Callers get an instance in one of two ways. The inflate overloads inflate
 * the layout and hand the root to bind, or the caller passes an already inflated root straight to
 * bind. bind looks up every required id in a fixed order and builds the binding only once all
 * lookups succeed, so an instance never holds a null view. The root must be a RelativeLayout, and
 * that same root object is exposed both by getRoot and as rlOriginPlayerParent.
 */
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
 * Instances are immutable holders. Each field is assigned once in the private constructor, and the
 * only way to create one is bind, called directly or through an inflate overload.
 */
public final class LayoutPolyvPlayerWrapperBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. After the cast in bind it is the very same object as
   * rlOriginPlayerParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view from here on was found under the root by its id in bind, and bind refuses to
   * build the binding if any is absent, so none of them is null.
   */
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
  public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

  @NonNull
  public final PolyvPlayerAudioCoverView polyvCoverView;

  @NonNull
  public final PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout;

  @NonNull
  public final PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerLightView polyvPlayerLightView;

  @NonNull
  public final PolyvPlayerMediaControllerNew polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerPlayRouteView polyvPlayerPlayRouteView;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  /**
   * Same view type as polyvCoverView but looked up by the separate id polyv_source_audio_cover, so
   * the two fields refer to different views.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  /**
   * No id lookup backs this field. bind casts the root itself into it, so it is identical to
   * rootView and to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlOriginPlayerParent;

  @NonNull
  public final TextView srt;

  @NonNull
  public final TextView topSrt;

  /**
   * Takes every view already resolved and only stores the references without checking them.
   * Non-null arguments therefore depend on bind having verified each lookup first.
   */
  private LayoutPolyvPlayerWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar auxiliaryLoadingProgress, @NonNull TextView cancelFlowPlayButton,
      @NonNull TextView countDown, @NonNull TextView flowPlayButton,
      @NonNull LinearLayout flowPlayLayout, @NonNull ImageView ivVlmsCover,
      @NonNull PolyvLoadingLayout loadingLayout, @NonNull PolyvPlayerLogoView logoLayout,
      @NonNull PolyvAuxiliaryVideoView polyvAuxiliaryVideoView,
      @NonNull PolyvPlayerAudioCoverView polyvCoverView,
      @NonNull PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout,
      @NonNull PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView,
      @NonNull PolyvPlayerPreviewView polyvPlayerFirstStartView,
      @NonNull PolyvPlayerLightView polyvPlayerLightView,
      @NonNull PolyvPlayerMediaControllerNew polyvPlayerMediaController,
      @NonNull PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      @NonNull PolyvPlayerPlayRouteView polyvPlayerPlayRouteView,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvPlayerVolumeView polyvPlayerVolumeView,
      @NonNull PolyvPlayerAudioCoverView polyvSourceAudioCover,
      @NonNull PolyvVideoView polyvVideoView, @NonNull RelativeLayout rlOriginPlayerParent,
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
    this.polyvAuxiliaryVideoView = polyvAuxiliaryVideoView;
    this.polyvCoverView = polyvCoverView;
    this.polyvNetworkPoorIndicateLayout = polyvNetworkPoorIndicateLayout;
    this.polyvPlayerAuxiliaryView = polyvPlayerAuxiliaryView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerLightView = polyvPlayerLightView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerPlayErrorView = polyvPlayerPlayErrorView;
    this.polyvPlayerPlayRouteView = polyvPlayerPlayRouteView;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvPlayerVolumeView = polyvPlayerVolumeView;
    this.polyvSourceAudioCover = polyvSourceAudioCover;
    this.polyvVideoView = polyvVideoView;
    this.rlOriginPlayerParent = rlOriginPlayerParent;
    this.srt = srt;
    this.topSrt = topSrt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutPolyvPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout params generated by parent,
   * while attaching stays off during inflation. When attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutPolyvPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_polyv_player_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown after the root
    // has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPolyvPlayerWrapperBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the failing id. The
    // block otherwise ends in return, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both count_down and srt were
      // absent, id would still hold R.id.count_down on leaving the block, and only that id would
      // be reported.
      id = R.id.auxiliary_loading_progress;
      // The generic findViewById result is checked against the declared type on assignment. A view
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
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

      id = R.id.polyv_auxiliary_video_view;
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView = rootView.findViewById(id);
      if (polyvAuxiliaryVideoView == null) {
        break missingId;
      }

      id = R.id.polyv_cover_view;
      PolyvPlayerAudioCoverView polyvCoverView = rootView.findViewById(id);
      if (polyvCoverView == null) {
        break missingId;
      }

      id = R.id.polyv_network_poor_indicate_layout;
      PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout = rootView.findViewById(id);
      if (polyvNetworkPoorIndicateLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_auxiliary_view;
      PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView = rootView.findViewById(id);
      if (polyvPlayerAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.polyv_player_first_start_view;
      PolyvPlayerPreviewView polyvPlayerFirstStartView = rootView.findViewById(id);
      if (polyvPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.polyv_player_light_view;
      PolyvPlayerLightView polyvPlayerLightView = rootView.findViewById(id);
      if (polyvPlayerLightView == null) {
        break missingId;
      }

      id = R.id.polyv_player_media_controller;
      PolyvPlayerMediaControllerNew polyvPlayerMediaController = rootView.findViewById(id);
      if (polyvPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_error_view;
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView = rootView.findViewById(id);
      if (polyvPlayerPlayErrorView == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_route_view;
      PolyvPlayerPlayRouteView polyvPlayerPlayRouteView = rootView.findViewById(id);
      if (polyvPlayerPlayRouteView == null) {
        break missingId;
      }

      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = rootView.findViewById(id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_touch_speed_layout;
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = rootView.findViewById(id);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_volume_view;
      PolyvPlayerVolumeView polyvPlayerVolumeView = rootView.findViewById(id);
      if (polyvPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.polyv_source_audio_cover;
      PolyvPlayerAudioCoverView polyvSourceAudioCover = rootView.findViewById(id);
      if (polyvSourceAudioCover == null) {
        break missingId;
      }

      id = R.id.polyv_video_view;
      PolyvVideoView polyvVideoView = rootView.findViewById(id);
      if (polyvVideoView == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a RelativeLayout, it throws
      // ClassCastException before srt and top_srt are ever looked up, even when one of them is
      // absent.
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

      // Reached only when every lookup succeeded. The root is cast again here, so rootView and
      // rlOriginPlayerParent end up as one object.
      return new LayoutPolyvPlayerWrapperBinding((RelativeLayout) rootView,
          auxiliaryLoadingProgress, cancelFlowPlayButton, countDown, flowPlayButton, flowPlayLayout,
          ivVlmsCover, loadingLayout, logoLayout, polyvAuxiliaryVideoView, polyvCoverView,
          polyvNetworkPoorIndicateLayout, polyvPlayerAuxiliaryView, polyvPlayerFirstStartView,
          polyvPlayerLightView, polyvPlayerMediaController, polyvPlayerPlayErrorView,
          polyvPlayerPlayRouteView, polyvPlayerProgressView, polyvPlayerTouchSpeedLayout,
          polyvPlayerVolumeView, polyvSourceAudioCover, polyvVideoView, rlOriginPlayerParent, srt,
          topSrt);
    }
    // id now holds the first id that failed. getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
