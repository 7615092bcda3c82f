/*
 * Binds the my_grades_activity layout, which holds a TabLayout, a toolbar include exposed as top,
 * and a ViewPager2. bind looks them up in that order and wraps the include in its own
 * BaseActionbarBinding. It throws a NullPointerException naming the first missing ID. The inflate
 * overloads feed freshly inflated roots into bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class MyGradesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as a nested binding rather than a View, so the toolbar's children are reached through
   * top.
   */
  @NonNull
  public final BaseActionbarBinding top;

  @NonNull
  public final ViewPager2 vp;

  private MyGradesActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull BaseActionbarBinding top, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.top = top;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGradesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGradesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_grades_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGradesActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include is bound as soon as it is found and before vp is checked, so anything this
      // call throws comes ahead of a report about a missing vp.
      BaseActionbarBinding binding_top = BaseActionbarBinding.bind(top);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, and getRoot returns it with that type.
      return new MyGradesActivityBinding((LinearLayout) rootView, tablayout, binding_top, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
