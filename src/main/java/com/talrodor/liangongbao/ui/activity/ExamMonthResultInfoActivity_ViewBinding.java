/*
 * Connects an ExamMonthResultInfoActivity to its layout. The constructor finds each widget by id
 * and stores it in the activity's fields. It also attaches debounced click listeners that all
 * forward to the activity's onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it can run only once per binding.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExamMonthResultInfoActivity_ViewBinding implements Unbinder {
  private ExamMonthResultInfoActivity target;

  /**
   * Clickable views are held here as well, so unbind can detach their listeners. toolbar_back and
   * img_back have no field on the activity at all.
   */
  private View viewImgMore;

  private View viewToolbarBack;

  private View viewImgBack;

  public ExamMonthResultInfoActivity_ViewBinding(ExamMonthResultInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExamMonthResultInfoActivity_ViewBinding(final ExamMonthResultInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not a TextView,
    // and the message names the field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onViewClicked'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    viewImgMore = view;
    // The debouncing listener drops a second click that lands before the main thread has reset it
    // after the first, so a quick double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamMonthResultInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRate = null;
    target.mTime = null;
    target.mCount = null;
    target.mScore = null;
    target.right_count = null;
    target.img_more = null;
    target.TvIsPass = null;

    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
