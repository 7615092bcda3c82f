/*
 * Gives typed access to the views of the my_course_child_activity layout: a toolbar include, a
 * RecyclerView and a tip TextView. inflate builds the tree and delegates to bind. bind finds the
 * three children in order and either constructs the binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MyCourseChildActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseActionbarBinding baseToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  private MyCourseChildActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseActionbarBinding baseToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseChildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_course_child_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseChildActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If base_toolbar is absent, the break leaves id at R.id.base_toolbar, and the message names
    // only that ID even when recyclerView and tv_tip are also absent.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseActionbarBinding binding_baseToolbar = BaseActionbarBinding.bind(baseToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's root element to be one, and
      // getRoot hands it out with that type.
      return new MyCourseChildActivityBinding((RelativeLayout) rootView, binding_baseToolbar,
          recyclerView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
