/*
 * Binds ExchangeActivity's annotated fields and its click handler to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root, so it can only run once the content view is set. Both clickable views route to the
 * same onViewClicked, which switches on the view id. The listeners are debounced, so rapid repeat
 * taps are dropped. The two click views are kept in fields only so unbind can detach their
 * listeners.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View titleBackView;

  private View moreView;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mBefore = Utils.findRequiredViewAsType(source, R.id.before, "field 'mBefore'", TextView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    titleBackView = view;
    // target is final so the anonymous listener can hold it; each click passes the clicked view on
    // so the switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even if a later line throws.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mScore = null;
    target.mCurrent = null;
    target.mBefore = null;
    target.mImgStatus = null;
    target.ll_score = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
