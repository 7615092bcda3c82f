/*
 * ButterKnife binding for BaseHomeFragment. The constructor looks up each annotated view in the
 * source view, assigns it to the matching fragment field after a type check, and wires the four
 * clickable views to onViewClicked through DebouncingOnClickListener. Those four views are also
 * kept here so that unbind can remove their listeners. unbind clears every field and listener and
 * may be called only once; a second call throws IllegalStateException.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.youth.banner.Banner;

/**
 * Holds the fragment only between construction and unbind; null afterwards, which is what the
 * unbind guard checks.
 */
public class BaseHomeFragment_ViewBinding implements Unbinder {
  private BaseHomeFragment target;

  private View checkTableView;
  private View orderStudyView;
  private View liveView;
  private View xuexizhengmingView;

  public BaseHomeFragment_ViewBinding(final BaseHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, naming the field in the message. A layout lacking any of these ids therefore fails at
    // bind time, not on first use.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mClassName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.bb_progress, "field 'mProgress'", ProgressBar.class);
    target.tv_overdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
    target.mClassDeadline = Utils.findRequiredViewAsType(source, R.id.class_deadline, "field 'mClassDeadline'", TextView.class);
    target.ll_overdue = Utils.findRequiredViewAsType(source, R.id.ll_overdue, "field 'll_overdue'", LinearLayout.class);
    target.mLeftDays = Utils.findRequiredViewAsType(source, R.id.left_days, "field 'mLeftDays'", TextView.class);
    target.videoStudyRl = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'videoStudyRl'", VideoStudyRl.class);
    target.mTotalHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'mTotalHours'", TextView.class);
    target.mCostomProgress = Utils.findRequiredViewAsType(source, R.id.progress_hours, "field 'mCostomProgress'", CustomProgress.class);
    target.mOnLineTest = Utils.findRequiredViewAsType(source, R.id.online_test, "field 'mOnLineTest'", RelativeLayout.class);
    target.order_rate = Utils.findRequiredViewAsType(source, R.id.order_rate, "field 'order_rate'", TextView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    // check_table_tv is both a bound field and a click target, so it is found once, cast for the
    // field, and given the listener.
    View view = Utils.findRequiredView(source, R.id.check_table_tv, "field 'mCheckTableTv' and method 'onViewClicked'");
    target.mCheckTableTv = Utils.castView(view, R.id.check_table_tv, "field 'mCheckTableTv'", TextView.class);
    checkTableView = view;
    // DebouncingOnClickListener filters clicks that arrive before its reset has been posted back
    // to the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for their clicks have no field in the fragment; just the listener and the
    // saved reference are kept.
    view = Utils.findRequiredView(source, R.id.order_study, "method 'onViewClicked'");
    orderStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuexizhengming, "method 'onViewClicked'");
    xuexizhengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment must not touch its bound views, since every field is
    // null.
    target.mBanner = null;
    target.tv_deptName = null;
    target.tv_stuName = null;
    target.mClassName = null;
    target.mProgress = null;
    target.tv_overdue = null;
    target.mClassDeadline = null;
    target.ll_overdue = null;
    target.mLeftDays = null;
    target.videoStudyRl = null;
    target.mTotalHours = null;
    target.mCostomProgress = null;
    target.mOnLineTest = null;
    target.order_rate = null;
    target.ivOnline = null;
    target.mCheckTableTv = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click classes.
    checkTableView.setOnClickListener(null);
    checkTableView = null;
    orderStudyView.setOnClickListener(null);
    orderStudyView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    xuexizhengmingView.setOnClickListener(null);
    xuexizhengmingView = null;
  }
}
