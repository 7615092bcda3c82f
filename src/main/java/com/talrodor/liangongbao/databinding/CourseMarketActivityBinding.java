/*
 * Binds the course_market_activity layout, which holds a RecyclerView and a toolbar bound through
 * BaseActionbarBinding. bind finds both ids in order and passes the toolbar's view to
 * BaseActionbarBinding.bind. It stores the resulting nested binding rather than the raw view. A
 * missing id throws a NullPointerException naming it.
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

public final class CourseMarketActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding, not a view; the toolbar's own views are reached through this object.
   */
  @NonNull
  public final BaseActionbarBinding toolbar;

  private CourseMarketActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull BaseActionbarBinding toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root. Attaching, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.course_market_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMarketActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only BaseActionbarBinding.bind needs its concrete type.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to be non-null. Any exception thrown inside it
      // passes out of this bind, since nothing here catches it.
      BaseActionbarBinding binding_toolbar = BaseActionbarBinding.bind(toolbar);

      return new CourseMarketActivityBinding((LinearLayout) rootView, rv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
