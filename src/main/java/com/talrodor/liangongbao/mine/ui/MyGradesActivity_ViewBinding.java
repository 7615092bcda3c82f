/*
 * Connects MyGradesActivity's tab bar and pager fields to their views by id, and sets both fields
 * to null on unbind.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class MyGradesActivity_ViewBinding implements Unbinder {
  private MyGradesActivity target;

  @UiThread
  public MyGradesActivity_ViewBinding(MyGradesActivity target) {
    // With no root given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradesActivity_ViewBinding(MyGradesActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing or its view has a
    // different type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradesActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mVp = null;
  }
}
