/*
 * Binds the activity's view fields to views found by id under a root view, and routes clicks on
 * six of them to onViewClicked; unbind reverses both. Each clickable view is kept in its own field
 * so unbind can detach its listener. The find and cast helpers fail with the quoted field
 * description when a view is missing or has the wrong type, so a mismatched layout fails at bind
 * time rather than on first use.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MonthExeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MonthExeActivity target;

  private View backClickView;
  private View endTestClickView;
  private View lastClickView;
  private View nextClickView;
  private View selectPosClickView;
  private View selectFontSizeClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public MonthExeActivity_ViewBinding(MonthExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views that take clicks are fetched untyped, cast, stored and given a listener; the other views
   * are fetched and cast in one call.
   */
  public MonthExeActivity_ViewBinding(final MonthExeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a click that arrives before the earlier handled click's reset
    // runs, so a quick double tap on back, next or last does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTimeTitle is bound without a click handler, so no view is kept for it.
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_test, "field 'mEndTest' and method 'onViewClicked'");
    target.mEndTest = Utils.castView(view, R.id.end_test, "field 'mEndTest'", TextView.class);
    endTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last, "field 'mLast' and method 'onViewClicked'");
    target.mLast = Utils.castView(view, R.id.last, "field 'mLast'", TextView.class);
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.cuurent_pos_tip = Utils.findRequiredViewAsType(source, R.id.cuurent_pos_tip, "field 'cuurent_pos_tip'", TextView.class);
    target.di = Utils.findRequiredViewAsType(source, R.id.di, "field 'di'", TextView.class);
    target.daoti = Utils.findRequiredViewAsType(source, R.id.daoti, "field 'daoti'", TextView.class);
    target.xiegang = Utils.findRequiredViewAsType(source, R.id.xiegang, "field 'xiegang'", TextView.class);
    target.all_exe_num = Utils.findRequiredViewAsType(source, R.id.all_exe_num, "field 'all_exe_num'", TextView.class);
    target.test_title = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'test_title'", TextView.class);
    target.test_title_type = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'test_title_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_pos, "field 'mSelectPos' and method 'onViewClicked'");
    target.mSelectPos = Utils.castView(view, R.id.select_pos, "field 'mSelectPos'", RelativeLayout.class);
    selectPosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_font_size, "field 'select_font_size' and method 'onViewClicked'");
    target.select_font_size = Utils.castView(view, R.id.select_font_size, "field 'select_font_size'", ImageView.class);
    selectFontSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  /**
   * Clears the target reference first, then nulls each bound field so the activity no longer
   * points at the views, then detaches each click listener.
   */
  @Override
  public void unbind() {
    MonthExeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTimeTitle = null;
    target.mEndTest = null;
    target.mRecycle = null;
    target.mLast = null;
    target.mNext = null;
    target.mImg = null;
    target.cuurent_pos_tip = null;
    target.di = null;
    target.daoti = null;
    target.xiegang = null;
    target.all_exe_num = null;
    target.test_title = null;
    target.test_title_type = null;
    target.mSelectPos = null;
    target.test_img = null;
    target.select_font_size = null;
    target.framelayout = null;

    // The stored views are used here because the target fields were already set to null above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    endTestClickView.setOnClickListener(null);
    endTestClickView = null;
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    selectPosClickView.setOnClickListener(null);
    selectPosClickView = null;
    selectFontSizeClickView.setOnClickListener(null);
    selectFontSizeClickView = null;
  }
}
