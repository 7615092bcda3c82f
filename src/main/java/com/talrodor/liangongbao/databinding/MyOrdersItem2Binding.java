/*
 * Binds the my_orders_item2 layout, exposing its LinearLayout root and seven views found under it.
 * One field is not looked up at all: bind takes ll directly from the root, so ll and getRoot refer
 * to the same object. The other seven ids are checked in order, and the first absent one is
 * reported by resource name through a NullPointerException.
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

public final class MyOrdersItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView rl2Count;

  @NonNull
  public final ImageView rl2Img;

  @NonNull
  public final TextView rl2PricePer;

  @NonNull
  public final TextView rl2PricePerMic;

  @NonNull
  public final TextView rl2Title;

  @NonNull
  public final TextView tvKefu;

  private MyOrdersItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView orderState, @NonNull TextView rl2Count, @NonNull ImageView rl2Img,
      @NonNull TextView rl2PricePer, @NonNull TextView rl2PricePerMic, @NonNull TextView rl2Title,
      @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.ll = ll;
    this.orderState = orderState;
    this.rl2Count = rl2Count;
    this.rl2Img = rl2Img;
    this.rl2PricePer = rl2PricePer;
    this.rl2PricePerMic = rl2PricePerMic;
    this.rl2Title = rl2Title;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; only the explicit addView below does, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_orders_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast instead of searched for, so ll gets no id check. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.rl2_count;
      TextView rl2Count = rootView.findViewById(id);
      if (rl2Count == null) {
        break missingId;
      }

      id = R.id.rl2_img;
      ImageView rl2Img = rootView.findViewById(id);
      if (rl2Img == null) {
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

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ll, so both fields hold the same
      // LinearLayout.
      return new MyOrdersItem2Binding((LinearLayout) rootView, ll, orderState, rl2Count, rl2Img,
          rl2PricePer, rl2PricePerMic, rl2Title, tvKefu);
    }
    // If, say, rl2_price_per_mic is absent, the four lookups before it succeed, rl2_title and
    // tv_kefu are never searched, and the message names rl2_price_per_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
