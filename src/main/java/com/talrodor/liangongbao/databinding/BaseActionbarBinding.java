/*
 * Binds the base_actionbar layout, whose root is an AppCompat Toolbar, to typed fields. inflate
 * builds the tree and delegates to bind, which finds six children by id and reuses the root as the
 * toolbar field before constructing the holder. The toolbar field and getRoot() therefore return
 * the same object.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class BaseActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgCountTime;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView titleCollection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private BaseActionbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgCountTime,
      @NonNull ImageView ivRight, @NonNull ImageView titleCollection, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imgCountTime = imgCountTime;
    this.ivRight = ivRight;
    this.titleCollection = titleCollection;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root still has to be added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order. For example, a missing title_collection leaves id at
      // R.id.title_collection and skips the remaining three child lookups.
      id = R.id.img_count_time;
      ImageView imgCountTime = rootView.findViewById(id);
      if (imgCountTime == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_collection;
      ImageView titleCollection = rootView.findViewById(id);
      if (titleCollection == null) {
        break missingId;
      }

      // The root serves as the toolbar, so there is no lookup or null check. The cast runs before
      // toolbar_back is searched, so a non-Toolbar root throws ClassCastException here even when a
      // later child is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root object goes into both the private root and the public toolbar field.
      return new BaseActionbarBinding((Toolbar) rootView, imgCountTime, ivRight, titleCollection,
          toolbar, toolbarBack, toolbarRight, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
