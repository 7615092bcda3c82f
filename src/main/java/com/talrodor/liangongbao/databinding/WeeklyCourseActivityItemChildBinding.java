/*
 * Binds a weekly_course_activity_item_child layout whose root is a LinearLayout, exposing an
 * image, a nested LinearLayout, a ProgressBar and five TextViews. bind casts the root first, then
 * looks up seven children by id in order and throws naming the first that is missing. The root is
 * also stored under itemChild. Instances come only from inflate or bind, as the constructor is
 * private.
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

public final class WeeklyCourseActivityItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout itemChild;

  @NonNull
  public final ImageView iv;

  /**
   * A second LinearLayout, found by id inside the root and distinct from itemChild.
   */
  @NonNull
  public final LinearLayout layOption;

  /**
   * A plain ProgressBar; bind does not set its range or value.
   */
  @NonNull
  public final ProgressBar rl1Progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  private WeeklyCourseActivityItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemChild, @NonNull ImageView iv, @NonNull LinearLayout layOption,
      @NonNull ProgressBar rl1Progress, @NonNull TextView tvProgress, @NonNull TextView tvTeacher,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.itemChild = itemChild;
    this.iv = iv;
    this.layOption = layOption;
    this.rl1Progress = rl1Progress;
    this.tvProgress = tvProgress;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCourseActivityItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCourseActivityItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.weekly_course_activity_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCourseActivityItemChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any id is checked.
      LinearLayout itemChild = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay_option;
      LinearLayout layOption = rootView.findViewById(id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.rl1_progress;
      ProgressBar rl1Progress = rootView.findViewById(id);
      if (rl1Progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The search covers only rootView and its descendants, so a tv_title id used in another
      // layout elsewhere on screen does not interfere.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new WeeklyCourseActivityItemChildBinding((LinearLayout) rootView, itemChild, iv,
          layOption, rl1Progress, tvProgress, tvTeacher, tvTime, tvTitle, tvWeek);
    }
    // For example, if only tv_week is missing, six lookups pass, id is R.id.tv_week, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
