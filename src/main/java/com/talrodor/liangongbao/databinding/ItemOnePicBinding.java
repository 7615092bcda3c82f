/*
 * Binds the views of the item_one_pic layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up date, img, publisher, title, type_img and viewer and
 * wraps them together with the LinearLayout root. A missing id ends binding with a
 * NullPointerException, so a returned instance has no null field.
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

public final class ItemOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView viewer;

  /**
   * Private, so the only way in is through bind, after each view has passed its null check.
   */
  private ItemOnePicBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView img, @NonNull TextView publisher, @NonNull TextView title,
      @NonNull ImageView typeImg, @NonNull TextView viewer) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.publisher = publisher;
    this.title = title;
    this.typeImg = typeImg;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters and never attaches the
    // root itself. Attaching is done below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup and the block is left on the first null, so the error names the
    // first missing view in this order. If date is found but img is not, img is reported and the
    // later views are never searched.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = (TextView) rootView.findViewById(R.id.publisher);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = (ImageView) rootView.findViewById(R.id.type_img);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.viewer;
      TextView viewer = (TextView) rootView.findViewById(R.id.viewer);
      if (viewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOnePicBinding((LinearLayout) rootView, date, img, publisher, title, typeImg,
          viewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
