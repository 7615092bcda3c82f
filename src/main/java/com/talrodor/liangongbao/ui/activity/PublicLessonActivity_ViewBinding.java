/*
 * Binds PublicLessonActivity's title TextView and RecyclerView, routes clicks on rl_back to
 * onViewClicked, and undoes all of it in unbind.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PublicLessonActivity_ViewBinding implements Unbinder {
  private PublicLessonActivity target;

  private View view7f090523;

  public PublicLessonActivity_ViewBinding(PublicLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicLessonActivity_ViewBinding(final PublicLessonActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener later.
    view7f090523 = view;
    // The debouncing listener drops rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublicLessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mRv = null;

    // Removing the listener drops the anonymous class that holds the activity, so a view that
    // outlives the activity cannot keep it reachable.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
