/*
 * Binds the item_consult_null layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and as the field conNull. bind takes the root as conNull without a lookup. It then
 * fetches TextViews under tv_name, tv_time and tv_watch, returning a binding only when all three
 * are found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemConsultNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so it never needs a separate lookup.
   */
  @NonNull
  public final ConstraintLayout conNull;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatch;

  private ItemConsultNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNull, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.conNull = conNull;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultNullBinding bind(@NonNull View rootView) {
    int id;
    // The conNull cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before id is assigned; the break path is reached only from the three
    // lookups, each of which sets id first.
    missingId: {
      // The root view itself is the conNull container.
      ConstraintLayout conNull = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_name is found but tv_time is not, id is R.id.tv_time at the break and tv_watch is
      // never looked up.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      return new ItemConsultNullBinding((ConstraintLayout) rootView, conNull, tvName, tvTime,
          tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
