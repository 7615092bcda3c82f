/*
 * Binds the common_loading layout: a LinearLayout root, also exposed as item, with a tipTextView
 * text. bind has a single lookup, so a failure always names tipTextView.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tipTextView;

  private CommonLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.item = item;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the root as attached.
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast, not looked up, so it cannot trigger the missing-view exception; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // rootView and item are passed as the same reference.
      return new CommonLoadingBinding((LinearLayout) rootView, item, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
