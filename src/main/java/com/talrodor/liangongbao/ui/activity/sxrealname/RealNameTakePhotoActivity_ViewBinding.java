/*
 * Binds the activity's views by id and routes clicks on the back icon and the take button to
 * onViewClicked, keeping both clickable views so unbind can detach their listeners. The
 * one-argument constructor binds against the window's decor view; unbind clears every bound field
 * and may run only once.
 */
package com.talrodor.liangongbao.ui.activity.sxrealname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.camera.MySurfaceView;

public class RealNameTakePhotoActivity_ViewBinding implements Unbinder {
  private RealNameTakePhotoActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view7f090652;

  /**
   * Kept so unbind can remove the take button's click listener.
   */
  private View view7f0900c5;

  public RealNameTakePhotoActivity_ViewBinding(RealNameTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameTakePhotoActivity_ViewBinding(final RealNameTakePhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f090652 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap is not delivered twice to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", MySurfaceView.class);
    target.rlSurfaceView = Utils.findRequiredViewAsType(source, R.id.rl_surfaceView, "field 'rlSurfaceView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_take, "field 'btnTake' and method 'onViewClicked'");
    target.btnTake = Utils.castView(view, R.id.btn_take, "field 'btnTake'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameTakePhotoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.surfaceView = null;
    target.rlSurfaceView = null;
    target.btnTake = null;

    // Listeners are removed so the views no longer reference the activity through target.
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
