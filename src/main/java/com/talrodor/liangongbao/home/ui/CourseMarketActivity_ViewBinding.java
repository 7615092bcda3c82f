/*
 * Binds the course grid RecyclerView into CourseMarketActivity from a root view and clears it on
 * unbind. A missing view id throws at bind time, and a second unbind throws.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CourseMarketActivity_ViewBinding implements Unbinder {
  private CourseMarketActivity target;

  public CourseMarketActivity_ViewBinding(CourseMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseMarketActivity_ViewBinding(CourseMarketActivity target, View source) {
    this.target = target;

    target.marketRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'marketRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketRv = null;
  }
}
