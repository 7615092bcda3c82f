/*
 * Assigns a PurchasedCoursesActivity's TabLayout and ViewPager2 from its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. Each
 * lookup throws if its id is missing or the view has another class.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class PurchasedCoursesActivity_ViewBinding implements Unbinder {
  private PurchasedCoursesActivity target;

  public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PurchasedCoursesActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mVp = null;
  }
}
