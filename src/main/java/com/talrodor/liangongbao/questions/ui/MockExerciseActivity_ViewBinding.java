/*
 * Extends the base answer-screen binding with five click targets of MockExerciseActivity: back,
 * end test, previous, next and the answer-card area. All five are sent to onViewClicked. The
 * superclass constructor runs first with the same target and root view. unbind clears this class's
 * listeners and then delegates to the superclass unbind.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MockExerciseActivity_ViewBinding extends BaseAnswerQuestionActivity_ViewBinding {
  /**
   * This reference is separate from the one the superclass keeps and is cleared here so a second
   * unbind is caught.
   */
  private MockExerciseActivity target;

  private View toolbarBackView;

  private View endTestView;

  private View lastView;

  private View nextView;

  private View llDatikaView;

  public MockExerciseActivity_ViewBinding(MockExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockExerciseActivity_ViewBinding(final MockExerciseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_test, "method 'onViewClicked'");
    endTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datika, "method 'onViewClicked'");
    llDatikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only this class's target is checked here; the superclass unbind does its own check and
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    endTestView.setOnClickListener(null);
    endTestView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    llDatikaView.setOnClickListener(null);
    llDatikaView = null;

    // Called last so the superclass releases its bindings after this class's listeners are gone.
    super.unbind();
  }
}
