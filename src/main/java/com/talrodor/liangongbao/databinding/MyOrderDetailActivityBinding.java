/*
 * Wraps the my_order_detail_activity layout, holding typed references to its RelativeLayout root
 * and twenty-three views under it, one of which is kept as a nested BaseActionbarBinding rather
 * than as a view. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every required id
 * once and then builds the instance through the private constructor. A binding therefore exists
 * only when every view was found; otherwise bind throws and returns nothing partial.
 */
package com.talrodor.liangongbao.databinding;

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

public final class MyOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView rl1Num;

  @NonNull
  public final TextView rl1NumTitle;

  @NonNull
  public final TextView rl2Count;

  @NonNull
  public final TextView rl2Creattime;

  @NonNull
  public final TextView rl2CreattimeTitle;

  @NonNull
  public final ImageView rl2Img;

  @NonNull
  public final TextView rl2Paytime;

  @NonNull
  public final TextView rl2PaytimeTitle;

  @NonNull
  public final TextView rl2PricePer;

  @NonNull
  public final TextView rl2Title;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Holds the binding built from the title_bar view, not the view itself; bind finds that view and
   * hands it to BaseActionbarBinding.bind.
   */
  @NonNull
  public final BaseActionbarBinding titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores them without further checks.
   */
  private MyOrderDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPerson, @NonNull LinearLayout llStatus,
      @NonNull TextView orderState, @NonNull TextView rl1Num, @NonNull TextView rl1NumTitle,
      @NonNull TextView rl2Count, @NonNull TextView rl2Creattime,
      @NonNull TextView rl2CreattimeTitle, @NonNull ImageView rl2Img, @NonNull TextView rl2Paytime,
      @NonNull TextView rl2PaytimeTitle, @NonNull TextView rl2PricePer, @NonNull TextView rl2Title,
      @NonNull RelativeLayout rlInfo, @NonNull BaseActionbarBinding titleBar,
      @NonNull TextView tvCopy, @NonNull TextView tvKefu, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRealPay, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ll = ll;
    this.llNum = llNum;
    this.llPerson = llPerson;
    this.llStatus = llStatus;
    this.orderState = orderState;
    this.rl1Num = rl1Num;
    this.rl1NumTitle = rl1NumTitle;
    this.rl2Count = rl2Count;
    this.rl2Creattime = rl2Creattime;
    this.rl2CreattimeTitle = rl2CreattimeTitle;
    this.rl2Img = rl2Img;
    this.rl2Paytime = rl2Paytime;
    this.rl2PaytimeTitle = rl2PaytimeTitle;
    this.rl2PricePer = rl2PricePer;
    this.rl2Title = rl2Title;
    this.rlInfo = rlInfo;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvKefu = tvKefu;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPay = tvRealPay;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same view that bind received, cast to RelativeLayout; this is the view to attach
   * or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout parameters from a parent and is
   * returned detached.
   */
  @NonNull
  public static MyOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the layout's own root
    // rather than the parent. The parent, if given, still supplies layout parameters for that
    // root, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.my_order_detail_activity, parent, false);
    // With attachToParent true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one not
   * found. rootView must itself be a RelativeLayout, otherwise the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static MyOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and lands on the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.rl1_num;
      TextView rl1Num = rootView.findViewById(id);
      if (rl1Num == null) {
        break missingId;
      }

      id = R.id.rl1_num_title;
      TextView rl1NumTitle = rootView.findViewById(id);
      if (rl1NumTitle == null) {
        break missingId;
      }

      id = R.id.rl2_count;
      TextView rl2Count = rootView.findViewById(id);
      if (rl2Count == null) {
        break missingId;
      }

      id = R.id.rl2_creattime;
      TextView rl2Creattime = rootView.findViewById(id);
      if (rl2Creattime == null) {
        break missingId;
      }

      id = R.id.rl2_creattime_title;
      TextView rl2CreattimeTitle = rootView.findViewById(id);
      if (rl2CreattimeTitle == null) {
        break missingId;
      }

      id = R.id.rl2_img;
      ImageView rl2Img = rootView.findViewById(id);
      if (rl2Img == null) {
        break missingId;
      }

      id = R.id.rl2_paytime;
      TextView rl2Paytime = rootView.findViewById(id);
      if (rl2Paytime == null) {
        break missingId;
      }

      id = R.id.rl2_paytime_title;
      TextView rl2PaytimeTitle = rootView.findViewById(id);
      if (rl2PaytimeTitle == null) {
        break missingId;
      }

      id = R.id.rl2_price_per;
      TextView rl2PricePer = rootView.findViewById(id);
      if (rl2PricePer == null) {
        break missingId;
      }

      id = R.id.rl2_title;
      TextView rl2Title = rootView.findViewById(id);
      if (rl2Title == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title_bar view was found; any exception from BaseActionbarBinding.bind
      // propagates out of this method unchanged.
      BaseActionbarBinding binding_titleBar = BaseActionbarBinding.bind(titleBar);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new MyOrderDetailActivityBinding((RelativeLayout) rootView, ll, llNum, llPerson,
          llStatus, orderState, rl1Num, rl1NumTitle, rl2Count, rl2Creattime, rl2CreattimeTitle,
          rl2Img, rl2Paytime, rl2PaytimeTitle, rl2PricePer, rl2Title, rlInfo, binding_titleBar,
          tvCopy, tvKefu, tvName, tvPrice, tvRealPay, tvStatus);
    }
    // Turns the failing integer id into its full resource name for the message. For example, if
    // rl2_img were absent, every earlier lookup succeeds, id is R.id.rl2_img, and the message ends
    // with that name. Only the first missing view in lookup order is reported, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
