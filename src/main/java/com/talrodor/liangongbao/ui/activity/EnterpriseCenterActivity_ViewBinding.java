/*
 * Binds EnterpriseCenterActivity's views in the ButterKnife manner. The constructor looks up each
 * view in source, fills the activity's five view fields and gives six views debouncing click
 * listeners that all forward to onViewClicked. Each clicked view is also kept in a view-prefixed
 * field so that unbind can detach its listener. unbind clears the fields and the listeners and may
 * be called only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class EnterpriseCenterActivity_ViewBinding implements Unbinder {
  private EnterpriseCenterActivity target;

  private View view2131296416;

  private View view2131296417;

  private View view2131297419;

  private View view2131297571;

  private View view2131297421;

  private View view2131296814;

  public EnterpriseCenterActivity_ViewBinding(EnterpriseCenterActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCenterActivity_ViewBinding(final EnterpriseCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, so layout and bindings must stay in step.
    view = Utils.findRequiredView(source, R.id.bg_big, "field 'mBgBig' and method 'onViewClicked'");
    target.mBgBig = Utils.castView(view, R.id.bg_big, "field 'mBgBig'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view2131296416 = view;
    // The debouncing listener drops a rapid second click, so a double tap does not start the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_small, "field 'mBgSmall' and method 'onViewClicked'");
    target.mBgSmall = Utils.castView(view, R.id.bg_small, "field 'mBgSmall'", ImageView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields and get no click listener.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mManagerStatus = Utils.findRequiredViewAsType(source, R.id.manager_status, "field 'mManagerStatus'", ImageView.class);
    target.mManagerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'mManagerName'", TextView.class);
    // rl_back is not stored in the activity and only gets a click listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiyexinxi, "method 'onViewClicked'");
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode, "method 'onViewClicked'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also forwards to onViewClicked, which has no case for this id, so the tap has no effect.
    view = Utils.findRequiredView(source, R.id.guanliyuanrenzheng, "method 'onViewClicked'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCenterActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.mBgBig = null;
    target.mBgSmall = null;
    target.mCompanyName = null;
    target.mManagerStatus = null;
    target.mManagerName = null;

    // Removing the listeners stops these views from holding references to the activity through
    // their anonymous callbacks.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
