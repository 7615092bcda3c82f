/*
 * Connects InteractActivity's fields and click handler to its layout. The constructor looks up
 * each view id in the source view, casts it to the field's type and assigns it to the target. It
 * registers next_right, report_error and toolbar_back so their clicks call target.onViewClicked.
 * unbind reverses this: it nulls the target's view fields and detaches the three listeners, and it
 * may run only once.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class InteractActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks bindings as already cleared.
     */
    private InteractActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View nextRightClick;
    private View toolbarBackClick;
    private View reportErrorClick;

    public InteractActivity_ViewBinding(InteractActivity target) {
        // With only an activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public InteractActivity_ViewBinding(final InteractActivity target, View source) {
        this.target = target;

        View view;
        target.mTime = Utils.findRequiredViewAsType(source, R.id.left, "field 'mTime'", TextView.class);
        // findRequiredView throws if the id is absent from the layout; castView then checks the
        // view is a TextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.next_right, "field 'next_right' and method 'onViewClicked'");
        target.next_right = Utils.castView(view, R.id.next_right, "field 'next_right'", TextView.class);
        nextRightClick = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTestTitleType = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'mTestTitleType'", TextView.class);
        target.mTestTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'mTestTitle'", TextView.class);
        target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tv_analyze'", TextView.class);
        // report_error is looked up, cast and wired in the same way as next_right.
        view = Utils.findRequiredView(source, R.id.report_error, "field 'report_error' and method 'onViewClicked'");
        target.report_error = Utils.castView(view, R.id.report_error, "field 'report_error'", TextView.class);
        reportErrorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
        target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
        target.mRelaAnalysis = Utils.findRequiredViewAsType(source, R.id.re, "field 'mRelaAnalysis'", RelativeLayout.class);
        // The view with id toolbar_back is bound to the im_back field and shares the same click
        // method.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'im_back' and method 'onViewClicked'");
        target.im_back = Utils.castView(view, R.id.toolbar_back, "field 'im_back'", ImageView.class);
        toolbarBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InteractActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTime = null;
        target.next_right = null;
        target.mTestTitleType = null;
        target.mTestTitle = null;
        target.test_img = null;
        target.mRecycle = null;
        target.tv3 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv_analyze = null;
        target.report_error = null;
        target.next = null;
        target.last = null;
        target.mRelaAnalysis = null;
        target.im_back = null;
        target.container = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, and the
        // references are then cleared.
        nextRightClick.setOnClickListener(null);
        nextRightClick = null;
        reportErrorClick.setOnClickListener(null);
        reportErrorClick = null;
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
    }
}
