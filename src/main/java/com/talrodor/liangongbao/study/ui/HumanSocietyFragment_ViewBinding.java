/*
 * Extends the base home fragment's binding with HumanSocietyFragment's own city label and seven
 * clickable views. The superclass binds its fields from the same source first. This constructor
 * then keeps its own typed target, casts tv_city into tvCity and routes every click, the city
 * label's included, to the fragment's onViewClicked through debounced listeners. unbind works in
 * reverse: it clears this class's field and listeners and calls super.unbind last.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class HumanSocietyFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
  /**
   * Typed as HumanSocietyFragment so that tvCity and onViewClicked can be reached.
   */
  private HumanSocietyFragment target;

  private View viewTvCity;

  private View viewClassName;

  private View viewChangeRole;

  private View viewRlRightShare;

  private View viewTvKefu;

  private View viewOnlineTest;

  private View viewIvMock;

  @UiThread
  public HumanSocietyFragment_ViewBinding(final HumanSocietyFragment target, View source) {
    // Java requires this call first; it binds the base fragment's fields from the same source
    // view.
    super(target, source);

    this.target = target;

    View view;
    // tv_city is both a field and a click target, so it is found once, then cast, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views are click-only; they are kept in fields so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.class_name, "method 'onViewClicked'");
    viewClassName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_role, "method 'onViewClicked'");
    viewChangeRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_share, "method 'onViewClicked'");
    viewRlRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_test, "method 'onViewClicked'");
    viewOnlineTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mock, "method 'onViewClicked'");
    viewIvMock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HumanSocietyFragment target = this.target;
    // A second unbind throws here before reaching the superclass, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;

    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewClassName.setOnClickListener(null);
    viewClassName = null;
    viewChangeRole.setOnClickListener(null);
    viewChangeRole = null;
    viewRlRightShare.setOnClickListener(null);
    viewRlRightShare = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewOnlineTest.setOnClickListener(null);
    viewOnlineTest = null;
    viewIvMock.setOnClickListener(null);
    viewIvMock = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
