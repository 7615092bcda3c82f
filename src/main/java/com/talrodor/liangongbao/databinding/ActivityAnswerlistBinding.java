/*
 * Wraps the activity_answerlist layout, a LinearLayout root holding a RecyclerView and a toolbar
 * include, as typed fields. Either inflate overload ends in bind. bind checks both ids in order
 * and throws naming the first missing one; otherwise it builds the binding.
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

public final class ActivityAnswerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView centerReclycleview;

  /**
   * Nested binding built from the view with R.id.titlebar, so the toolbar's children are reached
   * through it rather than by new lookups.
   */
  @NonNull
  public final BaseToolbarBinding titlebar;

  private ActivityAnswerlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView centerReclycleview, @NonNull BaseToolbarBinding titlebar) {
    this.rootView = rootView;
    this.centerReclycleview = centerReclycleview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root. Attaching, when asked for,
    // is done by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_answerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_reclycleview;
      RecyclerView centerReclycleview = rootView.findViewById(R.id.center_reclycleview);
      if (centerReclycleview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }
      // Only the binding made from the view is stored; the raw titlebar View is dropped.
      BaseToolbarBinding binding_titlebar = BaseToolbarBinding.bind(titlebar);

      return new ActivityAnswerlistBinding((LinearLayout) rootView, centerReclycleview,
          binding_titlebar);
    }
    // Reached only through a break, while id still holds the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
