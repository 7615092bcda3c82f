/*
 * Binds views to the activity's fields: the constructor finds each view by id, casts it and
 * assigns the matching field, and wires the exam button's clicks to onViewClicked. unbind reverses
 * this by nulling the fields and removing the click listener, and a second call throws.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class OnlineExamAllPepleActivity_ViewBinding implements Unbinder {
    private OnlineExamAllPepleActivity target;
    private View gotoExamView;

    /**
     * Searches the window's decor view, so the content view must already be set when this runs.
     */
    public OnlineExamAllPepleActivity_ViewBinding(OnlineExamAllPepleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExamAllPepleActivity_ViewBinding(final OnlineExamAllPepleActivity target, View source) {
        this.target = target;

        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
        target.mLeftCount = Utils.findRequiredViewAsType(source, R.id.left_count, "field 'mLeftCount'", TextView.class);
        target.mFinallyCount = Utils.findRequiredViewAsType(source, R.id.finally_count, "field 'mFinallyCount'", TextView.class);
        target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
        target.mFinallyResult = Utils.findRequiredViewAsType(source, R.id.finally_result, "field 'mFinallyResult'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        // The button is kept as a plain View so unbind can detach its listener after the field is
        // cleared.
        View view = Utils.findRequiredView(source, R.id.goto_exam, "field 'tvGotoExam' and method 'onViewClicked'");
        target.tvGotoExam = Utils.castView(view, R.id.goto_exam, "field 'tvGotoExam'", TextView.class);
        gotoExamView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineExamAllPepleActivity target = this.target;
        // target is cleared before the fields, which is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_deptName = null;
        target.tv_stuName = null;
        target.mLeftCount = null;
        target.mFinallyCount = null;
        target.mNoResult = null;
        target.mFinallyResult = null;
        target.mRv = null;
        target.llResult = null;
        target.tvGotoExam = null;

        gotoExamView.setOnClickListener(null);
        gotoExamView = null;
    }
}
