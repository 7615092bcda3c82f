/*
 * Binds ExaminationRulesActivity to its layout. It stores eighteen views found by id under a root
 * view in the activity's fields and attaches listeners to iv_right, tv_start and toolbar_back that
 * forward every tap to the activity's onViewClicked. The one-argument constructor searches from
 * the window's decor view. unbind nulls the eighteen fields, detaches the three listeners and
 * refuses to run twice.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExaminationRulesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and checks it to guard against a repeated call.
   */
  private ExaminationRulesActivity target;

  /**
   * These three View fields hold the click sources only so unbind can remove their listeners.
   */
  private View ivRightView;

  private View tvStartView;

  private View toolbarBackView;

  public ExaminationRulesActivity_ViewBinding(ExaminationRulesActivity target) {
    // Searching from the decor view requires the content view to be set beforehand, or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationRulesActivity_ViewBinding(final ExaminationRulesActivity target, View source) {
    this.target = target;

    View view;
    // iv_right is both a field and a click source, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call fails with a message naming the field if the id is absent
    // or the view has a different type.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvQuesCount = Utils.findRequiredViewAsType(source, R.id.tv_ques_count, "field 'tvQuesCount'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    target.tvJige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tvJige'", TextView.class);
    target.tvDanxuan = Utils.findRequiredViewAsType(source, R.id.tv_danxuan, "field 'tvDanxuan'", TextView.class);
    target.tvDuoxuan = Utils.findRequiredViewAsType(source, R.id.tv_duoxuan, "field 'tvDuoxuan'", TextView.class);
    target.tvPanduan = Utils.findRequiredViewAsType(source, R.id.tv_panduan, "field 'tvPanduan'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // The container id must resolve to an androidx NestedScrollView for this cast to succeed.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    // The shared toolbar_title id is stored in a field named tvTitle, not mToolbarTitle as in the
    // other screens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvJianda = Utils.findRequiredViewAsType(source, R.id.tv_jianda, "field 'tvJianda'", TextView.class);
    target.tvTiankong = Utils.findRequiredViewAsType(source, R.id.tv_tiankong, "field 'tvTiankong'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // tv_start and toolbar_back get only a listener; the activity has no field for either of them.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener here calls the same onViewClicked, so that method must branch on the view id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationRulesActivity target = this.target;
    // Throws on a second call instead of failing later on already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to the constructor also
    // needs a line in this list.
    target.ivRight = null;
    target.tvDuration = null;
    target.tvQuesCount = null;
    target.tvAllScore = null;
    target.tvJige = null;
    target.tvDanxuan = null;
    target.tvDuoxuan = null;
    target.tvPanduan = null;
    target.tvShuoming = null;
    target.framelayout = null;
    target.container = null;
    target.tvTitle = null;
    target.tvJianda = null;
    target.tvTiankong = null;
    target.tvPaixu = null;
    target.tvNum = null;
    target.llContainer = null;
    target.tvTitle2 = null;

    // The listeners are detached through this class's saved references, since the activity keeps
    // ivRight but not tv_start or toolbar_back.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
