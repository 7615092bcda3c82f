/*
 * Finds the exam result screen's views by id under a root view, casts them and stores them in
 * ExamResultActivity's fields. It also routes taps on the back arrow, the right toolbar text and
 * the re layout to the activity's single onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so it only works after the activity's content view is set.
 * unbind undoes all of this once, by clearing the activity's fields, detaching the three listeners
 * and dropping its own references.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.MyView;

public class ExamResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind nulls it and checks it to refuse a second call.
   */
  private ExamResultActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's mToolbarBack field is
   * cleared separately.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View reView;

  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar, so every id
    // below must exist somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an exception whose message uses this
    // description, so the error names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // All three listeners forward to the same onViewClicked, which has to tell them apart by the
    // clicked view's id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_2, "field 'toolbar_right_2' and method 'onViewClicked'");
    target.toolbar_right_2 = Utils.castView(view, R.id.toolbar_right_2, "field 'toolbar_right_2'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step and is used for views that have no
    // click handler.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The dialView element must actually be a MyView, or the cast fails while binding.
    target.mMyView = Utils.findRequiredViewAsType(source, R.id.dialView, "field 'mMyView'", MyView.class);
    target.mExamRes = Utils.findRequiredViewAsType(source, R.id.exam_res, "field 'mExamRes'", TextView.class);
    target.mReDetail = Utils.findRequiredViewAsType(source, R.id.re_detail, "field 'mReDetail'", TextView.class);
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.exam_time = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'exam_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re, "field 'mRe' and method 'onViewClicked'");
    target.mRe = Utils.castView(view, R.id.re, "field 'mRe'", RelativeLayout.class);
    reView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScoreImgState = Utils.findRequiredViewAsType(source, R.id.score_img_state, "field 'mScoreImgState'", ImageView.class);
    target.mScoreTvState1 = Utils.findRequiredViewAsType(source, R.id.score_tv_state1, "field 'mScoreTvState1'", TextView.class);
    target.mScoreTvState2 = Utils.findRequiredViewAsType(source, R.id.score_tv_state2, "field 'mScoreTvState2'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The ll_jifen layout lands in a field named mLinearLayout, so a search by id will not find
    // the field name.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind hits the guard above instead of touching
    // released views.
    this.target = null;

    target.mToolbarBack = null;
    target.toolbar_right_2 = null;
    target.mToolbarTitle = null;
    target.mMyView = null;
    target.mExamRes = null;
    target.mReDetail = null;
    target.total_time = null;
    target.exam_time = null;
    target.mRe = null;
    target.mScoreImgState = null;
    target.mScoreTvState1 = null;
    target.mScoreTvState2 = null;
    target.jifen = null;
    target.tv1 = null;
    target.mLinearLayout = null;

    // Listeners are removed through this class's own references because the activity fields were
    // just set to null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    reView.setOnClickListener(null);
    reView = null;
  }
}
