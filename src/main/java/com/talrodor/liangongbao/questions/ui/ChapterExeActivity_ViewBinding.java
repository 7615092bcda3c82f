/*
 * Extends the base binding for ChapterExeActivity by routing clicks on nine more views to its
 * onViewClicked(View). The base constructor runs first and binds the shared fields. This
 * constructor then only attaches listeners, keeping each view so unbind can detach it. unbind
 * detaches its own listeners and then calls the base unbind, which clears the fields.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ChapterExeActivity_ViewBinding extends BaseAnswerQuestionActivity_ViewBinding {
  /**
   * Separate from the base class's private target; it tracks whether this subclass binding is
   * still active.
   */
  private ChapterExeActivity target;

  private View toolbarBackView;
  private View rlOtherPaperView;
  private View lastView;
  private View nextView;
  private View reportErrorView;
  private View llDatikaView;
  private View tvCollectionView;
  private View rlDeleteView;
  private View tvSubmitView;

  public ChapterExeActivity_ViewBinding(ChapterExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterExeActivity_ViewBinding(final ChapterExeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Apart from ll_datika, each view given a listener here is already a field of the base
    // binding; this class only attaches click handlers.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other_paper, "method 'onViewClicked'");
    rlOtherPaperView = view;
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
    view = Utils.findRequiredView(source, R.id.report_error, "method 'onViewClicked'");
    reportErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_datika has no field in either binding and is looked up only to receive the click handler.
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks this class's own target, so a second unbind throws before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlOtherPaperView.setOnClickListener(null);
    rlOtherPaperView = null;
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
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Runs last, so the base unbind nulls the view fields and detaches the font-size listener only
    // after this class's listeners are gone.
    super.unbind();
  }
}
