/*
 * Binds the activity_select_enterprise layout to a holder with a toolbar, an empty-state view and
 * a RecyclerView. The toolbar and the empty-state view are included layouts, so they are stored as
 * nested BaseActionbarDeepBinding and NoDateViewBinding holders rather than as raw views. The
 * inflate overloads feed bind, which checks base_toolbar, no_date_view and recyclerView in that
 * order and throws on the first id that is absent.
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

public final class ActivitySelectEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseActionbarDeepBinding baseToolbar;

  @NonNull
  public final NoDateViewBinding noDateView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseActionbarDeepBinding baseToolbar, @NonNull NoDateViewBinding noDateView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.noDateView = noDateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_enterprise, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // The lookup returns the root of the included toolbar layout; only the nested holder built
      // from it is kept.
      View baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs before no_date_view is checked, so any failure it raises surfaces
      // even if later ids are also missing.
      BaseActionbarDeepBinding binding_baseToolbar = BaseActionbarDeepBinding.bind(baseToolbar);

      id = R.id.no_date_view;
      // Example: if this lookup returns null, id is R.id.no_date_view, recyclerView is not
      // searched, and the message names no_date_view.
      View noDateView = rootView.findViewById(id);
      if (noDateView == null) {
        break missingId;
      }
      NoDateViewBinding binding_noDateView = NoDateViewBinding.bind(noDateView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySelectEnterpriseBinding((RelativeLayout) rootView, binding_baseToolbar,
          binding_noDateView, recyclerView);
    }
    // The message is built from the id that failed, taken from the variable last set in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
