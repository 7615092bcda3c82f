/*
 * Binds the my_orders_item layout, holding its LinearLayout root and twenty views under it, among
 * them a RecyclerView and a plain View. The inflate overloads load the layout and pass its root to
 * bind. bind resolves each id in a fixed order and passes the results to the private constructor,
 * so a binding exists only when every one of those views was found. A missing view ends the lookup
 * early with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MyOrdersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderAllPriceMiddle;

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
  public final TextView rl2PricePerMic;

  @NonNull
  public final TextView rl2Title;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView; it only holds
   * the reference.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvKaipiao;

  @NonNull
  public final TextView tvZhedie;

  /**
   * Typed as View because bind looks it up without a narrower type, so a widget of any class with
   * that id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private MyOrdersItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAllPrice,
      @NonNull TextView orderAllPriceMiddle, @NonNull TextView orderState,
      @NonNull TextView rl1Num, @NonNull TextView rl1NumTitle, @NonNull TextView rl2Count,
      @NonNull TextView rl2Creattime, @NonNull TextView rl2CreattimeTitle, @NonNull ImageView rl2Img,
      @NonNull TextView rl2Paytime, @NonNull TextView rl2PaytimeTitle,
      @NonNull TextView rl2PricePer, @NonNull TextView rl2PricePerMic, @NonNull TextView rl2Title,
      @NonNull RelativeLayout rlInfo, @NonNull RecyclerView rvChild, @NonNull TextView tvHeji,
      @NonNull TextView tvKaipiao, @NonNull TextView tvZhedie, @NonNull View view) {
    this.rootView = rootView;
    this.orderAllPrice = orderAllPrice;
    this.orderAllPriceMiddle = orderAllPriceMiddle;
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
    this.rl2PricePerMic = rl2PricePerMic;
    this.rl2Title = rl2Title;
    this.rlInfo = rlInfo;
    this.rvChild = rvChild;
    this.tvHeji = tvHeji;
    this.tvKaipiao = tvKaipiao;
    this.tvZhedie = tvZhedie;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.my_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is resolved with findViewById, which searches rootView and its descendants, so the
   * views may sit at any depth. The order of lookups decides which id is named when more than one
   * is missing.
   */
  @NonNull
  public static MyOrdersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_all_price;
      TextView orderAllPrice = rootView.findViewById(id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_all_price_middle;
      TextView orderAllPriceMiddle = rootView.findViewById(id);
      if (orderAllPriceMiddle == null) {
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

      id = R.id.rl2_price_per_mic;
      TextView rl2PricePerMic = rootView.findViewById(id);
      if (rl2PricePerMic == null) {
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

      // The lookup's declared type is RecyclerView, so a view with this id of another class makes
      // the assignment throw ClassCastException rather than break to the missing-id path.
      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_kaipiao;
      TextView tvKaipiao = rootView.findViewById(id);
      if (tvKaipiao == null) {
        break missingId;
      }

      id = R.id.tv_zhedie;
      TextView tvZhedie = rootView.findViewById(id);
      if (tvZhedie == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast also requires the root
      // itself to be a LinearLayout.
      return new MyOrdersItemBinding((LinearLayout) rootView, orderAllPrice, orderAllPriceMiddle,
          orderState, rl1Num, rl1NumTitle, rl2Count, rl2Creattime, rl2CreattimeTitle, rl2Img,
          rl2Paytime, rl2PaytimeTitle, rl2PricePer, rl2PricePerMic, rl2Title, rlInfo, rvChild,
          tvHeji, tvKaipiao, tvZhedie, view);
    }
    // For example, if tv_kaipiao is absent, the seventeen lookups before it succeed, id holds
    // R.id.tv_kaipiao, tv_zhedie and view are never searched, and the message ends with the name
    // of tv_kaipiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
