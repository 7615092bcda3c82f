/*
 * Binds the notice_learn_activity layout: a LinearLayout root with a TabLayout, a ViewPager2 and a
 * view under id top that is wrapped in its own BaseActionbarBinding. bind resolves tablayout, then
 * top, then vp. It wraps top before looking for vp, so the nested binding is built in the same
 * pass and a failure there ends the method early.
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

public final class NoticeLearnActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the nested binding built from the view with id top, not that view itself.
   */
  @NonNull
  public final BaseActionbarBinding top;

  @NonNull
  public final ViewPager2 vp;

  private NoticeLearnActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull BaseActionbarBinding top,
      @NonNull ViewPager2 vp) {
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
  public static NoticeLearnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLearnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.notice_learn_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLearnActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only BaseActionbarBinding.bind needs it. That call
      // resolves the nested layout's own children, and any exception it throws leaves this method
      // before vp is looked up.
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

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException even though every lookup succeeded.
      return new NoticeLearnActivityBinding((LinearLayout) rootView, tablayout, binding_top, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
