/*
 * Connects an agreement activity's web container, back button and title text to their views, and
 * sends back-button clicks to the activity's onViewClicked. All lookups happen once, in the
 * constructor, against a source view. unbind clears the three fields and the back button's
 * listener, and it may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class YongHuXieYiActivity_ViewBinding implements Unbinder {
  private YongHuXieYiActivity target;

  private View viewToolbarBack;

  /**
   * Searches the window's decor view, so each id must exist somewhere in the activity's whole view
   * tree.
   */
  public YongHuXieYiActivity_ViewBinding(YongHuXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YongHuXieYiActivity_ViewBinding(final YongHuXieYiActivity target, View source) {
    this.target = target;

    View view;
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mViewParent'", ViewGroup.class);
    // Fetched as a plain View first so the same reference can be stored for removing its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, 
        "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YongHuXieYiActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewParent = null;
    target.mToolbarBack = null;
    target.mToolbarTitle = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
