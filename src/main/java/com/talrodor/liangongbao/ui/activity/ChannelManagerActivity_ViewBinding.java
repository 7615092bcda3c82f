/*
 * Binds ChannelManagerActivity's channel view, toolbar title and view_0dp from a root view, and
 * routes debounced toolbar back clicks to onViewClicked. The clicked view is passed on so the
 * method's id switch can match it. unbind clears those fields and the listener, and throws if it
 * is called twice.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.ChannelView;

public class ChannelManagerActivity_ViewBinding implements Unbinder {
  private ChannelManagerActivity target;

  private View toolbarBackView;

  public ChannelManagerActivity_ViewBinding(ChannelManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelManagerActivity_ViewBinding(final ChannelManagerActivity target, View source) {
    this.target = target;

    View view;
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.view_0dp = Utils.findRequiredView(source, R.id.view_0dp, "field 'view_0dp'");
    // The back button has no field on the activity; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked match the back button's id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelManagerActivity target = this.target;
    // Clearing target before the fields makes any repeat call fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelView = null;
    target.toolbar_title = null;
    target.view_0dp = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
