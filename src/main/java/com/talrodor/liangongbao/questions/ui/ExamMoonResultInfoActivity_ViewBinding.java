/*
 * Binds ExamMoonResultInfoActivity's annotated fields to views looked up by ID under a source
 * view, and routes clicks on tv_more, toolbar_back and tv_back to its onViewClicked. unbind
 * reverses the work by clearing the fields and detaching the three listeners kept in viewSource
 * fields.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExamMoonResultInfoActivity_ViewBinding implements Unbinder {
  private ExamMoonResultInfoActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  public ExamMoonResultInfoActivity_ViewBinding(ExamMoonResultInfoActivity target) {
    // The one-argument form searches the window's decor view, so it only finds views after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamMoonResultInfoActivity_ViewBinding(final ExamMoonResultInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or of another type; the quoted text
    // names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    // tv_more is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TvIsPass = Utils.findRequiredViewAsType(source, R.id.TvIsPass, "field 'TvIsPass'", TextView.class);
    // toolbar_back and tv_back have no field; their views are held only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamMoonResultInfoActivity target = this.target;
    // unbind works once: target is nulled at once, so a second call throws instead of clearing the
    // fields again.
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

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
