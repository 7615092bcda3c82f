/*
 * Binds the activity_home_activity layout, whose one required child is the RecyclerView with ID
 * activity_rv. inflate loads the layout and passes it to bind, which checks that child before
 * building the instance, and getRoot returns the LinearLayout root.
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

public final class ActivityHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRv;

  private ActivityHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRv) {
    this.rootView = rootView;
    this.activityRv = activityRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only shapes layout params. The view is added when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeActivityBinding bind(@NonNull View rootView) {
    // id keeps the looked-up ID so the error after the block can name it. Here it can only be
    // R.id.activity_rv.
    int id;
    missingId: {
      id = R.id.activity_rv;
      RecyclerView activityRv = rootView.findViewById(id);
      if (activityRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityHomeActivityBinding((LinearLayout) rootView, activityRv);
    }
    // getResourceName gives the full name, so the message ends in
    // com.talrodor.liangongbao:id/activity_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
