/*
 * Butter Knife binding for AdvertisementDetailActity. It assigns the back button and the large
 * image view to fields. Clicks on back and call are routed through debouncing listeners to
 * onViewClicked. Those two views are kept so unbind can detach their listeners; a second unbind
 * throws.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class AdvertisementDetailActity_ViewBinding implements Unbinder {
  private AdvertisementDetailActity target;

  private View backView;

  private View callView;

  public AdvertisementDetailActity_ViewBinding(AdvertisementDetailActity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementDetailActity_ViewBinding(final AdvertisementDetailActity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.back, "field 'mToolbarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAdImgDetail = Utils.findRequiredViewAsType(source, R.id.ad_img_detail, "field 'mAdImgDetail'", LargeImageView.class);
    // The call view has no field, only a click handler, so it is stored solely so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementDetailActity target = this.target;
    // Once target has been nulled, a repeated unbind fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mAdImgDetail = null;

    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
