/*
 * Binds RankActivity's annotated fields to views in its layout and routes clicks on ten views to
 * onViewClicked, then undoes this in unbind. The constructor looks up each required view by id,
 * casts it to the field's type, and for clickable ones installs a debouncing listener and keeps
 * the view so unbind can detach it. unbind may run once; afterwards the activity's bound fields
 * are null and the listeners are removed.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;

/**
 * These fields keep each clickable view, including ones with no activity field, so unbind can
 * remove its listener.
 */
public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View imgPersonalView;
  private View imgDepartmentView;
  private View tvTimeContentView;
  private View tvDeptOrganizationView;
  private View tvChooseView;
  private View backView;
  private View rlPersonalView;
  private View rlDepartmentView;
  private View ivTimeNewView;
  private View tvJifenView;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set.
   */
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing and castView throws on a type mismatch; the
   * descriptive strings name the field or method in that error.
   */
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_personal, "field 'mImgPersonal' and method 'onViewClicked'");
    target.mImgPersonal = Utils.castView(view, R.id.img_personal, "field 'mImgPersonal'", ImageView.class);
    imgPersonalView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_depaerment, "field 'mImgDepaerment' and method 'onViewClicked'");
    target.mImgDepaerment = Utils.castView(view, R.id.img_depaerment, "field 'mImgDepaerment'", ImageView.class);
    imgDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinePersonal = Utils.findRequiredView(source, R.id.line_personal, "field 'mLinePersonal'");
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_depaerment, "field 'mTvDepartment'", TextView.class);
    target.mLineDepartment = Utils.findRequiredView(source, R.id.line_department, "field 'mLineDepartment'");
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.ll_head_info = Utils.findRequiredViewAsType(source, R.id.ll_head_info, "field 'll_head_info'", LinearLayout.class);
    target.st_rank = Utils.findRequiredViewAsType(source, R.id.st_rank, "field 'st_rank'", SegmentTablayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_content, "field 'tv_time_content' and method 'onViewClicked'");
    target.tv_time_content = Utils.castView(view, R.id.tv_time_content, "field 'tv_time_content'", TextView.class);
    tvTimeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dept_organization, "field 'tv_dept_organization' and method 'onViewClicked'");
    target.tv_dept_organization = Utils.castView(view, R.id.tv_dept_organization, "field 'tv_dept_organization'", TextView.class);
    tvDeptOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onViewClicked'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Spacer views are bound as plain View without a cast.
    target.view_blank = Utils.findRequiredView(source, R.id.tv_blank, "field 'view_blank'");
    target.view_blank1 = Utils.findRequiredView(source, R.id.tv_blank1, "field 'view_blank1'");
    // These four ids have no field on the activity; only the click route is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal, "method 'onViewClicked'");
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_department, "method 'onViewClicked'");
    rlDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_new, "method 'onViewClicked'");
    ivTimeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jifen, "method 'onViewClicked'");
    tvJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are
   * nulled.
   */
  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvPersonal = null;
    target.mImgPersonal = null;
    target.mImgDepaerment = null;
    target.mLinePersonal = null;
    target.mTvDepartment = null;
    target.mLineDepartment = null;
    target.mVp = null;
    target.ll_head_info = null;
    target.st_rank = null;
    target.tv_time_content = null;
    target.tv_dept_organization = null;
    target.tv_choose = null;
    target.view_blank = null;
    target.view_blank1 = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable after unbinding.
    imgPersonalView.setOnClickListener(null);
    imgPersonalView = null;
    imgDepartmentView.setOnClickListener(null);
    imgDepartmentView = null;
    tvTimeContentView.setOnClickListener(null);
    tvTimeContentView = null;
    tvDeptOrganizationView.setOnClickListener(null);
    tvDeptOrganizationView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlDepartmentView.setOnClickListener(null);
    rlDepartmentView = null;
    ivTimeNewView.setOnClickListener(null);
    ivTimeNewView = null;
    tvJifenView.setOnClickListener(null);
    tvJifenView = null;
  }
}
