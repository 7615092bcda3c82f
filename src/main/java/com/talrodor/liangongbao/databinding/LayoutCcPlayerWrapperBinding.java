/*
 * Binds the layout_cc_player_wrapper layout, whose RelativeLayout root holds the imported
 * PlayVideoView. Only the player is looked up by ID; the root is exposed both through getRoot and
 * as rlOriginPlayerParent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bokecc.vod.view.video.PlayVideoView;
import com.talrodor.liangongbao.R;

public final class LayoutCcPlayerWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayVideoView playVideo;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlOriginPlayerParent;

  private LayoutCcPlayerWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayVideoView playVideo, @NonNull RelativeLayout rlOriginPlayerParent) {
    this.rootView = rootView;
    this.playVideo = playVideo;
    this.rlOriginPlayerParent = rlOriginPlayerParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcPlayerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, which needs a
    // non-null parent, is done below.
    View root = inflater.inflate(R.layout.layout_cc_player_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcPlayerWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_video;
      PlayVideoView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      // Reusing the root means this step cannot fail, so play_video is the only ID the error path
      // can report.
      RelativeLayout rlOriginPlayerParent = (RelativeLayout) rootView;

      return new LayoutCcPlayerWrapperBinding((RelativeLayout) rootView, playVideo,
          rlOriginPlayerParent);
    }
    // Translates the ID into its resource name so the exception names play_video rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
