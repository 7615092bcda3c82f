/*
 * Wraps an inflated notice-detail image item whose LinearLayout root holds one ImageView. The
 * inflate overloads load the layout and hand its root to bind. Bind finds the image by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemDeptNoticeDetailImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvItemImg;

  private ItemDeptNoticeDetailImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rvItemImg) {
    this.rootView = rootView;
    this.rvItemImg = rvItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptNoticeDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptNoticeDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root instead of the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_dept_notice_detail_img, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptNoticeDetailImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_item_img;
      ImageView rvItemImg = rootView.findViewById(id);
      if (rvItemImg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new ItemDeptNoticeDetailImgBinding((LinearLayout) rootView, rvItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
