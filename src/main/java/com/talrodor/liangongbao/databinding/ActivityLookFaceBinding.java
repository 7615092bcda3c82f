/*
 * Wraps the face-check screen as a ViewBinding with an included action bar, an ImageView, a back
 * TextView and two tip TextViews. bind resolves five ids in order and throws a
 * NullPointerException naming the first absent one. livenessRootLayout is filled from the root
 * itself rather than from a lookup.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityLookFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseActionbarBinding baseToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout livenessRootLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipTwo;

  private ActivityLookFaceBinding(@NonNull LinearLayout rootView,
      @NonNull BaseActionbarBinding baseToolbar, @NonNull ImageView imageView,
      @NonNull LinearLayout livenessRootLayout, @NonNull TextView tvBack,
      @NonNull TextView tvTipOne, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.imageView = imageView;
    this.livenessRootLayout = livenessRootLayout;
    this.tvBack = tvBack;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_look_face, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookFaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Fetched as a plain View; BaseActionbarBinding.bind resolves its children, and any
      // exception it raises passes straight out of this method.
      View baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseActionbarBinding binding_baseToolbar = BaseActionbarBinding.bind(baseToolbar);

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is reused here without a lookup or null check, so livenessRootLayout and
      // getRoot() return the same object. id is not changed, so a later failure still reports the
      // correct view.
      LinearLayout livenessRootLayout = (LinearLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = (TextView) rootView.findViewById(id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = (TextView) rootView.findViewById(id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // Both this cast and the one above require the layout root to be a LinearLayout.
      return new ActivityLookFaceBinding((LinearLayout) rootView, binding_baseToolbar, imageView,
          livenessRootLayout, tvBack, tvTipOne, tvTipTwo);
    }
    // Reached only after a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
