/*
 * Binds the points screen's list, title and score views to the activity and wires the back,
 * rule-image and detail views to its single click handler. Each lookup fails with the quoted
 * description if its id is missing or has the wrong type. unbind() nulls the bound fields,
 * detaches the three listeners, and throws if it is called again.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TaskActivity_ViewBinding implements Unbinder {
    private TaskActivity target;
    /**
     * These hold the three clickable views, which are never assigned to the activity, so that
     * unbind() can still detach their listeners.
     */
    private View view7f090098;
    private View view7f09027d;
    private View view7f090194;

    public TaskActivity_ViewBinding(TaskActivity target) {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public TaskActivity_ViewBinding(final TaskActivity target, View source) {
        this.target = target;

        View view;
        // The three display views are looked up and cast in one step, with no listener.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
        // The description names only the method because this view is used just for clicks, not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_rule, "method 'onViewClicked'");
        view7f09027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail, "method 'onViewClicked'");
        view7f090194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The null check plus this assignment makes unbind() a one-shot call.
        this.target = null;

        target.mRv = null;
        target.mTitle = null;
        target.mScore = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
    }
}
