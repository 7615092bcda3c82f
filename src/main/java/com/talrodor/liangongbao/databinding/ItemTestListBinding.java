/*
 * Binds the item_test_list layout to typed fields: two ImageViews, a plain View, a nested
 * LinearLayout and eight TextViews, plus the LinearLayout root exposed a second time as
 * tvLevelTwo. inflate builds the tree under an optional parent and delegates to bind. bind
 * resolves each child by ID in a fixed order and either returns a fully populated binding or
 * throws for the first absent view. Every field is final and checked for null before construction,
 * so callers never need to test them.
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

public final class ItemTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsPass;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout reRight;

  @NonNull
  public final TextView sectionStatus;

  @NonNull
  public final TextView sectionTeacher;

  @NonNull
  public final TextView tvGoTest;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvIsPass;

  /**
   * Same object as the root view; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout tvLevelTwo;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsPass,
      @NonNull ImageView imgStatus, @NonNull View line, @NonNull LinearLayout reRight,
      @NonNull TextView sectionStatus, @NonNull TextView sectionTeacher, @NonNull TextView tvGoTest,
      @NonNull TextView tvHours, @NonNull TextView tvIsPass, @NonNull LinearLayout tvLevelTwo,
      @NonNull TextView tvMaxScore, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIsPass = imgIsPass;
    this.imgStatus = imgStatus;
    this.line = line;
    this.reRight = reRight;
    this.sectionStatus = sectionStatus;
    this.sectionTeacher = sectionTeacher;
    this.tvGoTest = tvGoTest;
    this.tvHours = tvHours;
    this.tvIsPass = tvIsPass;
    this.tvLevelTwo = tvLevelTwo;
    this.tvMaxScore = tvMaxScore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when parent is given it
    // only contributes layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_test_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; the
    // block is left any other way only by returning a complete binding.
    missingId: {
      id = R.id.img_isPass;
      ImageView imgIsPass = rootView.findViewById(id);
      if (imgIsPass == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.re_right;
      LinearLayout reRight = rootView.findViewById(id);
      if (reRight == null) {
        break missingId;
      }

      id = R.id.section_status;
      TextView sectionStatus = rootView.findViewById(id);
      if (sectionStatus == null) {
        break missingId;
      }

      id = R.id.section_teacher;
      TextView sectionTeacher = rootView.findViewById(id);
      if (sectionTeacher == null) {
        break missingId;
      }

      id = R.id.tv_goTest;
      TextView tvGoTest = rootView.findViewById(id);
      if (tvGoTest == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_isPass;
      TextView tvIsPass = rootView.findViewById(id);
      if (tvIsPass == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so this step cannot reach the error path; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tvLevelTwo = (LinearLayout) rootView;

      id = R.id.tv_maxScore;
      TextView tvMaxScore = rootView.findViewById(id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTestListBinding((LinearLayout) rootView, imgIsPass, imgStatus, line, reRight,
          sectionStatus, sectionTeacher, tvGoTest, tvHours, tvIsPass, tvLevelTwo, tvMaxScore,
          tvName, tvTime);
    }
    // getResourceName turns the integer ID into its full name, so a missing tv_time view yields a
    // message ending in its package-qualified id/tv_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
