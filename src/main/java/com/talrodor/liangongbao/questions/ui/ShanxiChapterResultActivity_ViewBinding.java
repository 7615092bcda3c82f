/*
 * Connects a ShanxiChapterResultActivity to the views of its result screen. The constructor looks
 * up each required view by id under a root view, casts it and stores it in a field of the
 * activity. Clicks on the toolbar back icon and on the two buttons are routed to the activity's
 * onViewClicked, which receives the clicked view. The three clickable views are also kept here so
 * that unbind can detach their listeners. unbind may run at most once after construction, and a
 * second call throws.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.ArcProgress;

public class ShanxiChapterResultActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a later call knows the
   * bindings are already cleared.
   */
  private ShanxiChapterResultActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the two fields below serve the
   * same purpose for the buttons.
   */
  private View toolbarBackClickView;

  private View btnBackClickView;

  private View btnRecordClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs, or the required lookups throw.
   */
  public ShanxiChapterResultActivity_ViewBinding(ShanxiChapterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShanxiChapterResultActivity_ViewBinding(final ShanxiChapterResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
    // clicking, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another type
    // makes it throw instead of returning.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGiveupNum = Utils.findRequiredViewAsType(source, R.id.tv_giveup_num, "field 'tvGiveupNum'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both arcs must be declared in the layout as ArcProgress views, or the cast throws.
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", ArcProgress.class);
    target.arcProgress_error = Utils.findRequiredViewAsType(source, R.id.arcProgress_error, "field 'arcProgress_error'", ArcProgress.class);
  }

  @Override
  public void unbind() {
    ShanxiChapterResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views below after
    // they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvFenshu = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvGiveupNum = null;
    target.tvErrorNum = null;
    target.btnBack = null;
    target.btnRecord = null;
    target.arcProgress = null;
    target.arcProgress_error = null;

    // The anonymous listeners capture target, so removing them also stops the views from holding
    // on to the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnRecordClickView.setOnClickListener(null);
    btnRecordClickView = null;
  }
}
