/*
 * Binds the error-report activity's views into its fields and routes clicks on the back and submit
 * views to onViewClicked. The one-argument constructor binds against the activity window's decor
 * view, so it must run after the content view is set. unbind() nulls the fields, detaches both
 * click listeners and can run only once.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExaminationErrorReportActivity_ViewBinding implements Unbinder {
  private ExaminationErrorReportActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View toolbarBackView;

  private View submitView;

  public ExaminationErrorReportActivity_ViewBinding(ExaminationErrorReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationErrorReportActivity_ViewBinding(final ExaminationErrorReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used because the same view also needs a click
    // listener. Either call throws when the id is missing or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // released, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'mRg1'", RadioGroup.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", RadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'mRb4'", RadioButton.class);
    target.mRg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'mRg2'", RadioGroup.class);
    target.mFdEdt = Utils.findRequiredViewAsType(source, R.id.fd_edt, "field 'mFdEdt'", EditText.class);
    target.mFdTvCount = Utils.findRequiredViewAsType(source, R.id.fd_tv_count, "field 'mFdTvCount'", TextView.class);
    // Submit is bound the same way as toolbar_back; both clicks go to the same handler, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationErrorReportActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg1 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRg2 = null;
    target.mFdEdt = null;
    target.mFdTvCount = null;
    target.mSubmit = null;

    // Removing the listeners drops the hold the anonymous listener classes have on the activity
    // through target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
