/*
 * Connects a NewFullStaffFragment to the views of its inflated layout and later releases them, as
 * a ButterKnife Unbinder. The constructor looks up each required view under source and stores
 * typed references straight into the fragment's fields. It also attaches a debounced click
 * listener to 19 views, and every one of those listeners forwards to the same
 * target.onViewClicked(v). Views that only need a listener are kept in this class's private fields
 * rather than in the fragment. unbind must be called once, after the constructor, to null the
 * fragment's fields and detach every listener; a second call throws.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.CostomProgress;
import com.youth.banner.Banner;

public class NewFullStaffFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, which treats null here as its sign that
   * the bindings were already cleared.
   */
  private NewFullStaffFragment target;

  /**
   * Each private View field holds one view that received a click listener, so that unbind can
   * remove that listener later. Several of these views, such as video, rank or mock, are held
   * nowhere else.
   */
  private View rlPartView;

  private View ivDanganView;

  private View ivLiveView;

  private View llMoonView;

  private View llMonthlyView;

  private View videoView;

  private View llDaylyView;

  private View llWeeklyView;

  private View llChallengeView;

  private View mockView;

  private View rankView;

  private View jifenView;

  private View noticeMoreView;

  private View consultMoreView;

  private View dataMoreView;

  private View rlChangePositionView;

  private View fullExamView;

  private View fullCertificateView;

  private View ivSimulationTestView;

  /**
   * Run this once the layout holding every listed ID is in place under source. Each lookup throws
   * IllegalStateException when an ID is missing, or when the view has an unexpected class, so
   * binding fails as a whole instead of leaving some fields null. The quoted description strings
   * only feed the text of those exceptions.
   */
  public NewFullStaffFragment_ViewBinding(final NewFullStaffFragment target, View source) {
    this.target = target;

    View view;
    // Views needed only as fields are found and cast in one call. Note that the rv_consult view is
    // stored in mRvSafety, not in a field of matching name.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", CostomProgress.class);
    target.mDoneHours = Utils.findRequiredViewAsType(source, R.id.done_hours, "field 'mDoneHours'", TextView.class);
    target.mUndoneHours = Utils.findRequiredViewAsType(source, R.id.undone_hours, "field 'mUndoneHours'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'mRvNotice'", RecyclerView.class);
    target.mRvSafety = Utils.findRequiredViewAsType(source, R.id.rv_consult, "field 'mRvSafety'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", ConstraintLayout.class);
    target.detp_name = Utils.findRequiredViewAsType(source, R.id.detp_name, "field 'detp_name'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field. The same instance is kept in rlPartView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_part, "field 'rl_part' and method 'onViewClicked'");
    target.rl_part = Utils.castView(view, R.id.rl_part, "field 'rl_part'", RelativeLayout.class);
    rlPartView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // re-enabled clicking, so a fast double tap calls onViewClicked only once. It passes the
    // tapped view along, which lets the fragment tell the 19 sources apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_part = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tv_part'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dangan, "field 'iv_dangan' and method 'onViewClicked'");
    target.iv_dangan = Utils.castView(view, R.id.iv_dangan, "field 'iv_dangan'", ImageView.class);
    ivDanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_tongzhi = Utils.findRequiredViewAsType(source, R.id.rl_tongzhi, "field 'rl_tongzhi'", RelativeLayout.class);
    target.rl_anquan = Utils.findRequiredViewAsType(source, R.id.rl_anquan, "field 'rl_anquan'", RelativeLayout.class);
    target.rl_xuexi = Utils.findRequiredViewAsType(source, R.id.rl_xuexi, "field 'rl_xuexi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'iv_live' and method 'onViewClicked'");
    target.iv_live = Utils.castView(view, R.id.iv_live, "field 'iv_live'", ImageView.class);
    ivLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moon, "field 'll_moon' and method 'onViewClicked'");
    target.ll_moon = Utils.castView(view, R.id.ll_moon, "field 'll_moon'", LinearLayout.class);
    llMoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthly, "field 'll_monthly' and method 'onViewClicked'");
    target.ll_monthly = Utils.castView(view, R.id.ll_monthly, "field 'll_monthly'", LinearLayout.class);
    llMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views have no field in the fragment. The listener and the private View
    // reference are the only things bound, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dayly, "method 'onViewClicked'");
    llDaylyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weekly, "method 'onViewClicked'");
    llWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_challenge, "method 'onViewClicked'");
    llChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock, "method 'onViewClicked'");
    mockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank, "method 'onViewClicked'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen, "method 'onViewClicked'");
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_more, "method 'onViewClicked'");
    noticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_more, "method 'onViewClicked'");
    consultMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_more, "method 'onViewClicked'");
    dataMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_position, "method 'onViewClicked'");
    rlChangePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_exam, "method 'onViewClicked'");
    fullExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_certificate, "method 'onViewClicked'");
    fullCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_simulation_test, "method 'onViewClicked'");
    ivSimulationTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any other work. A repeated
    // unbind therefore finds null at the check and throws IllegalStateException, rather than
    // running the nulling a second time; each binding must be paired with exactly one unbind.
    NewFullStaffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops the fragment's hold on the view hierarchy. After this the
    // fragment must not touch these fields until a new binding is made, because each one is now
    // null.
    target.mBanner = null;
    target.mProgress = null;
    target.mDoneHours = null;
    target.mUndoneHours = null;
    target.mTitle = null;
    target.mRvNotice = null;
    target.mRvSafety = null;
    target.mRvData = null;
    target.head_img = null;
    target.rl_title = null;
    target.detp_name = null;
    target.rl_part = null;
    target.tv_part = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;
    target.iv_dangan = null;
    target.rl_tongzhi = null;
    target.rl_anquan = null;
    target.rl_xuexi = null;
    target.iv_live = null;
    target.ll_moon = null;
    target.ll_monthly = null;

    // Each listener is an anonymous class that captures target. Removing it keeps a view that is
    // still alive elsewhere from holding on to the fragment, and the View field is then cleared as
    // well.
    rlPartView.setOnClickListener(null);
    rlPartView = null;
    ivDanganView.setOnClickListener(null);
    ivDanganView = null;
    ivLiveView.setOnClickListener(null);
    ivLiveView = null;
    llMoonView.setOnClickListener(null);
    llMoonView = null;
    llMonthlyView.setOnClickListener(null);
    llMonthlyView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    llDaylyView.setOnClickListener(null);
    llDaylyView = null;
    llWeeklyView.setOnClickListener(null);
    llWeeklyView = null;
    llChallengeView.setOnClickListener(null);
    llChallengeView = null;
    mockView.setOnClickListener(null);
    mockView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;
    consultMoreView.setOnClickListener(null);
    consultMoreView = null;
    dataMoreView.setOnClickListener(null);
    dataMoreView = null;
    rlChangePositionView.setOnClickListener(null);
    rlChangePositionView = null;
    fullExamView.setOnClickListener(null);
    fullExamView = null;
    fullCertificateView.setOnClickListener(null);
    fullCertificateView = null;
    ivSimulationTestView.setOnClickListener(null);
    ivSimulationTestView = null;
  }
}
