/*
 * Gives typed access to the activity_my_orders layout, whose root is a RelativeLayout holding a
 * LinearLayout container, a divider View, a RecyclerView and an included title bar bound through
 * BaseActionbarBinding. bind resolves the four ids in order, wraps the title bar in its own
 * binding, then builds the instance. A missing id causes a NullPointerException that names it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of sibling bindings, so getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseActionbarBinding titleBar;

  private ActivityMyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull BaseActionbarBinding titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is container, line, rv, title_bar, and the first miss is the one reported. rootView must
   * be a RelativeLayout for the cast in the return.
   */
  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View and null-checked before BaseActionbarBinding.bind
      // creates the nested binding passed to the constructor.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      BaseActionbarBinding binding_titleBar = BaseActionbarBinding.bind(titleBar);

      return new ActivityMyOrdersBinding((RelativeLayout) rootView, container, line, rv,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
