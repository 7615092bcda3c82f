/*
 * Binds ExciseActivity's annotated fields to views found under the activity's decor view. It also
 * routes clicks on rl_title_back and tips to onViewClicked through DebouncingOnClickListener. The
 * constructor fills every field at once, and unbind reverses it by nulling the fields and
 * detaching both click listeners.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.CircleView;

public class ExciseActivity_ViewBinding implements Unbinder {
  private ExciseActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View rlTitleBackView;

  private View tipsView;

  public ExciseActivity_ViewBinding(ExciseActivity target) {
    // Searches the whole window, so views from the activity's content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ExciseActivity_ViewBinding(final ExciseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted name is used only in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mSubType = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'mSubType'", TextView.class);
    target.mCountCur = Utils.findRequiredViewAsType(source, R.id.count_cur, "field 'mCountCur'", TextView.class);
    target.mCountTol = Utils.findRequiredViewAsType(source, R.id.count_tol, "field 'mCountTol'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mCircleView'", CircleView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips, "method 'onViewClicked'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExciseActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mSubType = null;
    target.mCountCur = null;
    target.mCountTol = null;
    target.mTitle = null;
    target.mRv = null;
    target.mCircleView = null;
    target.mTitleLl = null;

    // Removing the listeners lets the views drop their references to the activity.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
