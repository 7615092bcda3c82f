/*
 * Gives typed access to twelve child views of the item_change_class layout, whose root is a
 * LinearLayout: two ImageViews, seven TextViews, a nested LinearLayout and two plain views. The
 * inflate overloads create the tree and pass it to bind. bind checks each child in a fixed order
 * and either returns a complete binding or throws, naming the first missing ID.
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

public final class ItemChangeClassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classLoginState;

  @NonNull
  public final ImageView classStatus;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView classZige;

  @NonNull
  public final LinearLayout classZigeanzexian;

  /**
   * footView and headerView are held as plain View, so bind checks only that their IDs exist, not
   * their widget class.
   */
  @NonNull
  public final View footView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView tvClassZigeanzexian;

  @NonNull
  public final TextView tvClassZigeanzexianContent;

  @NonNull
  public final TextView tvQuanhao;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument and so never passes null.
   */
  private ItemChangeClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classLoginState, @NonNull ImageView classStatus,
      @NonNull TextView classTitle, @NonNull TextView classType, @NonNull TextView classZige,
      @NonNull LinearLayout classZigeanzexian, @NonNull View footView, @NonNull View headerView,
      @NonNull TextView tvClassZigeanzexian, @NonNull TextView tvClassZigeanzexianContent,
      @NonNull TextView tvQuanhao, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.classLoginState = classLoginState;
    this.classStatus = classStatus;
    this.classTitle = classTitle;
    this.classType = classType;
    this.classZige = classZige;
    this.classZigeanzexian = classZigeanzexian;
    this.footView = footView;
    this.headerView = headerView;
    this.tvClassZigeanzexian = tvClassZigeanzexian;
    this.tvClassZigeanzexianContent = tvClassZigeanzexianContent;
    this.tvQuanhao = tvQuanhao;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that below, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_change_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at a break id is the failing one: if the
    // first six views are found but footView is not, control leaves the block with id equal to
    // R.id.footView, header_view and the later IDs are never searched, and the message names
    // footView.
    missingId: {
      id = R.id.class_login_state;
      ImageView classLoginState = rootView.findViewById(id);
      if (classLoginState == null) {
        break missingId;
      }

      id = R.id.class_status;
      ImageView classStatus = rootView.findViewById(id);
      if (classStatus == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = rootView.findViewById(id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.class_zige;
      TextView classZige = rootView.findViewById(id);
      if (classZige == null) {
        break missingId;
      }

      id = R.id.class_zigeanzexian;
      LinearLayout classZigeanzexian = rootView.findViewById(id);
      if (classZigeanzexian == null) {
        break missingId;
      }

      id = R.id.footView;
      View footView = rootView.findViewById(id);
      if (footView == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tv_class_zigeanzexian;
      TextView tvClassZigeanzexian = rootView.findViewById(id);
      if (tvClassZigeanzexian == null) {
        break missingId;
      }

      id = R.id.tv_class_zigeanzexian_content;
      TextView tvClassZigeanzexianContent = rootView.findViewById(id);
      if (tvClassZigeanzexianContent == null) {
        break missingId;
      }

      id = R.id.tv_quanhao;
      TextView tvQuanhao = rootView.findViewById(id);
      if (tvQuanhao == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind accepts only a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemChangeClassBinding((LinearLayout) rootView, classLoginState, classStatus,
          classTitle, classType, classZige, classZigeanzexian, footView, headerView,
          tvClassZigeanzexian, tvClassZigeanzexianContent, tvQuanhao, tvStatus);
    }
    // The ID is resolved through the root's Resources, so the message shows a resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
