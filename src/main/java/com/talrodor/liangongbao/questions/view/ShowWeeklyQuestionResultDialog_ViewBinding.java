/*
 * Binds a ShowWeeklyQuestionResultDialog to its inflated views with ButterKnife. The constructor
 * looks up four required TextViews and stores them in the dialog's fields. It then attaches
 * debounced click listeners to the close and reset_exe views, and both listeners forward to the
 * dialog's onViewClicked. unbind undoes all of this by clearing the fields and detaching the
 * listeners, and it works only once.
 */
package com.talrodor.liangongbao.questions.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ShowWeeklyQuestionResultDialog_ViewBinding implements Unbinder {
  private ShowWeeklyQuestionResultDialog target;

  /**
   * Kept so unbind can detach the click listeners, since the constructor reuses one local view
   * variable for both lookups.
   */
  private View closeView;
  private View resetExeView;

  public ShowWeeklyQuestionResultDialog_ViewBinding(final ShowWeeklyQuestionResultDialog target,
                                                    View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // error message names the field.
    target.mRightCount = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'mRightCount'", TextView.class);
    target.mErrorCount = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'mErrorCount'", TextView.class);
    target.mRightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'mRightRate'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.reset_exe, "method 'onViewClicked'");
    resetExeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowWeeklyQuestionResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check above rather than
    // clearing things again.
    this.target = null;

    target.mRightCount = null;
    target.mErrorCount = null;
    target.mRightRate = null;
    target.tv_jifen = null;

    closeView.setOnClickListener(null);
    closeView = null;
    resetExeView.setOnClickListener(null);
    resetExeView = null;
  }
}
