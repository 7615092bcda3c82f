/*
 * Gives typed access to the activity_my_error_subs layout, whose root is a ConstraintLayout
 * holding a TabLayout, a ViewPager2 and an included view bound through BaseActionbarBinding. bind
 * resolves the three ids in order and wraps the included view in its own binding before
 * constructing this one. A missing id ends in a NullPointerException naming it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class ActivityMyErrorSubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through top.
   */
  @NonNull
  public final BaseActionbarBinding top;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMyErrorSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tablayout, @NonNull BaseActionbarBinding top, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.top = top;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErrorSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErrorSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_error_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is tablayout, top, vp. A missing top is reported before vp is looked up. The final cast
   * requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityMyErrorSubsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View and null-checked like the others, then passed to
      // BaseActionbarBinding.bind so the nested binding exists before this one is built.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      BaseActionbarBinding binding_top = BaseActionbarBinding.bind(top);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMyErrorSubsBinding((ConstraintLayout) rootView, tablayout, binding_top,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
