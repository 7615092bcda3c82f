/*
 * Binds the item_user_info_pics layout: a RelativeLayout root holding a TextView and an ImageView
 * found by ID. inflate produces the tree, optionally attaches it to a parent, and passes it to
 * bind, which returns a binding only when both children exist.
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

public final class ItemUserInfoPicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userInfoPicsTv;

  @NonNull
  public final ImageView userInfoPicsTvImg;

  private ItemUserInfoPicsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userInfoPicsTv, @NonNull ImageView userInfoPicsTvImg) {
    this.rootView = rootView;
    this.userInfoPicsTv = userInfoPicsTv;
    this.userInfoPicsTvImg = userInfoPicsTvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; parent, when present, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_user_info_pics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; the first null breaks to the error path with id set to that view's ID,
    // so if both children are absent only user_info_pics_tv is reported.
    missingId: {
      id = R.id.user_info_pics_tv;
      TextView userInfoPicsTv = rootView.findViewById(id);
      if (userInfoPicsTv == null) {
        break missingId;
      }

      id = R.id.user_info_pics_tv_img;
      ImageView userInfoPicsTvImg = rootView.findViewById(id);
      if (userInfoPicsTvImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemUserInfoPicsBinding((RelativeLayout) rootView, userInfoPicsTv,
          userInfoPicsTvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
