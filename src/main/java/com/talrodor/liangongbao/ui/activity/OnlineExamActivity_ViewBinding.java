/*
 * Connects OnlineExamActivity's annotated view fields and its onViewClicked handler to views found
 * under a root view, and clears them again on unbind.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class OnlineExamActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null value marks the binding as
     * cleared.
     */
    private OnlineExamActivity target;

    private View rlBackView;
    private View gotoExamView;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set when
     * this runs.
     */
    public OnlineExamActivity_ViewBinding(OnlineExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExamActivity_ViewBinding(final OnlineExamActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, and the
        // quoted field name is used in that error message.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
        target.mLeftCount = Utils.findRequiredViewAsType(source, R.id.left_count, "field 'mLeftCount'", TextView.class);
        target.mFinallyCount = Utils.findRequiredViewAsType(source, R.id.finally_count, "field 'mFinallyCount'", TextView.class);
        target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
        target.mFinallyResult = Utils.findRequiredViewAsType(source, R.id.finally_result, "field 'mFinallyResult'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
        rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        // Both ids route to the single onViewClicked, which switches on the view id.
        // DebouncingOnClickListener suppresses rapid repeated clicks.
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        gotoExamView = Utils.findRequiredView(source, R.id.goto_exam, "method 'onViewClicked'");
        gotoExamView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineExamActivity target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.mLeftCount = null;
        target.mFinallyCount = null;
        target.mNoResult = null;
        target.mFinallyResult = null;
        target.mRv = null;
        target.tv_deptName = null;
        target.tv_stuName = null;

        // Listeners are removed so the views no longer refer back to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        gotoExamView.setOnClickListener(null);
        gotoExamView = null;
    }
}
