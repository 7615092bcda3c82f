/*
 * Looks up the views of DeptNoticePdfSafelActivity by id, stores them in its fields, and routes
 * clicks on rl_back to target.onViewClicked. The one-argument constructor searches the activity's
 * window decor view. unbind nulls the fields and removes the click listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public class DeptNoticePdfSafelActivity_ViewBinding implements Unbinder {
  private DeptNoticePdfSafelActivity target;

  private View rlBackView;

  public DeptNoticePdfSafelActivity_ViewBinding(DeptNoticePdfSafelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptNoticePdfSafelActivity_ViewBinding(final DeptNoticePdfSafelActivity target,
      View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'mPublisher'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // toola is bound as a plain View, with no type check.
    target.toola = Utils.findRequiredView(source, R.id.toola, "field 'toola'");
    rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows too quickly after another one, so
    // onViewClicked does not run twice on a double tap.
    rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeptNoticePdfSafelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mTitle = null;
    target.mPublisher = null;
    target.mDate = null;
    target.mContent = null;
    target.pdfView = null;
    target.toola = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
