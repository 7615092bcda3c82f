/*
 * Binds the item_fdback_img layout, holding its two ImageViews and its RelativeLayout root.
 * inflate builds the tree and hands it to bind, which requires img and img_clear, uses the root
 * itself as rlImg, and throws a NullPointerException naming the first missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemFdbackImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Private; only bind calls it, and bind passes rootView twice, once as the root and once as
   * rlImg.
   */
  private ItemFdbackImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClear, @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.img = img;
    this.imgClear = imgClear;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so bind receives the item root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fdback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdbackImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // rlImg is not looked up: the root view itself serves as rlImg, so rlImg and getRoot()
      // return the same object and no missing-id check applies to it.
      RelativeLayout rlImg = (RelativeLayout) rootView;

      return new ItemFdbackImgBinding((RelativeLayout) rootView, img, imgClear, rlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
