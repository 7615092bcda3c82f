/*
 * Connects RealNameTakePhotoActivity to its layout: each bound field is looked up by id in the
 * source view and cast to its type, and the back and capture views both forward clicks to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, and may run only once.
 */
package com.talrodor.liangongbao.common.realname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.realname.camera.MySurfaceView;

public class RealNameTakePhotoActivity_ViewBinding implements Unbinder {
  private RealNameTakePhotoActivity target;

  private View toolbarBackView;
  private View btnTakeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RealNameTakePhotoActivity_ViewBinding(RealNameTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameTakePhotoActivity_ViewBinding(final RealNameTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", MySurfaceView.class);
    target.rlSurfaceView = Utils.findRequiredViewAsType(source, R.id.rl_surfaceView, "field 'rlSurfaceView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_take, "field 'btnTake' and method 'onViewClicked'");
    target.btnTake = Utils.castView(view, R.id.btn_take, "field 'btnTake'", Button.class);
    btnTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameTakePhotoActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.surfaceView = null;
    target.rlSurfaceView = null;
    target.btnTake = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnTakeView.setOnClickListener(null);
    btnTakeView = null;
  }
}
