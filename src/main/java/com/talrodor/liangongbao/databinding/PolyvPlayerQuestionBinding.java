/*
 * Binds the children of the polyv_player_question layout to typed final fields. The layout's root
 * is a LinearLayout holding the video views, the player SDK views, text views and the follow-play
 * controls. Callers either inflate the layout through one of the two inflate methods or pass an
 * already-inflated tree to bind; both paths end in bind. bind looks up each child by id and calls
 * the private constructor only when every one was found. The fields then stay fixed, and a missing
 * id ends binding with an exception naming that id.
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
 * Holds one reference per required view. The fields are public and final, so callers reach a view
 * without another findViewById, and no field can be replaced after bind builds the object.
 */
public final class PolyvPlayerQuestionBinding implements ViewBinding {
  /**
   * The top view of the bound tree, exposed through getRoot. bind casts the view it receives to
   * LinearLayout only after every child lookup succeeds, so a root of another class fails there
   * with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ProgressBar auxiliaryLoadingProgress;

  public final TextView cancelFlowPlayButton;

  public final TextView countDown;

  public final TextView flowPlayButton;

  public final LinearLayout flowPlayLayout;

  public final ImageView ivVlmsCover;

  public final PolyvLoadingLayout loadingLayout;

  public final PolyvPlayerLogoView logoLayout;

  public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

  /**
   * Shares its class with polyvSourceAudioCover but is looked up under a different id, so the two
   * fields refer to two separate views in the tree.
   */
  public final PolyvPlayerAudioCoverView polyvCoverView;

  public final PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout;

  public final PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView;

  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  public final PolyvPlayerLightView polyvPlayerLightView;

  public final PolyvPlayerMediaControllerNew polyvPlayerMediaController;

  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  public final PolyvPlayerPlayRouteView polyvPlayerPlayRouteView;

  public final PolyvPlayerProgressView polyvPlayerProgressView;

  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  public final PolyvVideoView polyvVideoView;

  public final TextView srt;

  public final TextView topSrt;

  public final RelativeLayout viewLayout;

