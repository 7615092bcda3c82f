/*
 * Binds the five child views of the item_no_pic layout, four text views and an image, under a
 * LinearLayout root. They use the same ids as ItemMulPicBinding, without its rv list. inflate
 * builds the tree and bind looks up each id in order, returning an instance only when none is
 * missing.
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

public final class ItemNoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView viewer;

  private ItemNoPicBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView publisher, @NonNull TextView title, @NonNull ImageView typeImg,
      @NonNull TextView viewer) {
    this.rootView = rootView;
    this.date = date;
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
  public static ItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that the item root, not parent,
    // goes to bind.
    View root = inflater.inflate(R.layout.item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched. If every view but viewer is found, the break leaves id
    // on viewer and the exception names it.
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

      // The cast to LinearLayout happens only after all five lookups, so a root of another type
      // fails here with ClassCastException.
      return new ItemNoPicBinding((LinearLayout) rootView, date, publisher, title, typeImg, viewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
