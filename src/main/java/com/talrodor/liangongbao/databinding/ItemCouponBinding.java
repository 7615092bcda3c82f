package com.talrodor.liangongbao.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the  item_coupon.xml layout file.
 * Provides access to the views inside the layout file.
 */
public final class ItemCouponBinding implements ViewBinding {
  
  /**
   * The root view of the layout file, which is a LinearLayout.
  */
  @NonNull
  private final LinearLayout rootView;

  // Used to get access to the views inside the XML

  /**
   * The image view used as the button for using the coupon.
  */
  @NonNull
  public final ImageView btnUse;

  /**
   * The RelativeLayout with the id layout_event.
  */
  @NonNull
  public final RelativeLayout layoutEvent;

  /**
   * The LinearLayout with the id layout_root inside the item.
  */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A TextView that displays the total amount of the coupon.
  */
  @NonNull
  public final TextView tvCouponAmount;

  /**
   * A text view that displays the title of the coupon.
  */
  @NonNull
  public final TextView tvCouponTitle;

  /**
   * A TextView that displays the unit of the coupon.
  */
  @NonNull
  public final TextView tvCouponUnit;

  /**
   * A TextView that displays the validity of the coupon.
  */
  @NonNull
  public final TextView tvCouponValidity;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnUse,
      @NonNull RelativeLayout layoutEvent, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCouponUnit, @NonNull TextView tvCouponValidity) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.layoutEvent = layoutEvent;
    this.layoutRoot = layoutRoot;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponValidity = tvCouponValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of ItemCouponBinding using the specified LayoutInflater.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return Returns the newly created ItemCouponBinding instance.
  */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout of the item coupon view and returns the ItemCouponBinding instance.
   * 
   * @param inflater    The inflater used to inflate the layout.
   * @param parent      The parent view group to attach the inflated layout to.
   * @param attachToParent  Whether to attach the inflated layout to the parent view group.
   * @return The ItemCouponBinding instance.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false even when attaching, because passing true would return
    // the parent instead of the item's root, and bind needs the root. The parent is still passed
    // so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ItemCouponBinding instance to the given View.
   * @param rootView The root view of the layout.
   * @return The ItemCouponBinding instance.
  */
  @SuppressLint("ResourceType")
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first view that was not
    // found, and no later lookup runs.
    missingId: {
      id = R.id.btn_use;
      ImageView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.layout_event;
      RelativeLayout layoutEvent = rootView.findViewById(id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unit;
      TextView tvCouponUnit = rootView.findViewById(id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = rootView.findViewById(id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root throws
      // ClassCastException here, after all children were found.
      return new ItemCouponBinding((LinearLayout) rootView, btnUse, layoutEvent, layoutRoot,
          tvCouponAmount, tvCouponTitle, tvCouponUnit, tvCouponValidity);
    }
    // getResourceName returns a full name of the form package:type/entry, so the message says
    // which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
