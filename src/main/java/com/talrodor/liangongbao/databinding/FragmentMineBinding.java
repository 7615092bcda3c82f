/*
 * Holds typed references to the twenty-five required views of the fragment_mine layout, whose root
 * is a NestedScrollView. Eighteen of these fields are TextViews, four are ImageViews, and three
 * are typed only as View. The inflate overloads produce the tree and defer to bind. bind searches
 * for every id in declaration order and throws on the first one that is absent, so a single
 * missing view prevents any instance from being made. The resulting object's fields are final and
 * simply expose the views and the root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView chengnuo;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView imBuy;

  @NonNull
  public final ImageView imLixian;

  /**
   * This field is a TextView despite its iv prefix, so text can be set on it directly but
   * ImageView methods are not available.
   */
  @NonNull
  public final TextView ivLixianCount;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final TextView mineChengji;

  @NonNull
  public final TextView mineCoupon;

  @NonNull
  public final TextView mineCuotishou;

  @NonNull
  public final TextView mineOrders;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final TextView mySafeCode;

  @NonNull
  public final TextView ruzhu;

  @NonNull
  public final TextView shouce;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvLixian;

  @NonNull
  public final TextView tvMyCounts;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final ImageView userAvg;

  @NonNull
  public final TextView userInfoModify;

  @NonNull
  public final TextView userNickName;

  /**
   * The fields view, viewLine and viewShouce are plain View, so only View methods such as
   * setVisibility can be called on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewShouce;

  /**
   * The constructor is private so that only bind, after all twenty-five lookups succeed, can
   * create an instance. That keeps each NonNull field populated.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView chengnuo,
      @NonNull TextView feedback, @NonNull ImageView imBuy, @NonNull ImageView imLixian,
      @NonNull TextView ivLixianCount, @NonNull TextView kefu, @NonNull TextView mineChengji,
      @NonNull TextView mineCoupon, @NonNull TextView mineCuotishou, @NonNull TextView mineOrders,
      @NonNull ImageView mineSetting, @NonNull TextView mySafeCode, @NonNull TextView ruzhu,
      @NonNull TextView shouce, @NonNull TextView tvBuy, @NonNull TextView tvBuyCount,
      @NonNull TextView tvLixian, @NonNull TextView tvMyCounts, @NonNull TextView tvShiming,
      @NonNull ImageView userAvg, @NonNull TextView userInfoModify, @NonNull TextView userNickName,
      @NonNull View view, @NonNull View viewLine, @NonNull View viewShouce) {
    this.rootView = rootView;
    this.chengnuo = chengnuo;
    this.feedback = feedback;
    this.imBuy = imBuy;
    this.imLixian = imLixian;
    this.ivLixianCount = ivLixianCount;
    this.kefu = kefu;
    this.mineChengji = mineChengji;
    this.mineCoupon = mineCoupon;
    this.mineCuotishou = mineCuotishou;
    this.mineOrders = mineOrders;
    this.mineSetting = mineSetting;
    this.mySafeCode = mySafeCode;
    this.ruzhu = ruzhu;
    this.shouce = shouce;
    this.tvBuy = tvBuy;
    this.tvBuyCount = tvBuyCount;
    this.tvLixian = tvLixian;
    this.tvMyCounts = tvMyCounts;
    this.tvShiming = tvShiming;
    this.userAvg = userAvg;
    this.userInfoModify = userInfoModify;
    this.userNickName = userNickName;
    this.view = view;
    this.viewLine = viewLine;
    this.viewShouce = viewShouce;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind requires.
    // Attaching is then done by addView, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup returning null breaks out of this labeled block with id left at the view that was
    // not found. A complete set returns from inside the block instead.
    missingId: {
      id = R.id.chengnuo;
      // findViewById casts to the local's type, so a view of a different class at this id throws
      // ClassCastException rather than breaking out.
      TextView chengnuo = rootView.findViewById(id);
      if (chengnuo == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.im_buy;
      ImageView imBuy = rootView.findViewById(id);
      if (imBuy == null) {
        break missingId;
      }

      id = R.id.im_lixian;
      ImageView imLixian = rootView.findViewById(id);
      if (imLixian == null) {
        break missingId;
      }

      id = R.id.iv_lixian_count;
      TextView ivLixianCount = rootView.findViewById(id);
      if (ivLixianCount == null) {
        break missingId;
      }

      id = R.id.kefu;
      TextView kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.mine_chengji;
      TextView mineChengji = rootView.findViewById(id);
      if (mineChengji == null) {
        break missingId;
      }

      id = R.id.mine_coupon;
      TextView mineCoupon = rootView.findViewById(id);
      if (mineCoupon == null) {
        break missingId;
      }

      id = R.id.mine_cuotishou;
      TextView mineCuotishou = rootView.findViewById(id);
      if (mineCuotishou == null) {
        break missingId;
      }

      id = R.id.mine_orders;
      TextView mineOrders = rootView.findViewById(id);
      if (mineOrders == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      ImageView mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.my_safeCode;
      TextView mySafeCode = rootView.findViewById(id);
      if (mySafeCode == null) {
        break missingId;
      }

      id = R.id.ruzhu;
      TextView ruzhu = rootView.findViewById(id);
      if (ruzhu == null) {
        break missingId;
      }

      id = R.id.shouce;
      TextView shouce = rootView.findViewById(id);
      if (shouce == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_lixian;
      TextView tvLixian = rootView.findViewById(id);
      if (tvLixian == null) {
        break missingId;
      }

      id = R.id.tv_myCounts;
      TextView tvMyCounts = rootView.findViewById(id);
      if (tvMyCounts == null) {
        break missingId;
      }

      id = R.id.tv_shiming;
      TextView tvShiming = rootView.findViewById(id);
      if (tvShiming == null) {
        break missingId;
      }

      id = R.id.user_avg;
      ImageView userAvg = rootView.findViewById(id);
      if (userAvg == null) {
        break missingId;
      }

      id = R.id.user_info_modify;
      TextView userInfoModify = rootView.findViewById(id);
      if (userInfoModify == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.view;
      // A View lookup accepts any widget class at this id, so for this and the next two ids only
      // absence can stop the bind.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_shouce;
      View viewShouce = rootView.findViewById(id);
      if (viewShouce == null) {
        break missingId;
      }

      // The order must match the constructor exactly. Most arguments are TextViews, so a swap
      // would compile and quietly attach views to the wrong fields. The cast requires a
      // NestedScrollView root.
      return new FragmentMineBinding((NestedScrollView) rootView, chengnuo, feedback, imBuy,
          imLixian, ivLixianCount, kefu, mineChengji, mineCoupon, mineCuotishou, mineOrders,
          mineSetting, mySafeCode, ruzhu, shouce, tvBuy, tvBuyCount, tvLixian, tvMyCounts, tvShiming,
          userAvg, userInfoModify, userNickName, view, viewLine, viewShouce);
    }
    // Reached only through a break, with id set to the first missing view in lookup order. For
    // example, if chengnuo and feedback exist but im_buy does not, the message names im_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
