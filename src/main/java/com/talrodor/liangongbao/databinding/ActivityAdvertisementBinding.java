/*
 * Binds the activity_advertisement layout, whose root is a RelativeLayout, into typed fields:
 * three ImageViews, a LargeImageView and a TextView. inflate builds the tree and hands it to bind,
 * which finds each child by id and returns a binding only when all five exist; otherwise it throws
 * a NullPointerException carrying the resource name of the first absent id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final LargeImageView adImgDetail;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView timeDown;

  /**
   * Private: only bind constructs a binding, after every lookup has succeeded.
   */
  private ActivityAdvertisementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull LargeImageView adImgDetail, @NonNull ImageView back, @NonNull ImageView call,
      @NonNull TextView timeDown) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgDetail = adImgDetail;
    this.back = back;
    this.call = call;
    this.timeDown = timeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed more narrowly than the View that ViewBinding
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; a true attachToParent then needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_img_detail;
      // The library view is looked up like any platform view; a view with this id of another class
      // throws ClassCastException here.
      LargeImageView adImgDetail = rootView.findViewById(id);
      if (adImgDetail == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.time_down;
      TextView timeDown = rootView.findViewById(id);
      if (timeDown == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root.
      return new ActivityAdvertisementBinding((RelativeLayout) rootView, adImg, adImgDetail, back,
          call, timeDown);
    }
    // Example: with back missing, the break leaves id at R.id.back, and call and time_down are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
