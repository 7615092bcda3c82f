/*
 * Attaches the online-exam activity's views to its fields and sends taps on the back row and on
 * the go-to-exam view to the activity's one onViewClicked handler. The constructor looks up each
 * view under a root and assigns it to the target's package-visible field. It keeps the two
 * clickable views so unbind can later remove their listeners. unbind may run only once, and
 * afterwards every view field it set is null again.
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

public class OnlineExamAllPepleActivity_ViewBinding implements Unbinder {
    private OnlineExamAllPepleActivity target;

    private View viewRlBack;
    private View viewGotoExam;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, or the required lookups fail.
     */
    public OnlineExamAllPepleActivity_ViewBinding(OnlineExamAllPepleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExamAllPepleActivity_ViewBinding(final OnlineExamAllPepleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing or the view has
        // another type, and the quoted field name appears in the message.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
        target.mLeftCount = Utils.findRequiredViewAsType(source, R.id.left_count, "field 'mLeftCount'", TextView.class);
        target.mFinallyCount = Utils.findRequiredViewAsType(source, R.id.finally_count, "field 'mFinallyCount'", TextView.class);
        target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
        target.mFinallyResult = Utils.findRequiredViewAsType(source, R.id.finally_result, "field 'mFinallyResult'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        // A debouncing listener drops a second tap that arrives before the first has been handled;
        // both clickable views forward to the same handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_exam, "method 'onViewClicked'");
        viewGotoExam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineExamAllPepleActivity target = this.target;
        // Reading target into a local and then nulling the field makes a second unbind fail at
        // once instead of touching listeners that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.mLeftCount = null;
        target.mFinallyCount = null;
        target.mNoResult = null;
        target.mFinallyResult = null;
        target.mRv = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewGotoExam.setOnClickListener(null);
        viewGotoExam = null;
    }
}
