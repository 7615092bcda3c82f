/*
 * Gives typed, final references to the views of the activity_monthanswer layout: the view with id
 * center_reclycleview and a nested BaseToolbarBinding for the view with id titlebar. inflate
 * builds the tree and passes its root to bind, which checks both ids in that order. It throws with
 * the first one not found.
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

public final class ActivityMonthanswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView centerReclycleview;

  /**
   * A binding, not a view, built by BaseToolbarBinding.bind from the view with id titlebar; the
   * views inside it are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding titlebar;

  private ActivityMonthanswerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMonthanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the layout's own root comes back. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monthanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthanswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.center_reclycleview;
      RecyclerView centerReclycleview = rootView.findViewById(id);
      if (centerReclycleview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_titlebar = BaseToolbarBinding.bind(titlebar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMonthanswerBinding((LinearLayout) rootView, centerReclycleview,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
