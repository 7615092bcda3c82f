/*
 * Binds NewHomeFragment's fields to views in the root view passed to the constructor. Taps on the
 * city label and on the im_mes image both go to the fragment's onViewClicked. The two clickable
 * views are also held here, so unbind can remove their listeners after clearing the fragment's
 * fields; unbind may run only once.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; ivSetView serves the same role for
   * the image.
   */
  private View tvCityView;

  private View ivSetView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // Drops a second click that arrives before the first has finished being handled. It passes the
    // tapped view, so the single onViewClicked can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_mes, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.im_mes, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imMesTip = Utils.findRequiredViewAsType(source, R.id.im_mes_tip, "field 'imMesTip'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedSv, "field 'nestedScrollView'", NestedScrollView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.container = null;
    target.ivSet = null;
    target.imMesTip = null;
    target.nestedScrollView = null;
    target.viewTop = null;

    // The anonymous listeners hold the fragment, so they are removed along with the view
    // references.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}
