/*
 * Connects seven views of the error-review screen (ids last, next, report_error, ll_datika,
 * tv_collection, rl_delete, tv_practice) to the target's one onViewClicked handler, which gets the
 * clicked view and can branch on its id. The superclass binding runs first, then these listeners
 * are attached. unbind reverses this: it clears this class's listeners and references, then hands
 * off to the superclass.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LookOverErrorSubjectsActivity_ViewBinding extends BaseAnswerQuestionActivity_ViewBinding {
  private LookOverErrorSubjectsActivity target;

  private View lastView;

  private View nextView;

  private View reportErrorView;

  private View llDatikaView;

  private View tvCollectionView;

  private View rlDeleteView;

  private View tvPracticeView;

  public LookOverErrorSubjectsActivity_ViewBinding(LookOverErrorSubjectsActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LookOverErrorSubjectsActivity_ViewBinding(final LookOverErrorSubjectsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and names the method in the message, so a
    // missing view fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
    lastView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.report_error, "method 'onViewClicked'");
    reportErrorView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "method 'onViewClicked'");
    tvPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target also marks whether the binding is live: it is null after the first unbind, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // the activity.
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    reportErrorView.setOnClickListener(null);
    reportErrorView = null;
    llDatikaView.setOnClickListener(null);
    llDatikaView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    tvPracticeView.setOnClickListener(null);
    tvPracticeView = null;

    // The superclass is unbound last, after this class's own state is cleared.
    super.unbind();
  }
}
