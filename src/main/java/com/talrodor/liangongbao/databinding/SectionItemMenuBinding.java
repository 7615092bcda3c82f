/*
 * Binds the section_item_menu layout, a LinearLayout root holding three ImageViews and a TextView,
 * to typed public fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only once all four are
 * found. Otherwise it throws, naming the first id that was absent.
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

public final class SectionItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMenu;

  @NonNull
  public final ImageView ivDianzhui;

  @NonNull
  public final ImageView ivTishi;

  @NonNull
  public final TextView tvName;

  private SectionItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMenu,
      @NonNull ImageView ivDianzhui, @NonNull ImageView ivTishi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemMenu = itemMenu;
    this.ivDianzhui = ivDianzhui;
    this.ivTishi = ivTishi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the attach
    // is done by hand below; calling with attachToParent true and a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.section_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // If iv_tishi and tv_name are both absent, the message names only iv_tishi, because the
    // lookups stop at the first gap.
    missingId: {
      id = R.id.item_menu;
      ImageView itemMenu = rootView.findViewById(R.id.item_menu);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.iv_dianzhui;
      ImageView ivDianzhui = rootView.findViewById(R.id.iv_dianzhui);
      if (ivDianzhui == null) {
        break missingId;
      }

      id = R.id.iv_tishi;
      ImageView ivTishi = rootView.findViewById(R.id.iv_tishi);
      if (ivTishi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new SectionItemMenuBinding((LinearLayout) rootView, itemMenu, ivDianzhui, ivTishi,
          tvName);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
