/*
 * Binds ExamMoonResultInfoActivity to its layout. Widgets found by id in the source view fill the
 * activity's fields. tv_more, toolbar_back and tv_back get debounced listeners that all call the
 * activity's onViewClicked. unbind clears those fields and listeners and can run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExamMoonResultInfoActivity_ViewBinding implements Unbinder {
  private ExamMoonResultInfoActivity target;

  private View viewTvMore;

  private View viewToolbarBack;

  /**
   * tv_back is bound for clicks only and has no field on the activity. This reference is the only
   * way unbind can detach its listener.
   */
  private View viewTvBack;

  public ExamMoonResultInfoActivity_ViewBinding(ExamMoonResultInfoActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExamMoonResultInfoActivity_ViewBinding(final ExamMoonResultInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    // tv_more is looked up once and serves both as the activity's field and as a click source.
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.TvIsPass = Utils.findRequiredViewAsType(source, R.id.TvIsPass, "field 'TvIsPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamMoonResultInfoActivity target = this.target;
    // Nulling target before clearing the rest turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRate = null;
    target.mTime = null;
    target.mCount = null;
    target.mScore = null;
    target.right_count = null;
    target.tv_more = null;
    target.TvIsPass = null;

    // Listeners are removed as well as references, so these views no longer call back into the
    // activity after unbinding.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
