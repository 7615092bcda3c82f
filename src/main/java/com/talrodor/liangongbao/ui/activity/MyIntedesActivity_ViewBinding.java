/*
 * Attaches the back-button click of MyIntedesActivity to its onViewClicked method and detaches it
 * again on unbind. No view fields are stored because the activity declares none.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyIntedesActivity_ViewBinding implements Unbinder {
  private MyIntedesActivity target;

  private View toolbarBackView;

  public MyIntedesActivity_ViewBinding(MyIntedesActivity target) {
    // The decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyIntedesActivity_ViewBinding(final MyIntedesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyIntedesActivity target = this.target;
    // Calling unbind twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
