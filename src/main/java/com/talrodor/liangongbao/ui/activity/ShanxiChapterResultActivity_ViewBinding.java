/*
 * Finds the result screen's views inside a source view and assigns them to the activity's fields.
 * Clicks on the back icon, back button and record button are all routed to the activity's
 * onViewClicked. Every lookup is required, so a layout that lacks one of these ids, or holds a
 * view of the wrong type there, fails at bind time with an exception naming the field. unbind
 * nulls every field it set, removes the three listeners, and throws if it is called a second time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.arcprogress.ArcProgress;

public class ShanxiChapterResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value signals that the bindings are already gone.
   */
  private ShanxiChapterResultActivity target;

  /**
   * The three clickable views are held here because unbind nulls the activity's fields first and
   * still has to reach these views to remove their listeners.
   */
  private View toolbarBackView;
  private View btnBackView;
  private View btnRecordView;

  /**
   * Binds against the window's decor view, so it can only run after the activity's content view is
   * set.
   */
  public ShanxiChapterResultActivity_ViewBinding(ShanxiChapterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShanxiChapterResultActivity_ViewBinding(final ShanxiChapterResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing, which names
    // the field and method involved.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap cannot finish the screen or launch the exercise twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGiveupNum = Utils.findRequiredViewAsType(source, R.id.tv_giveup_num, "field 'tvGiveupNum'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", ArcProgress.class);
    target.arcProgress_error = Utils.findRequiredViewAsType(source, R.id.arcProgress_error, "field 'arcProgress_error'", ArcProgress.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    ShanxiChapterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
