package com.talrodor.liangongbao.polyv.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

/**
 * Binds the vp_player view from the fragment's layout into PolyvPlayerViewPagerFragment.viewPager,
 * and nulls it on unbind. If the view is missing, the constructor throws. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
public class PolyvPlayerViewPagerFragment_ViewBinding implements Unbinder {
  private PolyvPlayerViewPagerFragment target;

  public PolyvPlayerViewPagerFragment_ViewBinding(PolyvPlayerViewPagerFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_player, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PolyvPlayerViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
