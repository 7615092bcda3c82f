/*
 * Fills the seven view fields of DeptNoticePdfSafelActivity by id under a root view and makes a
 * debounced click on rl_back call onViewClicked, which finishes the activity. The fields must be
 * filled before initViewAndData touches mToolBarTitle or pdfView. unbind clears them all and
 * detaches the listener, and throws if called twice.
 */
package com.talrodor.liangongbao.ui.activity;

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

    /**
     * Without an explicit root, lookups search the whole window through its decor view.
     */
    public DeptNoticePdfSafelActivity_ViewBinding(DeptNoticePdfSafelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeptNoticePdfSafelActivity_ViewBinding(final DeptNoticePdfSafelActivity target, View source) {
        this.target = target;

        // Each required lookup fails when the id is absent or has an unexpected class, and the
        // quoted string names the field in that failure.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPublisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'mPublisher'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.toola = Utils.findRequiredView(source, R.id.toola, "field 'toola'");
        // The back view is not stored on the activity, so this object keeps it to remove the
        // listener later.
        rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind hits the null check
        // and throws IllegalStateException.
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

        // Detaching the listener breaks the reference from the view back to the activity through
        // the listener.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
