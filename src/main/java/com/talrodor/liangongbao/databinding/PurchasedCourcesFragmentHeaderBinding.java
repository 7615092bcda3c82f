/*
 * Binds the purchased_cources_fragment_header layout, a LinearLayout root with two required
 * children, an AutoContainerView and a plain View. Both inflate overloads inflate without
 * attaching and then delegate to bind. bind looks up both children by id and is the only path to
 * the private constructor.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.AutoContainerView;

public final class PurchasedCourcesFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoContainerView autoContainerView;

  @NonNull
  public final View viewLine;

  private PurchasedCourcesFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoContainerView autoContainerView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.autoContainerView = autoContainerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedCourcesFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedCourcesFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView, which runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.purchased_cources_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedCourcesFragmentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // auto_container_view is checked first, so if both children are absent it is the one named in
    // the exception.
    missingId: {
      id = R.id.auto_container_view;
      AutoContainerView autoContainerView = rootView.findViewById(id);
      if (autoContainerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Fetched as a plain View, so any view type carrying this id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PurchasedCourcesFragmentHeaderBinding((LinearLayout) rootView, autoContainerView,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
