/*
 * Binds the activity_selec_rechanget layout to a holder with typed references to a text view, a
 * RecyclerView and a title bar. The title bar is stored as a nested BaseActionbarBinding, not as a
 * plain view. Both inflate overloads hand their root to bind, which checks the three required ids
 * in a fixed order and stops at the first one that is absent.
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

public final class ActivitySelecRechangetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goToRechange;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseActionbarBinding titlebar;

  private ActivitySelecRechangetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goToRechange, @NonNull RecyclerView rv,
      @NonNull BaseActionbarBinding titlebar) {
    this.rootView = rootView;
    this.goToRechange = goToRechange;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecRechangetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecRechangetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selec_rechanget, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecRechangetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_to_rechange;
      TextView goToRechange = rootView.findViewById(id);
      if (goToRechange == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar is an included layout, so this lookup returns that layout's root, which is
      // then wrapped by the nested bind on the next line.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method directly and does not reach
      // the error path below.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivitySelecRechangetBinding((RelativeLayout) rootView, goToRechange, rv,
          binding_titlebar);
    }
    // Example: if go_to_rechange is found but rv is absent, id equals R.id.rv, the titlebar is
    // never searched, and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
