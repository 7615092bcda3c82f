/*
 * Wraps the live-broadcast list screen as a ViewBinding with a TabLayout, a ViewPager, an
 * empty-state image and text, and an included title bar. The title bar is exposed as its own
 * nested binding object rather than as a plain view. bind resolves five ids in order. It throws a
 * NullPointerException naming the first one that is absent, and otherwise builds the object with
 * all references set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class ActivityLiveBroadcastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNodata;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveBroadcastListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNodata, @NonNull TabLayout tabLayout,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull TextView tvNodata,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imageNodata = imageNodata;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.tvNodata = tvNodata;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_live_broadcast_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_nodata;
      ImageView imageNodata = (ImageView) rootView.findViewById(id);
      if (imageNodata == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar is fetched as a plain View because its children are resolved by
      // BaseToolbarWhiteBackHeiseaBinding, not here.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method, bypassing the
      // missingId message below.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLiveBroadcastListBinding((LinearLayout) rootView, imageNodata, tabLayout,
          binding_titlebar, tvNodata, viewpager);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
