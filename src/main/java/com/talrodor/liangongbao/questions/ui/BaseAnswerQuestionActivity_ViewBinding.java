/*
 * Binds the views of BaseAnswerQuestionActivity to its fields and attaches the click handler of
 * the font-size button; unbind clears all of them. ChapterExeActivity's binding extends this
 * class. It calls this constructor first and this unbind last, so the base fields are set before
 * the subclass adds listeners and stay until the subclass has detached its own. Every lookup is
 * required: any id absent from the inflated layout fails the whole binding with an exception
 * naming the field.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;
import com.talrodor.liangongbao.questions.view.FillBlankView;

public class BaseAnswerQuestionActivity_ViewBinding implements Unbinder {
  private BaseAnswerQuestionActivity target;

  /**
   * The only view this class gives a listener, kept so unbind can detach it.
   */
  private View selectFontSizeView;

  public BaseAnswerQuestionActivity_ViewBinding(BaseAnswerQuestionActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAnswerQuestionActivity_ViewBinding(final BaseAnswerQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts the view; a view of a different class at
    // that id throws instead of yielding null.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBack'", ImageView.class);
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTimeTitle'", TextView.class);
    target.mEndTest = Utils.findRequiredViewAsType(source, R.id.end_test, "field 'mEndTest'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mLast = Utils.findRequiredViewAsType(source, R.id.last, "field 'mLast'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.test_title = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'test_title'", TextView.class);
    target.normal_title = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normal_title'", TextView.class);
    target.test_title_type = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'test_title_type'", TextView.class);
    target.mSelectPos = Utils.findRequiredViewAsType(source, R.id.select_pos, "field 'mSelectPos'", RelativeLayout.class);
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'select_font_size' and method 'onViewClicked'");
    target.select_font_size = Utils.castView(view, R.id.iv_right, "field 'select_font_size'", ImageView.class);
    selectFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here onViewClicked takes the clicked view, unlike the no-argument handler in
        // AnswerListActivity.
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // Field names do not always match ids: mRelaAnalysis comes from R.id.re and mRlTvCurrent from
    // R.id.cuurent_pos_tip, so search by id when changing the layout.
    target.mRelaAnalysis = Utils.findRequiredViewAsType(source, R.id.re, "field 'mRelaAnalysis'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tv_analyze'", TextView.class);
    target.report_error = Utils.findRequiredViewAsType(source, R.id.report_error, "field 'report_error'", TextView.class);
    target.img_count_time = Utils.findRequiredViewAsType(source, R.id.img_count_time, "field 'img_count_time'", ImageView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", TextView.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.mRlTvCha = Utils.findRequiredViewAsType(source, R.id.rl_tv_cha, "field 'mRlTvCha'", TextView.class);
    target.mRlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'mRlTvRight'", TextView.class);
    target.mRlTvCurrent = Utils.findRequiredViewAsType(source, R.id.cuurent_pos_tip, "field 'mRlTvCurrent'", TextView.class);
    target.mRlTvXiegan = Utils.findRequiredViewAsType(source, R.id.xiegang, "field 'mRlTvXiegan'", TextView.class);
    target.mRlTvAll = Utils.findRequiredViewAsType(source, R.id.all_exe_num, "field 'mRlTvAll'", TextView.class);
    target.rl_other_paper = Utils.findRequiredViewAsType(source, R.id.rl_other_paper, "field 'rl_other_paper'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.rl_img_cha = Utils.findRequiredViewAsType(source, R.id.rl_img_cha, "field 'rl_img_cha'", ImageView.class);
    target.tvAbandon = Utils.findRequiredViewAsType(source, R.id.rl_tv_abandon, "field 'tvAbandon'", TextView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    // FillBlankView and CustomProgress on the next line are project view classes, so the layout
    // must declare exactly those classes at these ids.
    target.fillBlankView = Utils.findRequiredViewAsType(source, R.id.fillBlankView, "field 'fillBlankView'", FillBlankView.class);
    target.customProgress = Utils.findRequiredViewAsType(source, R.id.progress_hours, "field 'customProgress'", CustomProgress.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, so any view class at this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_flag_xtsd = Utils.findRequiredViewAsType(source, R.id.iv_flag_xtsd, "field 'iv_flag_xtsd'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the old activity stays reachable
    // for nulling its views.
    BaseAnswerQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTimeTitle = null;
    target.mEndTest = null;
    target.mRecycle = null;
    target.mLast = null;
    target.mNext = null;
    target.mImg = null;
    target.test_title = null;
    target.normal_title = null;
    target.test_title_type = null;
    target.mSelectPos = null;
    target.test_img = null;
    target.select_font_size = null;
    target.framelayout = null;
    target.container = null;
    target.mRelaAnalysis = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.iv7 = null;
    target.tv6 = null;
    target.tv_analyze = null;
    target.report_error = null;
    target.img_count_time = null;
    target.rl_delete = null;
    target.tvPractice = null;
    target.tvCollection = null;
    target.mRlTvCha = null;
    target.mRlTvRight = null;
    target.mRlTvCurrent = null;
    target.mRlTvXiegan = null;
    target.mRlTvAll = null;
    target.rl_other_paper = null;
    target.llCount = null;
    target.tv_submit = null;
    target.iv_tip = null;
    target.rl_img_cha = null;
    target.tvAbandon = null;
    target.llpaixu = null;
    target.tv_answer = null;
    target.fillBlankView = null;
    target.customProgress = null;
    target.toolbar = null;
    target.view = null;
    target.iv_flag_xtsd = null;

    // Removing the listener drops the reference the anonymous click handler holds to the activity.
    selectFontSizeView.setOnClickListener(null);
    selectFontSizeView = null;
  }
}
