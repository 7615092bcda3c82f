/*
 * Binds a video_study_rl layout with a FrameLayout root, exposing an image, a custom progress
 * view, a RelativeLayout and two text views as final fields. The inflate overloads delegate to
 * bind. bind resolves five children by id in order, uses the root itself for videoStudy, and
 * throws naming the first id it fails to find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;

public final class VideoStudyRlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A type from the app's customView package. bind only requires that the view under
   * progress_hours has this type.
   */
  @NonNull
  public final CustomProgress progressHours;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final FrameLayout videoStudy;

  private VideoStudyRlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideo,
      @NonNull CustomProgress progressHours, @NonNull RelativeLayout rl,
      @NonNull TextView totalHours, @NonNull TextView tvPre, @NonNull FrameLayout videoStudy) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.progressHours = progressHours;
    this.rl = rl;
    this.totalHours = totalHours;
    this.tvPre = tvPre;
    this.videoStudy = videoStudy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStudyRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStudyRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.video_study_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStudyRlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // A view with this id that is not a CustomProgress fails on assignment with a
      // ClassCastException rather than the missing-view error.
      id = R.id.progress_hours;
      CustomProgress progressHours = rootView.findViewById(id);
      if (progressHours == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.total_hours;
      TextView totalHours = rootView.findViewById(id);
      if (totalHours == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // No lookup for this field: the root must be a FrameLayout, and the constructor call below
      // reuses the same object.
      FrameLayout videoStudy = (FrameLayout) rootView;

      return new VideoStudyRlBinding((FrameLayout) rootView, ivVideo, progressHours, rl, totalHours,
          tvPre, videoStudy);
    }
    // For example, a layout lacking tv_pre leaves id at R.id.tv_pre, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
