/*
 * Binds the layout_recycle_refresh layout, whose FrameLayout root holds a SmartRefreshLayout and a
 * RecyclerView found by id. inflate inflates the layout and hands off to bind, which builds the
 * binding only after both lookups succeed and otherwise throws, naming the missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutRecycleRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuesList;

  private LayoutRecycleRefreshBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuesList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQuesList = rvQuesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. parent is
   * given to the inflater only so the root gets its layout params.
   */
  @NonNull
  public static LayoutRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleRefreshBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // refreshLayout is looked up first, so when both ids are absent the exception names
    // refreshLayout, not rv_ques_list.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ques_list;
      RecyclerView rvQuesList = rootView.findViewById(id);
      if (rvQuesList == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only once both children have been found.
      return new LayoutRecycleRefreshBinding((FrameLayout) rootView, refreshLayout, rvQuesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
