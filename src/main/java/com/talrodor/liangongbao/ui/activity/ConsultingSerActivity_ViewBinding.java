/*
 * Binds ConsultingSerActivity's tab layout, pager, toolbar views and status-bar spacer, and routes
 * clicks on the back, menu and right toolbar views to its onViewClicked. The constructor fills
 * each activity field from the root view and keeps the three clickable views. Unbind nulls the
 * fields and then uses those views to clear their listeners. Unbind may run only once; the cleared
 * target makes a second call throw.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talrodor.liangongbao.R;

public class ConsultingSerActivity_ViewBinding implements Unbinder {
  private ConsultingSerActivity target;

  private View toolbarBackView;

  private View imCaidanView;

  private View toolbarRightView;

  public ConsultingSerActivity_ViewBinding(ConsultingSerActivity target) {
    // Searches the whole window's decor view, so a required id missing from the layout throws with
    // the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingSerActivity_ViewBinding(final ConsultingSerActivity target, View source) {
    this.target = target;

    View view;
    // The tab layout, pager, title and spacer are bound without listeners; only the three views
    // held in private fields take clicks.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_caidan, "field 'im_caidan' and method 'onViewClicked'");
    target.im_caidan = Utils.castView(view, R.id.im_caidan, "field 'im_caidan'", ImageView.class);
    imCaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right toolbar view is both a field, whose text shows the city, and a click target.
    view = Utils.findRequiredView(source, R.id.toolbar_right_2, "field 'toolbar_right_2' and method 'onViewClicked'");
    target.toolbar_right_2 = Utils.castView(view, R.id.toolbar_right_2, "field 'toolbar_right_2'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, since the field is declared as View.
    target.view_0dp = Utils.findRequiredView(source, R.id.view_0dp, "field 'view_0dp'");
  }

  @Override
  public void unbind() {
    ConsultingSerActivity target = this.target;
    // The target is captured and cleared first, so a second unbind throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.mVp = null;
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.im_caidan = null;
    target.toolbar_right_2 = null;
    target.view_0dp = null;

    // Clearing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imCaidanView.setOnClickListener(null);
    imCaidanView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
