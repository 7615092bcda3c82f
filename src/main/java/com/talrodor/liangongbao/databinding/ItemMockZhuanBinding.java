/*
 * Binds the six child views of the item_mock_zhuan layout under a LinearLayout root: two plain
 * views, an image, two text views and a RelativeLayout. inflate creates the tree and hands it to
 * bind. bind looks up the children in field order and throws on the first missing id, so a
 * returned instance has every field set.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemMockZhuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * footer and header are held as plain View, so any view type with these ids satisfies bind
   * without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout rootBg;

  @NonNull
  public final TextView title;

  private ItemMockZhuanBinding(@NonNull LinearLayout rootView, @NonNull View footer,
      @NonNull View header, @NonNull ImageView img, @NonNull TextView number,
      @NonNull RelativeLayout rootBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.img = img;
    this.number = number;
    this.rootBg = rootBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mock_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockZhuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.root_bg;
      // Unlike the View lookups above, this cast fails with ClassCastException if the view with id
      // root_bg is not a RelativeLayout or a subclass of it.
      RelativeLayout rootBg = (RelativeLayout) rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMockZhuanBinding((LinearLayout) rootView, footer, header, img, number, rootBg,
          title);
    }
    // getResourceName renders the int id in package:type/entry form, so a missing number view, for
    // instance, is reported by its id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
