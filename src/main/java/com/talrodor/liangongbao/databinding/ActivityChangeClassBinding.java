/*
 * Binds the activity_change_class layout, a RelativeLayout root with an action bar include and a
 * RecyclerView. bind resolves base_toolbar first and wraps it in its own binding, then resolves
 * recyclerView. It throws naming whichever id is missing first. inflate only creates the tree and
 * delegates to bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityChangeClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the base_toolbar view; the raw View itself is not stored.
   */
  @NonNull
  public final BaseActionbarBinding baseToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChangeClassBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseActionbarBinding baseToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent. addView
    // below attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_change_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = rootView.findViewById(R.id.base_toolbar);
      if (baseToolbar == null) {
        break missingId;
      }
      // Built before recyclerView is checked, so this nested bind runs even when the next lookup
      // then fails.
      BaseActionbarBinding binding_baseToolbar = BaseActionbarBinding.bind(baseToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityChangeClassBinding((RelativeLayout) rootView, binding_baseToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
