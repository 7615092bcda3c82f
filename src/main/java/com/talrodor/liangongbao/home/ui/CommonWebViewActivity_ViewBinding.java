/*
 * Binds the activity's title bar, title text and web view container from a root view, and clears
 * those fields again on unbind. findRequiredView throws if an id is missing, so the layout must
 * contain all three views.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.titlebar, "field 'toolbar'");
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mViewParent'", ViewGroup.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewParent = null;
    target.toolbarTitleTv = null;
  }
}
