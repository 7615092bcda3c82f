/*
 * Binds the consult screen: an image, a TabLayout, a ViewPager2 and an included action bar, all
 * under a LinearLayout root. Bind resolves each id in order and stops at the first one missing.
 * The included bar is not stored as a raw view; it is wrapped in its own BaseActionbarBinding,
 * which becomes the top field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class ActivityConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the binding of the included bar rather than the bar view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final BaseActionbarBinding top;

  @NonNull
  public final ViewPager2 vp;

  private ActivityConsultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull TabLayout tablayout, @NonNull BaseActionbarBinding top, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivTip = ivTip;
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
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      // The included bar is fetched as a plain View and null-checked first, so a missing include
      // is reported as id top before its own binding is attempted.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is created before vp is looked up, so the included layout's views are
      // resolved through BaseActionbarBinding.bind at this point in the sequence.
      BaseActionbarBinding binding_top = BaseActionbarBinding.bind(top);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; the nested binding is stored
      // in place of the raw top view.
      return new ActivityConsultBinding((LinearLayout) rootView, ivTip, tablayout, binding_top, vp);
    }
    // Names the first missing id in the exception, using its resource name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
