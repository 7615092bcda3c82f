/*
 * Looks up NoticeLearnActivity's tab strip, ViewPager2 and toolbar title in a view tree and stores
 * them in the activity's fields, then sets those fields back to null on unbind. Unbind can succeed
 * only once per binding.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class NoticeLearnActivity_ViewBinding implements Unbinder {
  private NoticeLearnActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required-view lookups fail.
   */
  public NoticeLearnActivity_ViewBinding(NoticeLearnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeLearnActivity_ViewBinding(NoticeLearnActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager2.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeLearnActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mVp = null;
    target.toolbarTitle = null;
  }
}
