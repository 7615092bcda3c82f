/*
 * Binds the title text and the RecyclerView of MockExamPurchaseInfoActivity from a root view.
 * Clicks on the recharge, error-collection and grade views go to its onViewClicked, which tells
 * them apart by view id. Those three clickable views are bound only for their listeners and are
 * kept in fields here so unbind can detach them. unbind can run only once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MockExamPurchaseInfoActivity_ViewBinding implements Unbinder {
  private MockExamPurchaseInfoActivity target;

  private View rechargeView;

  private View tvErrorCollectView;

  private View tvGradeView;

  public MockExamPurchaseInfoActivity_ViewBinding(MockExamPurchaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockExamPurchaseInfoActivity_ViewBinding(final MockExamPurchaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // A missing id throws here, so the layout must contain all three clickable ids even though the
    // activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_collect, "method 'onViewClicked'");
    tvErrorCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onViewClicked'");
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MockExamPurchaseInfoActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRv = null;

    // The kept view references are the only way to reach these views, since the activity never
    // stored them.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    tvErrorCollectView.setOnClickListener(null);
    tvErrorCollectView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
  }
}
