/*
 * Attaches the comment activity's layout views to its fields by id, and routes clicks on the
 * submit button and the close icon to its onViewClicked, which tells them apart by view id. Each
 * lookup is required, so a missing view, or one of a different type, fails with an exception
 * during binding instead of leaving a null field. unbind reverses this work by clearing the fields
 * and both click listeners, and it may be called only once.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.RatingBar;

public class LessonCommentActivity_ViewBinding implements Unbinder {
  private LessonCommentActivity target;

  private View submitClickView;
  private View closeCommentClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public LessonCommentActivity_ViewBinding(LessonCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonCommentActivity_ViewBinding(final LessonCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    target.mEdtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'mEdtFeedback'", EditText.class);
    // One lookup serves both the field and the click listener; the view is kept so unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitClickView = view;
    // The debounced listener drops a tap that arrives before the previous click's handling has
    // been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", CheckBox.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", CheckBox.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", CheckBox.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", CheckBox.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", CheckBox.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv6'", CheckBox.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTv7'", CheckBox.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'mTv8'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.close_comment, "field 'close_comment' and method 'onViewClicked'");
    target.close_comment = Utils.castView(view, R.id.close_comment, "field 'close_comment'", ImageView.class);
    closeCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonCommentActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was already set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingbar = null;
    target.mEdtFeedback = null;
    target.mSubmit = null;
    target.mTvComment = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.close_comment = null;
    target.ll_comment = null;

    // Listeners are removed so the released views no longer reference the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    closeCommentClickView.setOnClickListener(null);
    closeCommentClickView = null;
  }
}
