/*
 * Holds an inflated weekly_course_activity layout with a LinearLayout root: a RecyclerView and,
 * for the titlebar child, a nested BaseToolbarBinding. bind finds both children by id. It then
 * hands the titlebar view to BaseToolbarBinding.bind, so the nested binding is built before this
 * one exists.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class WeeklyCourseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView centerReclycleview;

  /**
   * A nested binding rather than a view, created in bind from the view with id titlebar.
   */
  @NonNull
  public final BaseToolbarBinding titlebar;

  private WeeklyCourseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView centerReclycleview, @NonNull BaseToolbarBinding titlebar) {
    this.rootView = rootView;
    this.centerReclycleview = centerReclycleview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the view is added with addView
    // below; inflation itself never attaches.
    View root = inflater.inflate(R.layout.weekly_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCourseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_reclycleview;
      RecyclerView centerReclycleview = rootView.findViewById(id);
      if (centerReclycleview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View so it can be passed to the nested binding's bind.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      BaseToolbarBinding binding_titlebar = BaseToolbarBinding.bind(titlebar);

      return new WeeklyCourseActivityBinding((LinearLayout) rootView, centerReclycleview,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