  /**
   * Private, so bind is the only way to build a binding. It only stores references and checks
   * nothing, because bind has already rejected every missing view. Neighbouring parameters often
   * share a type, for example the three TextViews cancelFlowPlayButton, countDown and
   * flowPlayButton. A swapped argument in bind would still compile and leave a field pointing at
   * the wrong widget, so the order must match exactly.
   */
  private PolyvPlayerQuestionBinding(LinearLayout rootView,
      ProgressBar auxiliaryLoadingProgress, TextView cancelFlowPlayButton,
      TextView countDown, TextView flowPlayButton,
      LinearLayout flowPlayLayout, ImageView ivVlmsCover,
      PolyvLoadingLayout loadingLayout, PolyvPlayerLogoView logoLayout,
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView,
      PolyvPlayerAudioCoverView polyvCoverView,
      PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout,
      PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView,
      PolyvPlayerPreviewView polyvPlayerFirstStartView,
      PolyvPlayerLightView polyvPlayerLightView,
      PolyvPlayerMediaControllerNew polyvPlayerMediaController,
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      PolyvPlayerPlayRouteView polyvPlayerPlayRouteView,
      PolyvPlayerProgressView polyvPlayerProgressView,
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      PolyvPlayerVolumeView polyvPlayerVolumeView,
      PolyvPlayerAudioCoverView polyvSourceAudioCover,
      PolyvVideoView polyvVideoView, TextView srt, TextView topSrt,
      RelativeLayout viewLayout) {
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
    this.srt = srt;
    this.topSrt = topSrt;
    this.viewLayout = viewLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PolyvPlayerQuestionBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. Attaching is impossible without a
    // parent, hence false. With no parent the inflater cannot build the root's layout params, so
    // whoever later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  public static PolyvPlayerQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the inflated layout itself rather than
    // parent. The parent, when given, still supplies layout params for the root, and the next
    // lines attach the view by hand.
    View root = inflater.inflate(R.layout.polyv_player_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the inflated
    // view already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout and every listed
   * id exists somewhere under it. findViewById searches rootView itself and all of its
   * descendants.
   */
  public static PolyvPlayerQuestionBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return at its end, so control
    // reaches the throw below only when a view is missing. Lookups run in a fixed order and the
    // first null ends them. If both count_down and srt were absent, id would still hold
    // R.id.count_down, and only that name would be reported.
    missingId: {
      id = R.id.auxiliary_loading_progress;
      // The cast applies only to a view that was found. A view of the wrong class under this id
      // throws ClassCastException rather than the missing-view message.
      ProgressBar auxiliaryLoadingProgress = (ProgressBar) rootView.findViewById(id);
      if (auxiliaryLoadingProgress == null) {
        break missingId;
      }

      id = R.id.cancel_flow_play_button;
      TextView cancelFlowPlayButton = (TextView) rootView.findViewById(id);
      if (cancelFlowPlayButton == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = (TextView) rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.flow_play_button;
      TextView flowPlayButton = (TextView) rootView.findViewById(id);
      if (flowPlayButton == null) {
        break missingId;
      }

      id = R.id.flow_play_layout;
      LinearLayout flowPlayLayout = (LinearLayout) rootView.findViewById(id);
      if (flowPlayLayout == null) {
        break missingId;
      }

      id = R.id.iv_vlms_cover;
      ImageView ivVlmsCover = (ImageView) rootView.findViewById(id);
      if (ivVlmsCover == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      PolyvLoadingLayout loadingLayout = (PolyvLoadingLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      PolyvPlayerLogoView logoLayout = (PolyvPlayerLogoView) rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.polyv_auxiliary_video_view;
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView = (PolyvAuxiliaryVideoView) rootView.findViewById(id);
      if (polyvAuxiliaryVideoView == null) {
        break missingId;
      }

      id = R.id.polyv_cover_view;
      PolyvPlayerAudioCoverView polyvCoverView = (PolyvPlayerAudioCoverView) rootView.findViewById(id);
      if (polyvCoverView == null) {
        break missingId;
      }

      id = R.id.polyv_network_poor_indicate_layout;
      PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout = (PolyvNetworkPoorIndicateLayout) rootView.findViewById(id);
      if (polyvNetworkPoorIndicateLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_auxiliary_view;
      PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView = (PolyvPlayerAuxiliaryView) rootView.findViewById(id);
      if (polyvPlayerAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.polyv_player_first_start_view;
      PolyvPlayerPreviewView polyvPlayerFirstStartView = (PolyvPlayerPreviewView) rootView.findViewById(id);
      if (polyvPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.polyv_player_light_view;
      PolyvPlayerLightView polyvPlayerLightView = (PolyvPlayerLightView) rootView.findViewById(id);
      if (polyvPlayerLightView == null) {
        break missingId;
      }

      id = R.id.polyv_player_media_controller;
      PolyvPlayerMediaControllerNew polyvPlayerMediaController = (PolyvPlayerMediaControllerNew) rootView.findViewById(id);
      if (polyvPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_error_view;
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView = (PolyvPlayerPlayErrorView) rootView.findViewById(id);
      if (polyvPlayerPlayErrorView == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_route_view;
      PolyvPlayerPlayRouteView polyvPlayerPlayRouteView = (PolyvPlayerPlayRouteView) rootView.findViewById(id);
      if (polyvPlayerPlayRouteView == null) {
        break missingId;
      }

      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = (PolyvPlayerProgressView) rootView.findViewById(id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_touch_speed_layout;
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = (PolyvTouchSpeedLayout) rootView.findViewById(id);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_volume_view;
      PolyvPlayerVolumeView polyvPlayerVolumeView = (PolyvPlayerVolumeView) rootView.findViewById(id);
      if (polyvPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.polyv_source_audio_cover;
      PolyvPlayerAudioCoverView polyvSourceAudioCover = (PolyvPlayerAudioCoverView) rootView.findViewById(id);
      if (polyvSourceAudioCover == null) {
        break missingId;
      }

      id = R.id.polyv_video_view;
      PolyvVideoView polyvVideoView = (PolyvVideoView) rootView.findViewById(id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.srt;
      TextView srt = (TextView) rootView.findViewById(id);
      if (srt == null) {
        break missingId;
      }

      id = R.id.top_srt;
      TextView topSrt = (TextView) rootView.findViewById(id);
      if (topSrt == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = (RelativeLayout) rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, last of all.
      return new PolyvPlayerQuestionBinding((LinearLayout) rootView, auxiliaryLoadingProgress,
          cancelFlowPlayButton, countDown, flowPlayButton, flowPlayLayout, ivVlmsCover,
          loadingLayout, logoLayout, polyvAuxiliaryVideoView, polyvCoverView,
          polyvNetworkPoorIndicateLayout, polyvPlayerAuxiliaryView, polyvPlayerFirstStartView,
          polyvPlayerLightView, polyvPlayerMediaController, polyvPlayerPlayErrorView,
          polyvPlayerPlayRouteView, polyvPlayerProgressView, polyvPlayerTouchSpeedLayout,
          polyvPlayerVolumeView, polyvSourceAudioCover, polyvVideoView, srt, topSrt, viewLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
