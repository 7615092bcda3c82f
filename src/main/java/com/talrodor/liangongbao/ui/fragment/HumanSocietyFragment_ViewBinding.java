/*
 * Looks up the views of a HumanSocietyFragment layout by id, stores them in the fragment's fields
 * and sends clicks on twelve of them to the fragment's single onViewClicked(View) handler, passing
 * the clicked view along. The constructor must run once the layout has been inflated, with source
 * as its root. unbind must run when that view tree goes away. Between those two calls the binding
 * holds the target and one reference per clickable view, so unbind can null every field it filled
 * and detach every listener it attached.
 */
package com.talrodor.liangongbao.ui.fragment;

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
import com.talrodor.liangongbao.customView.CostomProgress;
import com.youth.banner.Banner;

public class HumanSocietyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private HumanSocietyFragment target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener. Four of them
   * (order_study, change_role, rl_right_share, video_study) have no matching fragment field and
   * are reachable only through these.
   */
  private View viewTvCity;

  private View viewClassName;

  private View viewMockTest;

  private View viewJyMockTest;

  private View viewOnlineTest;

  private View viewIvLive;

  private View viewIvSimulationTest;

  private View viewCheckTableTv;

  private View viewOrderStudy;

  private View viewChangeRole;

  private View viewRlRightShare;

  private View viewVideoStudy;

  /**
   * Every lookup here is required. If the layout under source lacks an id, or a view's type
   * differs from its field's type, Butter Knife's Utils throws at once with the quoted description
   * in its message. Fields bound before the failing lookup stay set.
   */
  public HumanSocietyFragment_ViewBinding(final HumanSocietyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType when a view
    // needs both a typed field and a click listener, because the untyped view is also kept in
    // viewTvCity for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.class_name, "field 'mClassName' and method 'onViewClicked'");
    target.mClassName = Utils.castView(view, R.id.class_name, "field 'mClassName'", TextView.class);
    viewClassName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClassDeadline = Utils.findRequiredViewAsType(source, R.id.class_deadline, "field 'mClassDeadline'", TextView.class);
    target.mTotalHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'mTotalHours'", TextView.class);
    target.mLeftDays = Utils.findRequiredViewAsType(source, R.id.left_days, "field 'mLeftDays'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mCostomProgress = Utils.findRequiredViewAsType(source, R.id.progress_hours, "field 'mCostomProgress'", CostomProgress.class);
    target.ll_overdue = Utils.findRequiredViewAsType(source, R.id.ll_overdue, "field 'll_overdue'", LinearLayout.class);
    target.tv_overdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
    target.order_rate = Utils.findRequiredViewAsType(source, R.id.order_rate, "field 'order_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_test, "field 'mMock_test' and method 'onViewClicked'");
    target.mMock_test = Utils.castView(view, R.id.mock_test, "field 'mMock_test'", RelativeLayout.class);
    viewMockTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jy_mock_test, "field 'mjy_mock_test' and method 'onViewClicked'");
    target.mjy_mock_test = Utils.castView(view, R.id.jy_mock_test, "field 'mjy_mock_test'", ImageView.class);
    viewJyMockTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_test, "field 'mOnLineTest' and method 'onViewClicked'");
    target.mOnLineTest = Utils.castView(view, R.id.online_test, "field 'mOnLineTest'", ImageView.class);
    viewOnlineTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'ivLive' and method 'onViewClicked'");
    target.ivLive = Utils.castView(view, R.id.iv_live, "field 'ivLive'", ImageView.class);
    viewIvLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_simulation_test, "field 'ivSimulationTest' and method 'onViewClicked'");
    target.ivSimulationTest = Utils.castView(view, R.id.iv_simulation_test, "field 'ivSimulationTest'", ImageView.class);
    viewIvSimulationTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_table_tv, "field 'mCheckTableTv' and method 'onViewClicked'");
    target.mCheckTableTv = Utils.castView(view, R.id.check_table_tv, "field 'mCheckTableTv'", TextView.class);
    viewCheckTableTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mThreePostTitleRl = Utils.findRequiredViewAsType(source, R.id.three_post_title_rl, "field 'mThreePostTitleRl'", RelativeLayout.class);
    // order_study is only made clickable. The description names just the method, and no fragment
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.order_study, "method 'onViewClicked'");
    viewOrderStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_role, "method 'onViewClicked'");
    viewChangeRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_share, "method 'onViewClicked'");
    viewRlRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_study, "method 'onViewClicked'");
    viewVideoStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. The target reference is read and cleared first, so a second call finds
   * null and throws instead of running again.
   */
  @Override
  public void unbind() {
    HumanSocietyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on. Any later use of these fields then fails with NullPointerException rather than
    // acting on detached views.
    target.tvCity = null;
    target.mBanner = null;
    target.mClassName = null;
    target.mClassDeadline = null;
    target.mTotalHours = null;
    target.mLeftDays = null;
    target.mProgress = null;
    target.mCostomProgress = null;
    target.ll_overdue = null;
    target.tv_overdue = null;
    target.order_rate = null;
    target.mMock_test = null;
    target.mjy_mock_test = null;
    target.mOnLineTest = null;
    target.ivLive = null;
    target.llTip = null;
    target.ivSimulationTest = null;
    target.tv_deptName = null;
    target.tv_stuName = null;
    target.mCheckTableTv = null;
    target.mThreePostTitleRl = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment as target and would otherwise keep it reachable from the views.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewClassName.setOnClickListener(null);
    viewClassName = null;
    viewMockTest.setOnClickListener(null);
    viewMockTest = null;
    viewJyMockTest.setOnClickListener(null);
    viewJyMockTest = null;
    viewOnlineTest.setOnClickListener(null);
    viewOnlineTest = null;
    viewIvLive.setOnClickListener(null);
    viewIvLive = null;
    viewIvSimulationTest.setOnClickListener(null);
    viewIvSimulationTest = null;
    viewCheckTableTv.setOnClickListener(null);
    viewCheckTableTv = null;
    viewOrderStudy.setOnClickListener(null);
    viewOrderStudy = null;
    viewChangeRole.setOnClickListener(null);
    viewChangeRole = null;
    viewRlRightShare.setOnClickListener(null);
    viewRlRightShare = null;
    viewVideoStudy.setOnClickListener(null);
    viewVideoStudy = null;
  }
}
