/*
 * Binds the item_selected_clazz layout, keeping references to a status image, two plain View
 * elements named as header and footer, and five text views under a LinearLayout root. Both inflate
 * overloads lead into bind, which checks the eight ids in declaration order and stops at the first
 * one it cannot find. Every field is final and is set once in the private constructor.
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

public final class ItemSelectedClazzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classStatus;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View footView;

  /**
   * Like footView, found without a cast, so bind places no limit on its widget class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView zige;

  private ItemSelectedClazzBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classStatus, @NonNull View footView, @NonNull View headerView,
      @NonNull TextView title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView type, @NonNull TextView zige) {
    this.rootView = rootView;
    this.classStatus = classStatus;
    this.footView = footView;
    this.headerView = headerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.type = type;
    this.zige = zige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedClazzBinding bind(@NonNull View rootView) {
    int id;
    // If class_status and footView are found but header_view is not, the break leaves id at
    // R.id.header_view, the five remaining lookups are skipped, and the exception names
    // header_view.
    missingId: {
      id = R.id.class_status;
      ImageView classStatus = (ImageView) rootView.findViewById(id);
      if (classStatus == null) {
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

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.zige;
      TextView zige = (TextView) rootView.findViewById(id);
      if (zige == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong root
      // type shows up as ClassCastException and not as the missing-view message.
      return new ItemSelectedClazzBinding((LinearLayout) rootView, classStatus, footView,
          headerView, title, tv1, tv2, type, zige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
