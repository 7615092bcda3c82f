/*
 * Binds ImgFragment's three ImageViews from the given root view and sends taps on the container
 * view to onViewClicked through a listener that ignores rapid repeated clicks. containerView is
 * kept only so that unbind can remove that listener. unbind nulls the fields and throws if it is
 * called again.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ImgFragment_ViewBinding implements Unbinder {
  private ImgFragment target;

  private View containerView;

  public ImgFragment_ViewBinding(final ImgFragment target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivNavi = Utils.findRequiredViewAsType(source, R.id.iv_navi, "field 'ivNavi'", ImageView.class);
    View view;
    // findRequiredView throws if the container id is absent, and names the method in its message.
    view = Utils.findRequiredView(source, R.id.container, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.ivImg = null;
    target.ivNavi = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
