/*
 * Wires six menu views of ManagerFragment to its onViewClicked method. No fields are bound; each
 * view is looked up, cached here, and given a debounced listener that forwards the click. unbind
 * clears the target first, so a second call throws, and then detaches and drops each cached view's
 * listener. Binding has to happen after the layout is inflated, because every lookup requires its
 * id to be present.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ManagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as the already-cleared marker.
   */
  private ManagerFragment target;

  /**
   * The six view fields exist only so unbind can remove their listeners.
   */
  private View qiyezhongxinView;

  private View zuzhijigouView;

  private View gangweiguanliView;

  private View yuangongrenzhengView;

  private View qiyeanquanzhishuView;

  private View yuangonganquanzhishuView;

  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_qiyezhongxin, "method 'onViewClicked'");
    qiyezhongxinView = view;
    // Debouncing ignores repeat clicks that come in before the previous one is handled; the
    // clicked view is passed on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuzhijigou, "method 'onViewClicked'");
    zuzhijigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangweiguanli, "method 'onViewClicked'");
    gangweiguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuangongrenzheng, "method 'onViewClicked'");
    yuangongrenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiyeanquanzhishu, "method 'onViewClicked'");
    qiyeanquanzhishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuangonganquanzhishu, "method 'onViewClicked'");
    yuangonganquanzhishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike bindings that also set fragment fields, no local copy of target is needed, because
    // nothing on the fragment is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    qiyezhongxinView.setOnClickListener(null);
    qiyezhongxinView = null;
    zuzhijigouView.setOnClickListener(null);
    zuzhijigouView = null;
    gangweiguanliView.setOnClickListener(null);
    gangweiguanliView = null;
    yuangongrenzhengView.setOnClickListener(null);
    yuangongrenzhengView = null;
    qiyeanquanzhishuView.setOnClickListener(null);
    qiyeanquanzhishuView = null;
    yuangonganquanzhishuView.setOnClickListener(null);
    yuangonganquanzhishuView = null;
  }
}
