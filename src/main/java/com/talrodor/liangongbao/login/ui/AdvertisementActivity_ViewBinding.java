/*
 * Connects AdvertisementActivity's annotated view fields and its click handler to the layout. The
 * constructor finds each view by id in source, which is the window's decor view in the
 * one-argument form. It stores each view on the target, casting it to the field's type. The four
 * clickable views get a listener that forwards to onViewClicked. unbind nulls those fields and
 * detaches the listeners, and a second call throws IllegalStateException.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  /**
   * These click-view fields exist only so unbind can remove the listeners set below.
   */
  private View adImgClickView;

  private View backClickView;

  private View timeDownClickView;

  private View callClickView;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the quoted text names the field in that error.
    target.ad_img_detail = Utils.findRequiredViewAsType(source, R.id.ad_img_detail, "field 'ad_img_detail'", LargeImageView.class);
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'ad_img' and method 'onViewClicked'");
    target.ad_img = Utils.castView(view, R.id.ad_img, "field 'ad_img'", ImageView.class);
    adImgClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.back, "field 'mToolbarBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_down, "field 'time_down' and method 'onViewClicked'");
    target.time_down = Utils.castView(view, R.id.time_down, "field 'time_down'", TextView.class);
    timeDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onViewClicked'");
    target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", ImageView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ad_img_detail = null;
    target.ad_img = null;
    target.mToolbarBack = null;
    target.time_down = null;
    target.mCall = null;

    adImgClickView.setOnClickListener(null);
    adImgClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    timeDownClickView.setOnClickListener(null);
    timeDownClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
  }
}
