/*
 * Binds the six child views of the item_mul_pic layout, four text views, an image and a
 * RecyclerView, under a LinearLayout root. inflate builds the tree and bind fetches each child by
 * id in field order. The first missing one stops the search and raises an exception that names it;
 * otherwise every field is filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemMulPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView publisher;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set on it here, so that
   * work falls to the code using the binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView viewer;

  private ItemMulPicBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView publisher, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull ImageView typeImg, @NonNull TextView viewer) {
    this.rootView = rootView;
    this.date = date;
    this.publisher = publisher;
    this.rv = rv;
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
  public static ItemMulPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater and calling addView afterwards keeps bind
    // working on the item root. If the inflater attached, it would return parent instead.
    View root = inflater.inflate(R.layout.item_mul_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulPicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. If date and publisher are found but rv is not, the
    // message names rv, and title, type_img and viewer are never searched.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = (TextView) rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = (ImageView) rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.viewer;
      TextView viewer = (TextView) rootView.findViewById(id);
      if (viewer == null) {
        break missingId;
      }

      return new ItemMulPicBinding((LinearLayout) rootView, date, publisher, rv, title, typeImg,
          viewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
