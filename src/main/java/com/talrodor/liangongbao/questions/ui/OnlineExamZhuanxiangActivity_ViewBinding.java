/*
 * Connects the activity's six view fields to views found by id under a root view, and routes
 * clicks on rl_back and goto_exam to onViewClicked. unbind undoes both, and it can run only once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class OnlineExamZhuanxiangActivity_ViewBinding implements Unbinder {
  private OnlineExamZhuanxiangActivity target;

  private View rlBackView;

  private View gotoExamView;

  public OnlineExamZhuanxiangActivity_ViewBinding(OnlineExamZhuanxiangActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineExamZhuanxiangActivity_ViewBinding(final OnlineExamZhuanxiangActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the message names
    // the field.
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
    target.mLeftCount = Utils.findRequiredViewAsType(source, R.id.left_count, "field 'mLeftCount'", TextView.class);
    target.mFinallyCount = Utils.findRequiredViewAsType(source, R.id.finally_count, "field 'mFinallyCount'", TextView.class);
    target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
    target.mFinallyResult = Utils.findRequiredViewAsType(source, R.id.finally_result, "field 'mFinallyResult'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // The clickable views are kept so unbind can later detach their listeners.
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on another, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_exam, "method 'onViewClicked'");
    gotoExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineExamZhuanxiangActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mLeftCount = null;
    target.mFinallyCount = null;
    target.mNoResult = null;
    target.mFinallyResult = null;
    target.mRv = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    gotoExamView.setOnClickListener(null);
    gotoExamView = null;
  }
}
