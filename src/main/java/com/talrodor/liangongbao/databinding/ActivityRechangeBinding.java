/*
 * Gives typed access to the views of the activity_rechange layout: price and count texts, several
 * RelativeLayout rows, a CheckBox, arrow images and a nested BaseActionbarBinding for the title
 * bar. inflate builds the layout and hands its root to bind. bind looks up each child by id in a
 * fixed order and either fills the private constructor with all of them or throws a
 * NullPointerException naming the first one absent. Unlike a LinearLayout root, this binding's
 * root must be a RelativeLayout for the final cast in bind to succeed.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityRechangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changeCard;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView rechangeCount;

  @NonNull
  public final TextView rechangeDescribe;

  @NonNull
  public final TextView rechangeFinalPrice;

  @NonNull
  public final RelativeLayout rechangeInfo;

  @NonNull
  public final TextView rechangeNowPrice;

  @NonNull
  public final TextView rechangeOldPrice;

  @NonNull
  public final RelativeLayout rechangeToital;

  @NonNull
  public final RelativeLayout rechangeWeixin;

  /**
   * Bound as a CheckBox, so its checked state is read and set through this field; the view under
   * this id must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox resWeixin;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right2;

  /**
   * A binding, not a View; the action bar's own views are reached through its fields.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final TextView toRechange;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Private so a binding can only come from bind, which passes no nulls.
   */
  private ActivityRechangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changeCard, @NonNull RelativeLayout coupon, @NonNull ImageView img,
      @NonNull TextView rechangeCount, @NonNull TextView rechangeDescribe,
      @NonNull TextView rechangeFinalPrice, @NonNull RelativeLayout rechangeInfo,
      @NonNull TextView rechangeNowPrice, @NonNull TextView rechangeOldPrice,
      @NonNull RelativeLayout rechangeToital, @NonNull RelativeLayout rechangeWeixin,
      @NonNull CheckBox resWeixin, @NonNull ImageView right, @NonNull ImageView right2,
      @NonNull BaseActionbarBinding titlebar, @NonNull TextView toRechange, @NonNull TextView tv,
      @NonNull TextView tvChangeCard, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.changeCard = changeCard;
    this.coupon = coupon;
    this.img = img;
    this.rechangeCount = rechangeCount;
    this.rechangeDescribe = rechangeDescribe;
    this.rechangeFinalPrice = rechangeFinalPrice;
    this.rechangeInfo = rechangeInfo;
    this.rechangeNowPrice = rechangeNowPrice;
    this.rechangeOldPrice = rechangeOldPrice;
    this.rechangeToital = rechangeToital;
    this.rechangeWeixin = rechangeWeixin;
    this.resWeixin = resWeixin;
    this.right = right;
    this.right2 = right2;
    this.titlebar = titlebar;
    this.toRechange = toRechange;
    this.tv = tv;
    this.tvChangeCard = tvChangeCard;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_rechange, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every id below, provided the view itself is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityRechangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, and a null result leaves the block at once. For
    // example, if right is found but right2 is not, id holds R.id.right2 when the block is left,
    // and titlebar, to_rechange, tv, tv_change_card and tv_coupon are never looked up.
    missingId: {
      id = R.id.change_card;
      // findViewById returns null when nothing in rootView's subtree has this id; a view of a
      // different type here throws ClassCastException rather than breaking out.
      RelativeLayout changeCard = rootView.findViewById(id);
      if (changeCard == null) {
        break missingId;
      }

      id = R.id.coupon;
      RelativeLayout coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rechange_count;
      TextView rechangeCount = rootView.findViewById(id);
      if (rechangeCount == null) {
        break missingId;
      }

      id = R.id.rechange_describe;
      TextView rechangeDescribe = rootView.findViewById(id);
      if (rechangeDescribe == null) {
        break missingId;
      }

      id = R.id.rechange_final_price;
      TextView rechangeFinalPrice = rootView.findViewById(id);
      if (rechangeFinalPrice == null) {
        break missingId;
      }

      id = R.id.rechange_info;
      RelativeLayout rechangeInfo = rootView.findViewById(id);
      if (rechangeInfo == null) {
        break missingId;
      }

      id = R.id.rechange_now_price;
      TextView rechangeNowPrice = rootView.findViewById(id);
      if (rechangeNowPrice == null) {
        break missingId;
      }

      id = R.id.rechange_old_price;
      TextView rechangeOldPrice = rootView.findViewById(id);
      if (rechangeOldPrice == null) {
        break missingId;
      }

      id = R.id.rechange_toital;
      RelativeLayout rechangeToital = rootView.findViewById(id);
      if (rechangeToital == null) {
        break missingId;
      }

      id = R.id.rechange_weixin;
      RelativeLayout rechangeWeixin = rootView.findViewById(id);
      if (rechangeWeixin == null) {
        break missingId;
      }

      id = R.id.res_weixin;
      CheckBox resWeixin = rootView.findViewById(id);
      if (resWeixin == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right2;
      ImageView right2 = rootView.findViewById(id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Read as a plain View because the inner views belong to the included layout and are bound
      // by its own binding on the next step.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives for titlebar.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      id = R.id.to_rechange;
      TextView toRechange = rootView.findViewById(id);
      if (toRechange == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_change_card;
      TextView tvChangeCard = rootView.findViewById(id);
      if (tvChangeCard == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivityRechangeBinding((RelativeLayout) rootView, changeCard, coupon, img,
          rechangeCount, rechangeDescribe, rechangeFinalPrice, rechangeInfo, rechangeNowPrice,
          rechangeOldPrice, rechangeToital, rechangeWeixin, resWeixin, right, right2,
          binding_titlebar, toRechange, tv, tvChangeCard, tvCoupon);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message ends in
    // something like id/right2.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
