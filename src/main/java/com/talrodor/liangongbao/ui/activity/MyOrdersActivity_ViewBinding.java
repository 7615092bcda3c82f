/*
 * Binds a MyOrdersActivity to its layout. It looks up the back button, title, list and empty-state
 * views and stores them in the activity's fields. Clicks on the back button go to the activity's
 * no-argument onViewClicked(). unbind may run only once, and it clears those fields and the click
 * listener.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  private View viewToolbarBack;

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    this.target = target;

    View view;
    // The back button both fills a field and takes the click handler, so one lookup serves both
    // and its description names the two uses for error messages.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView.
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, because this is its only click target.
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.nosub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'nosub'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRv = null;
    target.nosub = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
