/*
 * Connects DeptNoticePdfDetailActivity's view fields to views looked up by id under a root view,
 * and sends clicks on rl_back to the activity's onViewClicked through a DebouncingOnClickListener.
 * unbind reverses this by clearing each field and removing the click listener. It works only once:
 * a second call finds target null and throws IllegalStateException.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public class DeptNoticePdfDetailActivity_ViewBinding implements Unbinder {
    private DeptNoticePdfDetailActivity target;

    private View rlBackView;

    /**
     * Uses the activity window's decor view as the root that every id lookup searches.
     */
    public DeptNoticePdfDetailActivity_ViewBinding(DeptNoticePdfDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeptNoticePdfDetailActivity_ViewBinding(final DeptNoticePdfDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPublisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'mPublisher'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        // No type check here, because toola is declared as a plain View.
        target.toola = Utils.findRequiredView(source, R.id.toola, "field 'toola'");
        // rl_back is held only in this object so that unbind can detach its listener; the activity
        // has no field for it.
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
        // Copies target to a local first so the fields can still be cleared after this.target is
        // nulled, which makes a repeated call fail.
        DeptNoticePdfDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.mTitle = null;
        target.mPublisher = null;
        target.mDate = null;
        target.mContent = null;
        target.pdfView = null;
        target.toola = null;

        // Removing the listener stops the view from keeping the anonymous listener alive, and that
        // listener keeps the activity alive.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
