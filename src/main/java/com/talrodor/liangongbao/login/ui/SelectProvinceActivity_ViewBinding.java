/*
 * Connects SelectProvinceActivity to its layout. The Guangdong and other-area TextViews are looked
 * up, stored in the activity's fields and wired to onViewClicked through debouncing listeners. The
 * confirm button gets only a listener. Each view is also kept privately so unbind can detach its
 * listener. The one-argument constructor searches the window decor view, so the content view must
 * be set first. unbind may run only once.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
  private SelectProvinceActivity target;

  private View guangdongView;

  private View elsearea_view;

  private View sureView;

  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvinceActivity_ViewBinding(final SelectProvinceActivity target, View source) {
    this.target = target;

    View view;
    // Each area view is looked up once, then cast to TextView for the field, and the same view
    // gets the listener. That is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_guangdong, "field 'tvGuangdong' and method 'onViewClicked'");
    target.tvGuangdong = Utils.castView(view, R.id.tv_guangdong, "field 'tvGuangdong'", TextView.class);
    guangdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elsearea, "field 'tvElsearea' and method 'onViewClicked'");
    target.tvElsearea = Utils.castView(view, R.id.tv_elsearea, "field 'tvElsearea'", TextView.class);
    elsearea_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure has no field in the activity; it is wired only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProvinceActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuangdong = null;
    target.tvElsearea = null;

    // The listeners capture target, so removing them releases the activity from these views.
    guangdongView.setOnClickListener(null);
    guangdongView = null;
    elsearea_view.setOnClickListener(null);
    elsearea_view = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
