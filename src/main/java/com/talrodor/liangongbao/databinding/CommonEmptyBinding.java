/*
 * Binds the common_empty layout, whose RelativeLayout root holds a description text and an image.
 * bind resolves the two children in order and throws on the first one that is absent. item is the
 * root itself, so it needs no lookup.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class CommonEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataImg;

  private CommonEmptyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView nodataDesc, @NonNull ImageView nodataImg) {
    this.rootView = rootView;
    this.item = item;
    this.nodataDesc = nodataDesc;
    this.nodataImg = nodataImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any id is assigned, so a wrong root type throws
      // ClassCastException and never reaches the missing-id path.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.nodata_desc;
      TextView nodataDesc = rootView.findViewById(id);
      if (nodataDesc == null) {
        break missingId;
      }

      // Reached only when nodata_desc was found; if this lookup fails, the message names
      // nodata_img.
      id = R.id.nodata_img;
      ImageView nodataImg = rootView.findViewById(id);
      if (nodataImg == null) {
        break missingId;
      }

      return new CommonEmptyBinding((RelativeLayout) rootView, item, nodataDesc, nodataImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
