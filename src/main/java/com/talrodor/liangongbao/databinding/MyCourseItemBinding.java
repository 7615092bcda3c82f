/*
 * Exposes the views of one my_course_item layout as final fields: an image, a title container and
 * six text fields. inflate creates the tree, adds it to a parent only when asked, and then calls
 * bind. bind looks up the eight children in declaration order and constructs the binding only if
 * all are found. When one is missing, bind throws a NullPointerException naming its resource ID.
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

public final class MyCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTeachers;

  @NonNull
  public final TextView tvTiku;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  private MyCourseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llTitle, @NonNull TextView tvHours, @NonNull TextView tvProgress,
      @NonNull TextView tvTeachers, @NonNull TextView tvTiku, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.img = img;
    this.llTitle = llTitle;
    this.tvHours = tvHours;
    this.tvProgress = tvProgress;
    this.tvTeachers = tvTeachers;
    this.tvTiku = tvTiku;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent but
   * leaves adding it to the caller. Containers that insert item views themselves, such as
   * RecyclerView, need this.
   */
  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run from img first to tv_video last, and with several views absent only the earliest
    // is reported. For example, if both ll_title and tv_tiku are missing, the message names
    // ll_title.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_teachers;
      TextView tvTeachers = rootView.findViewById(id);
      if (tvTeachers == null) {
        break missingId;
      }

      id = R.id.tv_tiku;
      TextView tvTiku = rootView.findViewById(id);
      if (tvTiku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new MyCourseItemBinding((RelativeLayout) rootView, img, llTitle, tvHours, tvProgress,
          tvTeachers, tvTiku, tvTitle, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
