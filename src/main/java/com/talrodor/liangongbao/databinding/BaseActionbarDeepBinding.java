/*
 * Wraps the base_actionbar_deep layout, rooted at an AppCompat Toolbar, in a holder of typed view
 * references. inflate creates the tree and forwards it to bind. bind finds five children by id,
 * takes the root itself as the toolbar field, and builds the instance. The fields are final, so
 * the references do not change after bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class BaseActionbarDeepBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarBack1;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private BaseActionbarDeepBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlBack, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarBack1, @NonNull TextView toolbarRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlBack = rlBack;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarBack1 = toolbarBack1;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActionbarDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActionbarDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed; parent only provides layout params,
    // and addView does the attaching. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_actionbar_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActionbarDeepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if iv_right and rl_back are found but toolbar_back is not, id ends as
      // R.id.toolbar_back, and toolbar_back1, toolbar_right and toolbar_title are never searched.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // The toolbar is the root, so it needs no lookup. A non-Toolbar root fails with
      // ClassCastException here, before any later missing child can be reported.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // toolbar_back1 is a separate id from toolbar_back, and both are required, so a layout that
      // declares only one of them fails bind.
      id = R.id.toolbar_back1;
      ImageView toolbarBack1 = rootView.findViewById(id);
      if (toolbarBack1 == null) {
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

      // The root is passed twice, as the private root and as the public toolbar, so both refer to
      // the same Toolbar.
      return new BaseActionbarDeepBinding((Toolbar) rootView, ivRight, rlBack, toolbar, toolbarBack,
          toolbarBack1, toolbarRight, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
