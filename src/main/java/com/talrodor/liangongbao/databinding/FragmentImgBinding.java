/*
 * Holds typed references to the views of the fragment_img layout: a FrameLayout root with one
 * LinearLayout and three ImageViews. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find. Callers keep the instance, read its
 * public final fields, and use getRoot for the view to put on screen.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ImageView ivTitle;

  private FragmentImgBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivImg, @NonNull ImageView ivNavi, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.ivNavi = ivNavi;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching is left
    // to the addView step below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id,
    // so the code after the block can report it.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_navi;
      ImageView ivNavi = rootView.findViewById(id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentImgBinding((FrameLayout) rootView, container, ivImg, ivNavi, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
