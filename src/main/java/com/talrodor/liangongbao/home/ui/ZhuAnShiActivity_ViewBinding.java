/*
 * Assigns the container, toolbar, title and back icon of ZhuAnShiActivity by id, and sends
 * back-icon clicks to onViewClicked through a debouncing listener. unbind nulls these fields and
 * clears the back icon's listener. A second call to unbind throws IllegalStateException.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ZhuAnShiActivity_ViewBinding implements Unbinder {
  private ZhuAnShiActivity target;

  /**
   * Holds the back icon view so that unbind can clear its click listener.
   */
  private View view7f090969;

  public ZhuAnShiActivity_ViewBinding(ZhuAnShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuAnShiActivity_ViewBinding(final ZhuAnShiActivity target, View source) {
    this.target = target;

    View view;
    // mViewParent only needs to be a ViewGroup, because init adds the web view into it.
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mViewParent'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // If toolbar_back is missing, the lookup fails here with a message that names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.toolbar_back, "field 'backIv'", ImageView.class);
    view7f090969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuAnShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewParent = null;
    target.toolbar = null;
    target.titleTv = null;
    target.backIv = null;

    view7f090969.setOnClickListener(null);
    view7f090969 = null;
  }
}
