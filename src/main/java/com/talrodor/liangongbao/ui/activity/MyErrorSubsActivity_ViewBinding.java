/*
 * Connects MyErrorSubsActivity to its layout by looking up the back button, title, tab bar and
 * pager from a root view and storing them in the activity's fields. Back-button clicks are routed
 * to onViewClicked, and unbind undoes all of this once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class MyErrorSubsActivity_ViewBinding implements Unbinder {
  private MyErrorSubsActivity target;

  private View toolbarBackView;

  public MyErrorSubsActivity_ViewBinding(MyErrorSubsActivity target) {
    // With no root given, the window's decor view is searched, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyErrorSubsActivity_ViewBinding(final MyErrorSubsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyErrorSubsActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTablayout = null;
    target.mVp = null;

    // Removing the listener stops the view from holding on to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
