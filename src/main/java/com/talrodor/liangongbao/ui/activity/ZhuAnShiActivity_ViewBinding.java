/*
 * Binds one required view group, the activity's web container, to its field. By default it
 * searches the window's decor view. unbind nulls that field and throws if it is called a second
 * time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ZhuAnShiActivity_ViewBinding implements Unbinder {
  private ZhuAnShiActivity target;

  public ZhuAnShiActivity_ViewBinding(ZhuAnShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuAnShiActivity_ViewBinding(ZhuAnShiActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a ViewGroup, naming the field in the
    // message.
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mViewParent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ZhuAnShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewParent = null;
  }
}
