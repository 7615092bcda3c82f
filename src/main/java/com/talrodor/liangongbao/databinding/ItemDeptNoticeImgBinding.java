/*
 * Wraps an inflated notice image item with a LinearLayout root and one ImageView. The inflate
 * overloads load the layout and pass its root to bind. Bind resolves the image by id and throws a
 * NullPointerException naming the id when it is not found.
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

public final class ItemDeptNoticeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvItemImg;

  private ItemDeptNoticeImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvItemImg) {
    this.rootView = rootView;
    this.rvItemImg = rvItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptNoticeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptNoticeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's root rather than the parent; the root is
    // attached below if asked.
    View root = inflater.inflate(R.layout.item_dept_notice_img, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptNoticeImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_item_img;
      ImageView rvItemImg = rootView.findViewById(id);
      if (rvItemImg == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new ItemDeptNoticeImgBinding((LinearLayout) rootView, rvItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
