/*
 * Binds MyIntegralActivity's views by id and wires three clickable views to its onViewClicked
 * method. unbind undoes all of it. Each required lookup fails with an exception that names the
 * field or method when the id is missing from the layout. Each click goes through a debouncing
 * listener, which drops rapid repeated clicks before they reach the activity.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View viewIntegralExplain;

  private View viewTitleBack;

  private View viewTvRight;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Binds against the window's whole decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_right is both a bound field and a click source, so it is looked up once and then cast to
    // the field type separately.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mIntegral'", TextView.class);
    target.mIntegralGet = Utils.findRequiredViewAsType(source, R.id.integral_get, "field 'mIntegralGet'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_explain, "method 'onViewClicked'");
    viewIntegralExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIntegral = null;
    target.mIntegralGet = null;
    target.mRv = null;

    // Listeners are removed from the kept views so that they no longer reference the activity
    // through target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewIntegralExplain.setOnClickListener(null);
    viewIntegralExplain = null;
  }
}
