/*
 * Binds ContactUsActivity's WebView and toolbar title by id and routes taps on the back bar to
 * onViewClicked; unbind clears both fields.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.kefuWebView, "field 'mWebView'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mTitle'", TextView.class);
    // The back bar is not kept as a field; only its click is bound. The click is debounced, so a
    // second tap arriving before clicks are re-enabled is dropped.
    Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mWebView = null;
    target.mTitle = null;
    target = null;
  }
}
