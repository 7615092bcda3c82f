/*
 * Looks up four views of the activity by id and assigns them to its fields when constructed.
 * unbind nulls those fields. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class NewFulStufActivity_ViewBinding implements Unbinder {
  private NewFulStufActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public NewFulStufActivity_ViewBinding(NewFulStufActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFulStufActivity_ViewBinding(NewFulStufActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type,
    // naming the field in the message.
    target.toobarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toobarRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewFulStufActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.toobarRight = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
