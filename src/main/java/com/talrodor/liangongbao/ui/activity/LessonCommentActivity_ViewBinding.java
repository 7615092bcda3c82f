/*
 * Binds the lesson comment screen's views to fields of LessonCommentActivity and sends clicks on
 * the submit and close_comment views to its onViewClicked method. The constructor looks up each
 * view by id under a source view, casts it to the field's type and stores it on the target. unbind
 * later nulls those fields and detaches both listeners. The two clickable views are also kept in
 * this object, so unbind can still reach them after the target's fields are cleared.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.customView.RatingBar;

public class LessonCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value is how a second unbind call is detected.
   */
  private LessonCommentActivity target;

  private View viewSubmit;

  private View viewCloseComment;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found; the
   * content view must already be set when this runs.
   */
  public LessonCommentActivity_ViewBinding(LessonCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonCommentActivity_ViewBinding(final LessonCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view has another
    // type, so a layout change fails at bind time instead of leaving a null field.
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    target.mEdtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'mEdtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share this one handler, which tells them apart by the view it is given.
        target.onViewClicked(v);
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
    viewCloseComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonCommentActivity target = this.target;
    // Unbinding is allowed only once; a second call throws instead of touching a target it no
    // longer holds.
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

    // The listeners are removed through the views this binder kept, because the target's own
    // fields are already null by this point.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCloseComment.setOnClickListener(null);
    viewCloseComment = null;
  }
}
