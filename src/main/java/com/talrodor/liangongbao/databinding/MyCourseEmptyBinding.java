/*
 * Wraps the my_course_empty layout, whose root LinearLayout is also exposed as the item field.
 * bind takes the root as item without any lookup. It then finds the description text, the image
 * and tv by ID, throwing a NullPointerException that names the first one not found. The inflate
 * overloads create the tree and route it through bind.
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

public final class MyCourseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataImg;

  @NonNull
  public final TextView tv;

  private MyCourseEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView nodataDesc, @NonNull ImageView nodataImg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.item = item;
    this.nodataDesc = nodataDesc;
    this.nodataImg = nodataImg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_course_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root itself serves as item, so item and getRoot() refer to the same view, and item can
      // never be reported missing. This cast fails with ClassCastException if the root is not a
      // LinearLayout, before any ID is checked.
      LinearLayout item = (LinearLayout) rootView;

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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field of the new binding is null.
      return new MyCourseEmptyBinding((LinearLayout) rootView, item, nodataDesc, nodataImg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
