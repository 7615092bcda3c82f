/*
 * Connects TakePhotoActivity to its layout by finding the views with ids take_photo,
 * no_take_photo, time and iv_back. The first three are stored in the activity's fields. Clicks on
 * take_photo, no_take_photo and iv_back are routed to the activity's onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.talrodor.liangongbao.common.takephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private TakePhotoActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View viewTakePhoto;

  private View viewNoTakePhoto;

  private View viewBack;

  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto' and method 'onViewClicked'");
    target.mTakePhoto = Utils.castView(view, R.id.take_photo, "field 'mTakePhoto'", ImageView.class);
    viewTakePhoto = view;
    // The debouncing listener drops rapid repeat taps, so one tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_take_photo, "field 'mNoTakePhoto' and method 'onViewClicked'");
    target.mNoTakePhoto = Utils.castView(view, R.id.no_take_photo, "field 'mNoTakePhoto'", TextView.class);
    viewNoTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time label is bound as a field only and gets no click listener.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The back arrow gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePhoto = null;
    target.mNoTakePhoto = null;
    target.mTime = null;

    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewNoTakePhoto.setOnClickListener(null);
    viewNoTakePhoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
