/*
 * The constructor looks up 23 views into the fragment's fields. It then wires 20 ids to
 * onViewClicked through debounced listeners, which it keeps in clickViews. unbind reverses both
 * and must be called only once. Several ids, such as ll_moon, iv_live and mock, are both fields
 * and click targets; they are looked up twice and resolve to the same view.
 */
package com.talrodor.liangongbao.study.ui;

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
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.youth.banner.Banner;

/**
 * Binds NewFullStaffFragment's fields and sends the clicks of its @OnClick ids to
 * onViewClicked(View).
 */
public class NewFullStaffFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while non-null, the bindings are live.
   */
  private NewFullStaffFragment target;

  /**
   * Holds each wired view, in the order of ids, so unbind can remove its listener.
   */
  private final View[] clickViews;

  public NewFullStaffFragment_ViewBinding(final NewFullStaffFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so the layout must contain every one of these ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.detp_name = Utils.findRequiredViewAsType(source, R.id.detp_name, "field 'detp_name'", TextView.class);
    target.rl_part = Utils.findRequiredViewAsType(source, R.id.rl_part, "field 'rl_part'", RelativeLayout.class);
    target.tv_part = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tv_part'", TextView.class);
    target.mRvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'mRvNotice'", RecyclerView.class);
    // Field names and ids differ in places: mRvSafety is bound to rv_consult and ivMock to mock.
    target.mRvSafety = Utils.findRequiredViewAsType(source, R.id.rv_consult, "field 'mRvSafety'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.rl_tongzhi = Utils.findRequiredViewAsType(source, R.id.rl_tongzhi, "field 'rl_tongzhi'", RelativeLayout.class);
    target.rl_xuexi = Utils.findRequiredViewAsType(source, R.id.rl_xuexi, "field 'rl_xuexi'", RelativeLayout.class);
    target.rl_anquan = Utils.findRequiredViewAsType(source, R.id.rl_anquan, "field 'rl_anquan'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.llWeeklyCourse = Utils.findRequiredViewAsType(source, R.id.ll_weekly_course, "field 'llWeeklyCourse'", LinearLayout.class);
    target.videoStudyRl = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'videoStudyRl'", VideoStudyRl.class);
    target.iv_live = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iv_live'", ImageView.class);
    target.iv_zhuanxiang = Utils.findRequiredViewAsType(source, R.id.iv_zhuanxiang, "field 'iv_zhuanxiang'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", ConstraintLayout.class);
    target.ivMock = Utils.findRequiredViewAsType(source, R.id.mock, "field 'ivMock'", ImageView.class);
    target.ll_moon = Utils.findRequiredViewAsType(source, R.id.ll_moon, "field 'll_moon'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_monthly = Utils.findRequiredViewAsType(source, R.id.ll_monthly, "field 'll_monthly'", LinearLayout.class);
    target.iv_zhuanxiangkaoshi = Utils.findRequiredViewAsType(source, R.id.iv_zhuanxiangkaoshi, "field 'iv_zhuanxiangkaoshi'", ImageView.class);

    // Order only sets the index in clickViews. Every id reaches the same handler, which tells them
    // apart by the view passed in.
    int[] ids = {R.id.iv_qiandao, R.id.consult_more, R.id.notice_more, R.id.data_more, R.id.ll_dayly, R.id.ll_weekly,
        R.id.ll_moon, R.id.jifen, R.id.rank, R.id.ll_choukao, R.id.iv_live, R.id.ll_monthly, R.id.mock, R.id.iv_zhuanxiang,
        R.id.ll_challenge, R.id.iv_simulation_test, R.id.tv_kefu, R.id.ll_weekly_course, R.id.iv_zhuanxiangkaoshi,
        R.id.rl_change_position};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The description names the method in the exception thrown when the view is missing.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores further clicks until a re-enable runnable it posts on
      // the main thread has run, so a fast double tap calls onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the constructor's target parameter, not the field, so the null set by unbind does
          // not reach it. Removing the listeners in unbind is what stops these calls.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    NewFullStaffFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.detp_name = null;
    target.rl_part = null;
    target.tv_part = null;
    target.mRvNotice = null;
    target.mRvSafety = null;
    target.mRvData = null;
    target.rl_tongzhi = null;
    target.rl_xuexi = null;
    target.rl_anquan = null;
    target.mBanner = null;
    target.llWeeklyCourse = null;
    target.videoStudyRl = null;
    target.iv_live = null;
    target.iv_zhuanxiang = null;
    target.rl_title = null;
    target.ivMock = null;
    target.ll_moon = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;
    target.ll_monthly = null;
    target.iv_zhuanxiangkaoshi = null;

    // Removing each listener also releases the fragment captured by it, and the view references
    // are dropped after that.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
