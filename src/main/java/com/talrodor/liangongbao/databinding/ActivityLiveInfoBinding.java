/*
 * Wraps the live-info screen as a ViewBinding. The screen has a cover image, a replay icon, an
 * action button, four LinearLayout sections, an included title bar and nine TextViews for title,
 * teacher, time, duration, people, qualification, introduction and two tip times. Inflating leads
 * to bind, which resolves seventeen ids in a fixed order and reports the first absent one through
 * a NullPointerException. The title bar is wrapped in its own nested binding. All references are
 * set once in the private constructor.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityLiveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivBackPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Holds the nested binding for the included title bar; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipTimeo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only after bind has found every view, so no field is ever null.
   */
  private ActivityLiveInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView ivBackPlay, @NonNull ImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llPeople, @NonNull LinearLayout llTip,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull TextView tvDuration,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPeople,
      @NonNull TextView tvQualification, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTipTime, @NonNull TextView tvTipTimeo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.ivBackPlay = ivBackPlay;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llDuration = llDuration;
    this.llPeople = llPeople;
    this.llTip = llTip;
    this.titlebar = titlebar;
    this.tvDuration = tvDuration;
    this.tvIntroduction = tvIntroduction;
    this.tvPeople = tvPeople;
    this.tvQualification = tvQualification;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTipTime = tvTipTime;
    this.tvTipTimeo = tvTipTimeo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment is manual so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_live_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the view that was not found. For
    // example, a layout lacking ll_people but having everything before it reports ll_people.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_back_play;
      ImageView ivBackPlay = (ImageView) rootView.findViewById(id);
      if (ivBackPlay == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare exactly iv_Cover for this
      // lookup to succeed.
      id = R.id.iv_Cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = (LinearLayout) rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = (LinearLayout) rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View since the nested binding below does its own child lookups.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Exceptions from this nested bind pass straight out of this method rather than through the
      // missingId path.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = (TextView) rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = (TextView) rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_time;
      TextView tvTipTime = (TextView) rootView.findViewById(id);
      if (tvTipTime == null) {
        break missingId;
      }

      // tv_tip_timeo is a separate id from tv_tip_time, and both must exist in the layout.
      id = R.id.tv_tip_timeo;
      TextView tvTipTimeo = (TextView) rootView.findViewById(id);
      if (tvTipTimeo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityLiveInfoBinding((LinearLayout) rootView, button, ivBackPlay, ivCover,
          llBottom, llDuration, llPeople, llTip, binding_titlebar, tvDuration, tvIntroduction,
          tvPeople, tvQualification, tvTeacher, tvTime, tvTipTime, tvTipTimeo, tvTitle);
    }
    // Converts the remaining id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
