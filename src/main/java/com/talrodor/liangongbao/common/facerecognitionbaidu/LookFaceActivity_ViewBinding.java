/*
 * Binds LookFaceActivity's views and click handlers. The constructor finds the image view and the
 * text back control in a root view and stores them on the activity. It also routes both back
 * controls to onViewClicked through debouncing listeners. unbind undoes all of this once.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LookFaceActivity_ViewBinding implements Unbinder {
  private LookFaceActivity target;

  private View tvBackView;

  private View toolbarBackView;

  public LookFaceActivity_ViewBinding(LookFaceActivity target) {
    // With no root given, lookups run against the activity window's decor view. The content view
    // must already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LookFaceActivity_ViewBinding(final LookFaceActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar back control is only wired for clicks, not stored on the activity, so just its
    // listener is tracked here for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LookFaceActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvBack = null;

    // Listeners are removed so the views stop referencing the activity through the click
    // callbacks.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
