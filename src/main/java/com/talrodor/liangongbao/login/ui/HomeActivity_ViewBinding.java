/*
 * Connects HomeActivity's bottom-bar image, text and layout views to its fields, and routes clicks
 * on the three tab areas to its onViewClicked method. The constructors look up each view by id in
 * the source view; a lookup that fails or returns the wrong type throws instead of leaving a field
 * null. unbind reverses this: it clears the fields, removes the listeners and makes the binding
 * unusable.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each clickable view is also kept here, not only on the activity, so that unbind can detach its
   * listener.
   */
  private View view7f090800;

  private View view7f090826;

  private View view7f090809;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set before this
   * binding is made.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.mHomeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'mHomeImg'", ImageView.class);
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'mHomeTv'", TextView.class);
    target.mStudyImg = Utils.findRequiredViewAsType(source, R.id.study_img, "field 'mStudyImg'", ImageView.class);
    target.mStudyTv = Utils.findRequiredViewAsType(source, R.id.study_tv, "field 'mStudyTv'", TextView.class);
    target.mMineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mMineImg'", ImageView.class);
    target.mMineTv = Utils.findRequiredViewAsType(source, R.id.mine_tv, "field 'mMineTv'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom, "field 'linearLayout'", LinearLayout.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.view_0dp = Utils.findRequiredView(source, R.id.view_0dp, "field 'view_0dp'");
    // All three tab areas call the same onViewClicked, so the activity must tell them apart by the
    // view it is passed. DebouncingOnClickListener delivers the click through doClick.
    view7f090800 = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    view7f090800.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090826 = Utils.findRequiredView(source, R.id.rl_study, "method 'onViewClicked'");
    view7f090826.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090809 = Utils.findRequiredView(source, R.id.rl_mine, "method 'onViewClicked'");
    view7f090809.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeImg = null;
    target.mHomeTv = null;
    target.mStudyImg = null;
    target.mStudyTv = null;
    target.mMineImg = null;
    target.mMineTv = null;
    target.linearLayout = null;
    target.view_bottom = null;
    target.view_0dp = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // inner class that points back to the activity.
    view7f090800.setOnClickListener(null);
    view7f090800 = null;
    view7f090826.setOnClickListener(null);
    view7f090826 = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
  }
}
