/*
 * Binds the section_buy layout under a LinearLayout root, exposing two ImageViews, three
 * RelativeLayouts, one ConstraintLayout named top, and four TextViews. Either inflate overload
 * builds the tree and hands it to bind, which resolves each child by ID in a fixed order. bind
 * throws as soon as one is absent, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SectionBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. This is the view to add to a container or return from a
   * list item or fragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotTip;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final RelativeLayout layoutEva;

  @NonNull
  public final RelativeLayout layoutFire;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these arguments can be
   * null.
   */
  private SectionBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotTip,
      @NonNull ImageView ivRegister, @NonNull RelativeLayout layoutEva,
      @NonNull RelativeLayout layoutFire, @NonNull RelativeLayout layoutRegister,
      @NonNull ConstraintLayout top, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvCourseMore, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivHotTip = ivHotTip;
    this.ivRegister = ivRegister;
    this.layoutEva = layoutEva;
    this.layoutFire = layoutFire;
    this.layoutRegister = layoutRegister;
    this.top = top;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCourseMore = tvCourseMore;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Instead, attaching happens
    // through addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.section_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBuyBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup is what lets the code after this block report which view
    // was missing. Swapping an assignment and its lookup would make the error name the wrong ID.
    missingId: {
      id = R.id.iv_hot_tip;
      // An ID that exists in the resources but not in this tree still yields null here, which
      // triggers the break.
      ImageView ivHotTip = rootView.findViewById(id);
      if (ivHotTip == null) {
        break missingId;
      }

      id = R.id.iv_register;
      ImageView ivRegister = rootView.findViewById(id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.layout_eva;
      RelativeLayout layoutEva = rootView.findViewById(id);
      if (layoutEva == null) {
        break missingId;
      }

      id = R.id.layout_fire;
      RelativeLayout layoutFire = rootView.findViewById(id);
      if (layoutFire == null) {
        break missingId;
      }

      id = R.id.layout_register;
      RelativeLayout layoutRegister = rootView.findViewById(id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = rootView.findViewById(id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast still fails with ClassCastException if
      // the root is not a LinearLayout.
      return new SectionBuyBinding((LinearLayout) rootView, ivHotTip, ivRegister, layoutEva,
          layoutFire, layoutRegister, top, tv1, tv3, tvCourseMore, tvCourseName);
    }
    // Example: if iv_register is missing, iv_hot_tip is found, id holds R.id.iv_register, and the
    // NullPointerException message ends with its name, of the form package:id/iv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
