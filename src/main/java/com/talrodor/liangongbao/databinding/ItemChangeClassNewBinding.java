/*
 * Binds the item_change_class_new layout, a LinearLayout root with eight children: six TextViews,
 * the LinearLayout under ll_zige and the RelativeLayout under rl. Inflation goes through inflate
 * into bind, which fetches each child once and returns a binding only when every one is present.
 * Otherwise it throws, naming the first ID that was not found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemChangeClassNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * class_status is bound as a TextView here; assigning the lookup result to this type throws
   * ClassCastException if the layout puts another widget class under that ID.
   */
  @NonNull
  public final TextView classStatus;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView classZige;

  @NonNull
  public final LinearLayout llZige;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvQuanhao;

  @NonNull
  public final TextView tvZige;

  /**
   * Only bind calls this constructor, after it has found every view, so no field is ever null.
   */
  private ItemChangeClassNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classStatus, @NonNull TextView classTitle, @NonNull TextView classType,
      @NonNull TextView classZige, @NonNull LinearLayout llZige, @NonNull RelativeLayout rl,
      @NonNull TextView tvQuanhao, @NonNull TextView tvZige) {
    this.rootView = rootView;
    this.classStatus = classStatus;
    this.classTitle = classTitle;
    this.classType = classType;
    this.classZige = classZige;
    this.llZige = llZige;
    this.rl = rl;
    this.tvQuanhao = tvQuanhao;
    this.tvZige = tvZige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeClassNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root; adding the root to it is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_class_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeClassNewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rl is missing, the five lookups before it succeed, id is R.id.rl at the
    // break, tv_quanhao and tv_zige are not searched, and the error names rl.
    missingId: {
      id = R.id.class_status;
      TextView classStatus = rootView.findViewById(id);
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

      id = R.id.ll_zige;
      LinearLayout llZige = rootView.findViewById(id);
      if (llZige == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_quanhao;
      TextView tvQuanhao = rootView.findViewById(id);
      if (tvQuanhao == null) {
        break missingId;
      }

      id = R.id.tv_zige;
      TextView tvZige = rootView.findViewById(id);
      if (tvZige == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given any other kind
      // of root.
      return new ItemChangeClassNewBinding((LinearLayout) rootView, classStatus, classTitle,
          classType, classZige, llZige, rl, tvQuanhao, tvZige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
