/*
 * Binds LiveBroadcastListActivity's views for ButterKnife. The constructor looks up four required
 * views under the source view (by default the window's decor view) and stores them in the
 * activity's fields. It also routes clicks on the back icon to onViewClicked through a debouncing
 * listener. unbind clears the fields and that listener, and a second call throws.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class LiveBroadcastListActivity_ViewBinding implements Unbinder {
  private LiveBroadcastListActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View toolbarBackView;

  public LiveBroadcastListActivity_ViewBinding(LiveBroadcastListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveBroadcastListActivity_ViewBinding(final LiveBroadcastListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveBroadcastListActivity target = this.target;
    // The target is nulled on the first unbind, which turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listener stops late clicks from calling onViewClicked on an activity whose
    // views are already cleared.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
