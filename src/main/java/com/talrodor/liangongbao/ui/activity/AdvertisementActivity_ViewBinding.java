/*
 * Butter Knife binding for AdvertisementActivity. It looks up five views under a root view and
 * assigns them to the activity's fields. Four of those views get debouncing click listeners that
 * forward to onViewClicked. The clickable views are kept so unbind can remove their listeners and
 * clear every field. unbind works once; a second call throws.
 */
package com.talrodor.liangongbao.ui.activity;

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

  private View adImgView;

  private View backView;

  private View timeDownView;

  private View callView;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ad_img_detail = Utils.findRequiredViewAsType(source, R.id.ad_img_detail, "field 'ad_img_detail'", LargeImageView.class);
    // Looked up first as a plain View so that one reference can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'ad_img' and method 'onViewClicked'");
    target.ad_img = Utils.castView(view, R.id.ad_img, "field 'ad_img'", ImageView.class);
    adImgView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.back, "field 'mToolbarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_down, "field 'time_down' and method 'onViewClicked'");
    target.time_down = Utils.castView(view, R.id.time_down, "field 'time_down'", TextView.class);
    timeDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onViewClicked'");
    target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", ImageView.class);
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
    AdvertisementActivity target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_img_detail = null;
    target.ad_img = null;
    target.mToolbarBack = null;
    target.time_down = null;
    target.mCall = null;

    // Removing the listeners breaks their hold on the activity, so the views no longer keep it
    // reachable.
    adImgView.setOnClickListener(null);
    adImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    timeDownView.setOnClickListener(null);
    timeDownView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
