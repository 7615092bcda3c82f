/*
 * Connects MoonExeActivity's annotated view fields to views found by id and routes clicks on six
 * of them to onViewClicked. The constructor looks up each id in the source view, and Butter
 * Knife's required-view lookup throws if an id is missing or has the wrong type. unbind reverses
 * everything: it nulls the activity's view fields and removes the click listeners it attached.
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

public class MoonExeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private MoonExeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;
  private View endTestView;
  private View lastView;
  private View nextView;
  private View selectPosView;
  private View selectFontSizeView;

  public MoonExeActivity_ViewBinding(MoonExeActivity target) {
    // Without an explicit root, ids are searched across the activity's whole window through its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoonExeActivity_ViewBinding(final MoonExeActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method and appears in the exception if the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are not clicked are found and cast in one step, since they need no listener and
    // are not kept.
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_test, "field 'mEndTest' and method 'onViewClicked'");
    target.mEndTest = Utils.castView(view, R.id.end_test, "field 'mEndTest'", TextView.class);
    endTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last, "field 'mLast' and method 'onViewClicked'");
    target.mLast = Utils.castView(view, R.id.last, "field 'mLast'", TextView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    selectPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_font_size, "field 'select_font_size' and method 'onViewClicked'");
    target.select_font_size = Utils.castView(view, R.id.select_font_size, "field 'select_font_size'", ImageView.class);
    selectFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoonExeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; the countdown tick checks mTimeTitle for
    // that reason.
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

    // Removing the listeners means the views no longer hold references that reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    endTestView.setOnClickListener(null);
    endTestView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    selectPosView.setOnClickListener(null);
    selectPosView = null;
    selectFontSizeView.setOnClickListener(null);
    selectFontSizeView = null;
  }
}
