/*
 * Binds ExamResultInfoActivity to its layout. It finds seven views by id under a root view, casts
 * them and assigns them to the activity's fields. It also attaches listeners on img_more,
 * toolbar_back and img_back that all forward to onViewClicked. toolbar_back and img_back get a
 * listener but no field. unbind clears the fields and listeners, and only the first call succeeds.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExamResultInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private ExamResultInfoActivity target;

  private View imgMoreView;

  private View toolbarBackView;

  private View imgBackView;

  public ExamResultInfoActivity_ViewBinding(ExamResultInfoActivity target) {
    // The decor view is used as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultInfoActivity_ViewBinding(final ExamResultInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    // img_more is needed both as a field, whose image initViewAndData sets, and as a click source,
    // so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onViewClicked'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; the description names just the method because the activity has
    // no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRate = null;
    target.mTime = null;
    target.mCount = null;
    target.mScore = null;
    target.right_count = null;
    target.img_more = null;

    // The listeners are detached through the references saved during binding, since the activity
    // does not store toolbar_back or img_back.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
