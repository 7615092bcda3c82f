/*
 * Binds the activity_home layout and exposes twelve required children through final public fields.
 * inflate loads the layout and hands the root to bind, which looks up every child before the
 * private constructor runs, so no instance has a missing field. The first absent ID ends bind with
 * a NullPointerException naming that ID. getRoot returns the LinearLayout root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBottom;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final ImageView studyImg;

  @NonNull
  public final TextView studyTv;

  /**
   * Typed as plain View, so any view class with this ID is accepted, but callers get only View
   * methods through this field.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances exist only through bind once all twelve lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeBottom,
      @NonNull FrameLayout homeContainer, @NonNull ImageView homeImg, @NonNull TextView homeTv,
      @NonNull ImageView mineImg, @NonNull TextView mineTv, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlStudy, @NonNull ImageView studyImg,
      @NonNull TextView studyTv, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.homeBottom = homeBottom;
    this.homeContainer = homeContainer;
    this.homeImg = homeImg;
    this.homeTv = homeTv;
    this.mineImg = mineImg;
    this.mineTv = mineTv;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.rlStudy = rlStudy;
    this.studyImg = studyImg;
    this.studyTv = studyTv;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-generated layout params until a caller
   * adds it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout params. The view is
   * then added when attachToParent is true, and a null parent in that case makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up in declaration order. A null result breaks out of the labeled block
   * with id left on the failing child, and the return inside the block runs only when all are
   * present.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_bottom;
      // The generic findViewById result is cast to the local's type, so a view with this ID but of
      // another class throws ClassCastException rather than breaking.
      LinearLayout homeBottom = rootView.findViewById(id);
      if (homeBottom == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = rootView.findViewById(id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.mine_img;
      ImageView mineImg = rootView.findViewById(id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = rootView.findViewById(id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = rootView.findViewById(id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.study_img;
      ImageView studyImg = rootView.findViewById(id);
      if (studyImg == null) {
        break missingId;
      }

      id = R.id.study_tv;
      TextView studyTv = rootView.findViewById(id);
      if (studyTv == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Unlike the other lookups, this one imposes no subclass, so only a missing ID fails here.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type
      // even after every lookup succeeded.
      return new ActivityHomeBinding((LinearLayout) rootView, homeBottom, homeContainer, homeImg,
          homeTv, mineImg, mineTv, rlHome, rlMine, rlStudy, studyImg, studyTv, viewBottom);
    }
    // Reached only by a break. getResourceName turns the stored ID into its package:type/entry
    // name, so a layout without study_tv reports com.talrodor.liangongbao:id/study_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
