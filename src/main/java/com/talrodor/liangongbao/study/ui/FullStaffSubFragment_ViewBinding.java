/*
 * Binds the fragment's views once its layout exists. The constructor first lets the base binding
 * handle inherited views. It then finds eight required views by id and stores the tv_dangan view
 * in the fragment's tvDangan field as an ImageView. Clicks on all eight go through debouncing
 * listeners to the fragment's single onViewClicked method. Each clicked view is kept so that
 * unbind, which may run only once, can detach its listener and drop the reference.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FullStaffSubFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
  /**
   * Held until unbind. Being null afterwards is how unbind detects a second call.
   */
  private FullStaffSubFragment target;

  private View viewTvDangan;

  private View viewClassName;

  private View viewChangeRole;

  private View viewRlRightShare;

  private View viewIvMock;

  private View viewOnlineTest;

  private View viewToolbarBack;

  private View viewTvKefu;

  public FullStaffSubFragment_ViewBinding(final FullStaffSubFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, so each of
    // these ids must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_dangan, "field 'tvDangan' and method 'onViewClicked'");
    target.tvDangan = Utils.castView(view, R.id.tv_dangan, "field 'tvDangan'", ImageView.class);
    viewTvDangan = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs. Every listener passes
    // the clicked view to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_mock, "method 'onViewClicked'");
    viewIvMock = view;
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
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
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
  }

  @Override
  public void unbind() {
    FullStaffSubFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the one fragment field this binding injected, so the fragment no longer holds the
    // view after unbinding.
    target.tvDangan = null;

    // Each anonymous listener holds the fragment, so every listener is removed before its stored
    // view reference is dropped.
    viewTvDangan.setOnClickListener(null);
    viewTvDangan = null;
    viewClassName.setOnClickListener(null);
    viewClassName = null;
    viewChangeRole.setOnClickListener(null);
    viewChangeRole = null;
    viewRlRightShare.setOnClickListener(null);
    viewRlRightShare = null;
    viewIvMock.setOnClickListener(null);
    viewIvMock = null;
    viewOnlineTest.setOnClickListener(null);
    viewOnlineTest = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;

    // Parent bindings are released last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
