/*
 * Binds the frag_ques_list layout, a FrameLayout root with a SmartRefreshLayout, a RecyclerView
 * and a TextView. Both inflate overloads reach bind, which looks the three up in order and either
 * builds the instance or throws an exception naming the first missing id. Fields are final and set
 * only in the private constructor.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragQuesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuesList;

  @NonNull
  public final TextView tvTotalnum;

  private FragQuesListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuesList,
      @NonNull TextView tvTotalnum) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQuesList = rvQuesList;
    this.tvTotalnum = tvTotalnum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ques_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips straight past the return, so a partly filled binding is never created. For
    // example, a layout lacking rv_ques_list exits with id = R.id.rv_ques_list, and tv_totalnum is
    // not searched.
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

      id = R.id.tv_totalnum;
      TextView tvTotalnum = rootView.findViewById(id);
      if (tvTotalnum == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException if the layout's root is another
      // type.
      return new FragQuesListBinding((FrameLayout) rootView, refreshLayout, rvQuesList, tvTotalnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
