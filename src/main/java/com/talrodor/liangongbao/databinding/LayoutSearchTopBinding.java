/*
 * Binds the layout_search_top layout: a LinearLayout root holding the EditText searchedit, the
 * TextView searchGoBtn, two ImageViews and a FrameLayout, each found by id. inflate inflates the
 * layout and passes the root to bind. bind builds the binding only when every lookup succeeds, and
 * otherwise throws naming the first missing id. rootSearchLayout has no lookup of its own, because
 * it is the root itself.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class LayoutSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id. bind stores the root, cast to LinearLayout, here, so this is the same object
   * as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout rootSearchLayout;

  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final ImageView searchHeaderClear;

  @NonNull
  public final FrameLayout searchHeaderFl;

  @NonNull
  public final ImageView searchHeaderImage;

  @NonNull
  public final EditText searchedit;

  private LayoutSearchTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSearchLayout, @NonNull TextView searchGoBtn,
      @NonNull ImageView searchHeaderClear, @NonNull FrameLayout searchHeaderFl,
      @NonNull ImageView searchHeaderImage, @NonNull EditText searchedit) {
    this.rootView = rootView;
    this.rootSearchLayout = rootSearchLayout;
    this.searchGoBtn = searchGoBtn;
    this.searchHeaderClear = searchHeaderClear;
    this.searchHeaderFl = searchHeaderFl;
    this.searchHeaderImage = searchHeaderImage;
    this.searchedit = searchedit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation. bind then runs on the already attached root.
   */
  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast is the first step of bind, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootSearchLayout = (LinearLayout) rootView;

      id = R.id.search_go_btn;
      TextView searchGoBtn = rootView.findViewById(id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_header_clear;
      ImageView searchHeaderClear = rootView.findViewById(id);
      if (searchHeaderClear == null) {
        break missingId;
      }

      id = R.id.search_header_fl;
      FrameLayout searchHeaderFl = rootView.findViewById(id);
      if (searchHeaderFl == null) {
        break missingId;
      }

      id = R.id.search_header_image;
      ImageView searchHeaderImage = rootView.findViewById(id);
      if (searchHeaderImage == null) {
        break missingId;
      }

      // searchedit is looked up last, so it is reported as missing only when the four ids before
      // it were all found.
      id = R.id.searchedit;
      EditText searchedit = rootView.findViewById(id);
      if (searchedit == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, giving the same object already held in
      // rootSearchLayout.
      return new LayoutSearchTopBinding((LinearLayout) rootView, rootSearchLayout, searchGoBtn,
          searchHeaderClear, searchHeaderFl, searchHeaderImage, searchedit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
