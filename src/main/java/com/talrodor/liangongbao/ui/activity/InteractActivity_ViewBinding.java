/*
 * Wires InteractActivity's view fields and click handlers to the views in a given root. The
 * constructor looks up each required view by id and assigns it to the target, and for next_right,
 * report_error and im_back it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind clears the target fields and detaches those three listeners,
 * and must be called at most once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class InteractActivity_ViewBinding implements Unbinder {
  private InteractActivity target;

  private View nextRightClickView;
  private View reportErrorClickView;
  private View imBackClickView;

  public InteractActivity_ViewBinding(InteractActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InteractActivity_ViewBinding(final InteractActivity target, View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.left, "field 'mTime'", TextView.class);
    // The three clickable views are looked up untyped first so the same View can be cast into the
    // field and also kept for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.next_right, "field 'next_right' and method 'onViewClicked'");
    target.next_right = Utils.castView(view, R.id.next_right, "field 'next_right'", TextView.class);
    nextRightClickView = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTestTitleType = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'mTestTitleType'", TextView.class);
    target.mTestTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'mTestTitle'", TextView.class);
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tv_analyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_error, "field 'report_error' and method 'onViewClicked'");
    target.report_error = Utils.castView(view, R.id.report_error, "field 'report_error'", TextView.class);
    reportErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.mRelaAnalysis = Utils.findRequiredViewAsType(source, R.id.re, "field 'mRelaAnalysis'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'onViewClicked'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    imBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InteractActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mTime = null;
    target.next_right = null;
    target.mTestTitleType = null;
    target.mTestTitle = null;
    target.test_img = null;
    target.mRecycle = null;
    target.tv3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_analyze = null;
    target.report_error = null;
    target.next = null;
    target.last = null;
    target.mRelaAnalysis = null;
    target.im_back = null;

    // Listeners are removed before the saved views are dropped so the views no longer call back
    // into the activity.
    nextRightClickView.setOnClickListener(null);
    nextRightClickView = null;
    reportErrorClickView.setOnClickListener(null);
    reportErrorClickView = null;
    imBackClickView.setOnClickListener(null);
    imBackClickView = null;
  }
}
