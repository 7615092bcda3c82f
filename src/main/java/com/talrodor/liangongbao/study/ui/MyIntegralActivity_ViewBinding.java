/*
 * Binds MyIntegralActivity's point TextViews, RecyclerView and toolbar-right TextView from the
 * given root. It sends taps on the toolbar-right view, with rapid repeats ignored, to
 * onViewClicked along with the tapped view. The single-argument constructor uses the window's
 * decor view as the root. unbind nulls every bound field, removes the listener, and throws if it
 * is called twice.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View toolbarRightView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mIntegral'", TextView.class);
    target.mIntegralGet = Utils.findRequiredViewAsType(source, R.id.integral_get, "field 'mIntegralGet'", TextView.class);
    target.mIntegralMonthGet = Utils.findRequiredViewAsType(source, R.id.integral_month_get, "field 'mIntegralMonthGet'", TextView.class);
    target.mIntegralJiduGet = Utils.findRequiredViewAsType(source, R.id.integral_jidu_get, "field 'mIntegralJiduGet'", TextView.class);
    target.mIntegralYearGet = Utils.findRequiredViewAsType(source, R.id.integral_year_get, "field 'mIntegralYearGet'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The toolbar-right view is looked up once and used both for the tvToobarRight field and as
    // the click source. The message names both uses, so a missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvToobarRight' and method 'onViewClicked'");
    target.tvToobarRight = Utils.castView(view, R.id.toolbar_right, "field 'tvToobarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which onViewClicked checks against R.id.toolbar_right before
        // acting.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegral = null;
    target.mIntegralGet = null;
    target.mIntegralMonthGet = null;
    target.mIntegralJiduGet = null;
    target.mIntegralYearGet = null;
    target.mRv = null;
    target.tvToobarRight = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
