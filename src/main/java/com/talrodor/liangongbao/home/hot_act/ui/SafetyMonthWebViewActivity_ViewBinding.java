/*
 * Fills the activity's three @BindView fields by looking up their ids under a root view. If an id
 * is missing or has the wrong view type, it throws an exception that names the field. unbind
 * clears the fields again and may run only once.
 */
package com.talrodor.liangongbao.home.hot_act.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.hot_act.view.H5NoNetView;
import com.talrodor.liangongbao.home.hot_act.view.LollipopFixedWebView;

/**
 * Binding for SafetyMonthWebViewActivity and the web screens that extend it (ButterKnife looks up
 * the nearest superclass binding).
 */
public class SafetyMonthWebViewActivity_ViewBinding implements Unbinder {
  private SafetyMonthWebViewActivity target;

  public SafetyMonthWebViewActivity_ViewBinding(SafetyMonthWebViewActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyMonthWebViewActivity_ViewBinding(SafetyMonthWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mWebView'", LollipopFixedWebView.class);
    target.mNoNetView = Utils.findRequiredViewAsType(source, R.id.nonetview, "field 'mNoNetView'", H5NoNetView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SafetyMonthWebViewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mWebView = null;
    target.mNoNetView = null;
    target.mProgressBar = null;
  }
}
