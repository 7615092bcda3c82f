/*
 * Binds a quiz-screen activity's view fields to views looked up by resource id in a given view
 * tree, and routes clicks on thirteen of those views to the activity's single onViewClicked(View)
 * handler. The constructor does every lookup, cast and listener registration up front. unbind()
 * reverses it by nulling the activity's fields and detaching each listener. unbind() works only
 * once: after the first call the stored target is null and a second call throws.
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

public class ChapterExeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how unbind() detects a second call.
   */
  private ChapterExeActivity target;

  /**
   * The viewXxx fields keep every view that got a click listener, including ones whose target
   * field may be reassigned, so unbind() can detach exactly those listeners later.
   */
  private View viewBack;

  private View viewLast;

  private View viewNext;

  private View viewReportError;

  private View viewSelectFontSize;

  private View viewAdImg;

  private View viewAdColse;

  private View viewRlDelete;

  private View viewEndTest;

  private View viewTitleCollection;

  private View viewRlOtherPaper;

  private View viewTvSubmit;

  private View viewRl;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups find nothing and throw.
   */
  public ChapterExeActivity_ViewBinding(ChapterExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; all clicks end in
   * target.onViewClicked(v), so the activity must tell buttons apart by v's id.
   */
  public ChapterExeActivity_ViewBinding(final ChapterExeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from
    // source, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no reference in this binding.
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last, "field 'mLast' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so changing the widget type in the
    // layout needs a matching change to the field's type here.
    target.mLast = Utils.castView(view, R.id.last, "field 'mLast'", TextView.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.test_title = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'test_title'", TextView.class);
    target.test_title_type = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'test_title_type'", TextView.class);
    // The field name and the id differ here: mRelaAnalysis is bound to R.id.re, so renaming either
    // side must keep this pairing.
    target.mRelaAnalysis = Utils.findRequiredViewAsType(source, R.id.re, "field 'mRelaAnalysis'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tv_analyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_error, "field 'report_error' and method 'onViewClicked'");
    target.report_error = Utils.castView(view, R.id.report_error, "field 'report_error'", TextView.class);
    viewReportError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_font_size, "field 'select_font_size' and method 'onViewClicked'");
    target.select_font_size = Utils.castView(view, R.id.select_font_size, "field 'select_font_size'", ImageView.class);
    viewSelectFontSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // framelayout is looked up as a FrameLayout; a layout that wraps this id in another container
    // type would fail the cast at bind time.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // The ad image and its close button both feed the same onViewClicked handler; the activity
    // separates them by R.id.ad_img and R.id.ad_colse.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'mAdImg' and method 'onViewClicked'");
    target.mAdImg = Utils.castView(view, R.id.ad_img, "field 'mAdImg'", ImageView.class);
    viewAdImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_colse, "field 'mAdColse' and method 'onViewClicked'");
    target.mAdColse = Utils.castView(view, R.id.ad_colse, "field 'mAdColse'", ImageView.class);
    viewAdColse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_count_time = Utils.findRequiredViewAsType(source, R.id.img_count_time, "field 'img_count_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onViewClicked'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", TextView.class);
    viewRlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_test, "field 'end_test' and method 'onViewClicked'");
    target.end_test = Utils.castView(view, R.id.end_test, "field 'end_test'", TextView.class);
    viewEndTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_collection, "field 'title_collection' and method 'onViewClicked'");
    target.title_collection = Utils.castView(view, R.id.title_collection, "field 'title_collection'", ImageView.class);
    viewTitleCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad root is bound without a listener; clicks inside it reach onViewClicked only through
    // mAdImg and mAdColse.
    target.mAdRootview = Utils.findRequiredViewAsType(source, R.id.ad_rootview, "field 'mAdRootview'", RelativeLayout.class);
    target.mRlTvCha = Utils.findRequiredViewAsType(source, R.id.rl_tv_cha, "field 'mRlTvCha'", TextView.class);
    target.mRlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'mRlTvRight'", TextView.class);
    target.mRlTvCurrent = Utils.findRequiredViewAsType(source, R.id.rl_tv_current, "field 'mRlTvCurrent'", TextView.class);
    target.mRlTvXiegan = Utils.findRequiredViewAsType(source, R.id.rl_tv_xiegan, "field 'mRlTvXiegan'", TextView.class);
    target.mRlTvAll = Utils.findRequiredViewAsType(source, R.id.rl_tv_all, "field 'mRlTvAll'", TextView.class);
    // Bound both as a field and as a click source, like tv_submit below; removing either id from
    // the layout makes construction throw.
    view = Utils.findRequiredView(source, R.id.rl_other_paper, "field 'rl_other_paper' and method 'onViewClicked'");
    target.rl_other_paper = Utils.castView(view, R.id.rl_other_paper, "field 'rl_other_paper'", TextView.class);
    viewRlOtherPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.rl_img_cha = Utils.findRequiredViewAsType(source, R.id.rl_img_cha, "field 'rl_img_cha'", ImageView.class);
    // R.id.rl gets a listener but no activity field, so viewRl is the only reference to it and the
    // only way unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    viewRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once, after which the activity's bound fields are all null and any code still
   * reading them gets a NullPointerException.
   */
  @Override
  public void unbind() {
    ChapterExeActivity target = this.target;
    // Reading this.target into a local and clearing it before any other work means a repeated call
    // fails at once instead of half-clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree so the views can be
    // collected once the window is gone.
    target.mBack = null;
    target.mTimeTitle = null;
    target.mRecycle = null;
    target.mLast = null;
    target.mNext = null;
    target.test_title = null;
    target.test_title_type = null;
    target.mRelaAnalysis = null;
    target.tv3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_analyze = null;
    target.report_error = null;
    target.test_img = null;
    target.select_font_size = null;
    target.framelayout = null;
    target.mAdImg = null;
    target.mAdColse = null;
    target.img_count_time = null;
    target.rl_delete = null;
    target.end_test = null;
    target.title_collection = null;
    target.mAdRootview = null;
    target.mRlTvCha = null;
    target.mRlTvRight = null;
    target.mRlTvCurrent = null;
    target.mRlTvXiegan = null;
    target.mRlTvAll = null;
    target.rl_other_paper = null;
    target.tv_submit = null;
    target.iv_tip = null;
    target.rl_img_cha = null;

    // Each listener captures target, so clearing it on the view removes the view-to-activity
    // reference; the view field is then nulled so this binding holds nothing either.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewReportError.setOnClickListener(null);
    viewReportError = null;
    viewSelectFontSize.setOnClickListener(null);
    viewSelectFontSize = null;
    viewAdImg.setOnClickListener(null);
    viewAdImg = null;
    viewAdColse.setOnClickListener(null);
    viewAdColse = null;
    viewRlDelete.setOnClickListener(null);
    viewRlDelete = null;
    viewEndTest.setOnClickListener(null);
    viewEndTest = null;
    viewTitleCollection.setOnClickListener(null);
    viewTitleCollection = null;
    viewRlOtherPaper.setOnClickListener(null);
    viewRlOtherPaper = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    // viewRl is detached last, in the same order the listeners were added; the order itself
    // carries no dependency.
    viewRl.setOnClickListener(null);
    viewRl = null;
  }
}
