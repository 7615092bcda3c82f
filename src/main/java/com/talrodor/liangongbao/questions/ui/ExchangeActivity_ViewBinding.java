/*
 * Binds ExchangeActivity to its layout. It finds seven views under a root view, casts them into
 * the activity's fields, and attaches listeners to rl_title_back and more that forward to
 * onViewClicked. Neither clickable view is stored in the activity. unbind clears the seven fields,
 * detaches both listeners and throws if called again.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there to reject a second call.
   */
  private ExchangeActivity target;

  private View rlTitleBackView;

  private View moreView;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // The decor view root requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mBefore = Utils.findRequiredViewAsType(source, R.id.before, "field 'mBefore'", TextView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    // The ll_score layout must exist because initViewAndData can hide it when answerNum is below
    // 3.
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    // Only a listener is bound here; this class keeps the view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same onViewClicked receives both taps and tells them apart by id.
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // The guard makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mScore = null;
    target.mCurrent = null;
    target.mBefore = null;
    target.mImgStatus = null;
    target.ll_score = null;

    // Detached through the saved references, because the activity never held these two views.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
