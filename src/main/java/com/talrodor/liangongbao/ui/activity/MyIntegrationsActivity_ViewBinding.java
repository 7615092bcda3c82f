/*
 * Binds a MyIntegrationsActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields. It then finds six clickable views and routes each one's
 * click to the activity's single onViewClicked(View), which tells them apart by the view passed
 * in. The clickable views are also kept here so that unbind can detach their listeners. Every
 * lookup is required, so the layout must already be in place. Once unbind has run, the activity's
 * bound fields are null and a second unbind throws.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyIntegrationsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, which marks this binding as used up.
   */
  private MyIntegrationsActivity target;

  /**
   * Clickable views are kept only so that unbind can remove the listeners attached to them.
   */
  private View viewBack;

  private View viewExchange;

  private View viewIntegrationRank;

  private View viewActionDescribe;

  private View viewIntegrationDetail;

  private View viewChangeDetail;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs.
   */
  public MyIntegrationsActivity_ViewBinding(MyIntegrationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegrationsActivity_ViewBinding(final MyIntegrationsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException, and the message
    // names the quoted field.
    target.mMyIntegration = Utils.findRequiredViewAsType(source, R.id.my_integration, "field 'mMyIntegration'", TextView.class);
    target.mTvIntegrationDetail = Utils.findRequiredViewAsType(source, R.id.tv_integration_detail, "field 'mTvIntegrationDetail'", TextView.class);
    target.mLineIntegrationDetail = Utils.findRequiredViewAsType(source, R.id.line_integration_detail, "field 'mLineIntegrationDetail'", TextView.class);
    target.mTvChangeDetail = Utils.findRequiredViewAsType(source, R.id.tv_change_detail, "field 'mTvChangeDetail'", TextView.class);
    target.mLineChangeDetail = Utils.findRequiredViewAsType(source, R.id.line_change_detail, "field 'mLineChangeDetail'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // All six click targets share one handler, so onViewClicked must switch on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks, which guards against double taps opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.integration_rank, "method 'onViewClicked'");
    viewIntegrationRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_describe, "method 'onViewClicked'");
    viewActionDescribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integration_detail, "method 'onViewClicked'");
    viewIntegrationDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_detail, "method 'onViewClicked'");
    viewChangeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegrationsActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyIntegration = null;
    target.mTvIntegrationDetail = null;
    target.mLineIntegrationDetail = null;
    target.mTvChangeDetail = null;
    target.mLineChangeDetail = null;
    target.mVp = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the view
    // can no longer call into it after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewIntegrationRank.setOnClickListener(null);
    viewIntegrationRank = null;
    viewActionDescribe.setOnClickListener(null);
    viewActionDescribe = null;
    viewIntegrationDetail.setOnClickListener(null);
    viewIntegrationDetail = null;
    viewChangeDetail.setOnClickListener(null);
    viewChangeDetail = null;
  }
}
