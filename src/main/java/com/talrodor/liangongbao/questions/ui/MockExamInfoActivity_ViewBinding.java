/*
 * Connects MockExamInfoActivity's view fields to views found by id under a root view. Clicks on
 * the back button and the start-exam button go to the activity's onViewClicked. unbind later
 * clears those fields and listeners. Each lookup is required: ButterKnife throws if an id is
 * absent, so the activity's layout must already be set when the constructor runs. unbind may run
 * only once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MockExamInfoActivity_ViewBinding implements Unbinder {
  private MockExamInfoActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View toolbarBackView;

  private View startExamView;

  public MockExamInfoActivity_ViewBinding(MockExamInfoActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MockExamInfoActivity_ViewBinding(final MockExamInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.deadtime = Utils.findRequiredViewAsType(source, R.id.deadtime, "field 'deadtime'", TextView.class);
    target.left_count = Utils.findRequiredViewAsType(source, R.id.left_count, "field 'left_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_exam, "field 'start_exam' and method 'onViewClicked'");
    target.start_exam = Utils.castView(view, R.id.start_exam, "field 'start_exam'", ImageView.class);
    startExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of touching the fields again.
    MockExamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.number = null;
    target.title = null;
    target.deadtime = null;
    target.left_count = null;
    target.start_exam = null;

    // Listener removal uses the kept view references because the activity's fields were already
    // nulled above.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    startExamView.setOnClickListener(null);
    startExamView = null;
  }
}
