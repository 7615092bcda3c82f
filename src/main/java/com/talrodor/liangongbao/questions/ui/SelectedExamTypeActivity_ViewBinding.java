/*
 * Binds SelectedExamTypeActivity's six TextViews to its fields by resource id. It also attaches
 * debouncing click listeners to eight clickable views: the industry, qualification, job, action,
 * exam-type and address rows, plus the confirm and try buttons. All eight listeners call the same
 * onViewClicked, so the activity must tell them apart by view id. The clickable views are held in
 * this object's fields so that unbind can detach them after it has nulled the activity's fields.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SelectedExamTypeActivity_ViewBinding implements Unbinder {
  private SelectedExamTypeActivity target;

  /**
   * Each of these eight clickable views is kept only so that unbind can remove its listener; none
   * of them is stored on the activity.
   */
  private View llIndustryTypeView;

  private View llQualificationTypeView;

  private View llJobTypeView;

  private View llActionTypeView;

  private View llExamTypeView;

  private View llAddressView;

  private View confirmView;

  private View btnTryView;

  public SelectedExamTypeActivity_ViewBinding(SelectedExamTypeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedExamTypeActivity_ViewBinding(final SelectedExamTypeActivity target, View source) {
    this.target = target;

    // If any of these lookups finds no view, or a view that is not a TextView, an exception is
    // thrown and binding stops partway.
    target.mTvQualificationType = Utils.findRequiredViewAsType(source, R.id.tv_qualification_type, "field 'mTvQualificationType'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    target.mTvActionType = Utils.findRequiredViewAsType(source, R.id.tv_action_type, "field 'mTvActionType'", TextView.class);
    target.mTvExamType = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'mTvExamType'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'mTvIndustry'", TextView.class);
    View view;
    // The description string names only the method because this view has no matching field on the
    // activity; it appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_industry_type, "method 'onViewClicked'");
    llIndustryTypeView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qualification_type, "method 'onViewClicked'");
    llQualificationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'onViewClicked'");
    llJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action_type, "method 'onViewClicked'");
    llActionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_type, "method 'onViewClicked'");
    llExamTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm and try buttons share the same handler as the rows, so onViewClicked has to
    // branch on their ids as well.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'onViewClicked'");
    btnTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedExamTypeActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQualificationType = null;
    target.mTvJobType = null;
    target.mTvActionType = null;
    target.mTvExamType = null;
    target.mTvAddress = null;
    target.mTvIndustry = null;

    // Listeners are removed so that these views no longer refer to the activity through the
    // anonymous listeners, which capture the target.
    llIndustryTypeView.setOnClickListener(null);
    llIndustryTypeView = null;
    llQualificationTypeView.setOnClickListener(null);
    llQualificationTypeView = null;
    llJobTypeView.setOnClickListener(null);
    llJobTypeView = null;
    llActionTypeView.setOnClickListener(null);
    llActionTypeView = null;
    llExamTypeView.setOnClickListener(null);
    llExamTypeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    btnTryView.setOnClickListener(null);
    btnTryView = null;
  }
}
