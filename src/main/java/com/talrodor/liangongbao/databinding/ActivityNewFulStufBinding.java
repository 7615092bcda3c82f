/*
 * Gives typed access to the activity_new_ful_stuf layout under a LinearLayout root: a
 * RecyclerView, a TabLayout, a tv_hot TextView and a ViewPager. Either inflate overload passes the
 * new root to bind. bind finds all four by id before calling the private constructor and throws a
 * NullPointerException naming the first missing one.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class ActivityNewFulStufBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final ViewPager vp;

  private ActivityNewFulStufBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerview, @NonNull TabLayout tablayout, @NonNull TextView tvHot,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.recylerview = recylerview;
    this.tablayout = tablayout;
    this.tvHot = tvHot;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without container layout params.
   */
  @NonNull
  public static ActivityNewFulStufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflating
   * with attachToRoot false keeps the returned view as the layout root.
   */
  @NonNull
  public static ActivityNewFulStufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_ful_stuf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recylerview, tablayout, tv_hot, vp in that order. For example, if tv_hot is missing, id
   * is R.id.tv_hot when the break fires, vp is never looked up, and the exception names tv_hot.
   * rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityNewFulStufBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityNewFulStufBinding((LinearLayout) rootView, recylerview, tablayout, tvHot,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
