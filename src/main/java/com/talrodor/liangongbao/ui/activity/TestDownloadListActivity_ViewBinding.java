/*
 * Binds the exam-list screen's title, list and the two name labels to the activity and sends
 * clicks on the toolbar back view to its click handler. Each lookup fails with the quoted
 * description if its id is missing or has the wrong type. unbind() nulls those fields, detaches
 * the one listener, and throws if it is called a second time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TestDownloadListActivity_ViewBinding implements Unbinder {
    private TestDownloadListActivity target;
    /**
     * The back view is stored only so unbind() can remove its listener.
     */
    private View view7f090652;

    public TestDownloadListActivity_ViewBinding(TestDownloadListActivity target) {
        // Lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TestDownloadListActivity_ViewBinding(final TestDownloadListActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbar_title'", TextView.class);
        target.mTestDownloadRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mTestDownloadRv'", RecyclerView.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
        // Only the back view gets a listener; the four display views are plain assignments.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view7f090652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestDownloadListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any repeat unbind() into an IllegalStateException.
        this.target = null;

        target.mToolbar_title = null;
        target.mTestDownloadRv = null;
        target.tv_deptName = null;
        target.tv_stuName = null;

        // Clearing the listener drops the anonymous listener that holds the activity.
        view7f090652.setOnClickListener(null);
        view7f090652 = null;
    }
}
