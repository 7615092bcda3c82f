/*
 * Binds the common_error layout, which uses the same ids as the empty-state layout: a
 * RelativeLayout root, exposed again as item, holding a nodata_desc text and a nodata_img image.
 * inflate produces the root and bind resolves the two children, throwing on the first one missing.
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

public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, not to a child; both fields hold one object.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataImg;

  private CommonErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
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
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; addView below attaches the root, and
    // a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return; id then holds the first of nodata_desc and nodata_img for
    // which findViewById returned null.
    missingId: {
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.nodata_desc;
      TextView nodataDesc = rootView.findViewById(id);
      if (nodataDesc == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView nodataImg = rootView.findViewById(id);
      if (nodataImg == null) {
        break missingId;
      }

      return new CommonErrorBinding((RelativeLayout) rootView, item, nodataDesc, nodataImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
