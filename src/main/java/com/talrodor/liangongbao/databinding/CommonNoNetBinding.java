/*
 * Binds the common_no_net layout, a RelativeLayout root with a description text and an image, both
 * required. The root is also kept as item, and bind checks nodata_desc, then nodata_img, throwing
 * on the first one absent.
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

public final class CommonNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataImg;

  private CommonNoNetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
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
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; the flag is honoured by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.common_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoNetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the children are checked.
      RelativeLayout item = (RelativeLayout) rootView;

      // If nodata_desc is absent the block ends here, nodata_img is never looked up, and the
      // message names nodata_desc.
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

      return new CommonNoNetBinding((RelativeLayout) rootView, item, nodataDesc, nodataImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
