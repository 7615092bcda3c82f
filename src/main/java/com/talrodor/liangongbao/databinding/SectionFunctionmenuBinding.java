/*
 * Binds the section_functionmenu layout: a FrameLayout root holding a RecyclerView and a view_menu
 * View. The root is also exposed as menuContainer. inflate leads to bind, which finds the two
 * children by ID and throws naming the first one missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SectionFunctionmenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView eightRv;

  /**
   * The same object as rootView. bind assigns the root itself rather than searching for it, so it
   * needs no null check.
   */
  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final View viewMenu;

  private SectionFunctionmenuBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView eightRv,
      @NonNull FrameLayout menuContainer, @NonNull View viewMenu) {
    this.rootView = rootView;
    this.eightRv = eightRv;
    this.menuContainer = menuContainer;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFunctionmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFunctionmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.section_functionmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFunctionmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eight_rv;
      RecyclerView eightRv = rootView.findViewById(id);
      if (eightRv == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, since the root itself is the container. A
      // root that is not a FrameLayout throws ClassCastException here, before view_menu is
      // searched.
      FrameLayout menuContainer = (FrameLayout) rootView;

      id = R.id.view_menu;
      View viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      return new SectionFunctionmenuBinding((FrameLayout) rootView, eightRv, menuContainer,
          viewMenu);
    }
    // For example, if view_menu is missing, id holds R.id.view_menu and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
