/*
 * Binds TestDownloadListActivity's title, list and department and student-name text views to its
 * fields, and routes back-button clicks to onViewClicked. unbind undoes all of it. Each lookup
 * throws if its view is absent from the given root. The back button is kept only as a listener
 * target, not as a field. unbind may run only once; a second call throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TestDownloadListActivity_ViewBinding implements Unbinder {
    private TestDownloadListActivity target;

    private View toolbarBackView;

    public TestDownloadListActivity_ViewBinding(TestDownloadListActivity target) {
        // The decor view is the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TestDownloadListActivity_ViewBinding(final TestDownloadListActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbar_title'", TextView.class);
        target.mTestDownloadRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mTestDownloadRv'", RecyclerView.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
        // No field holds this view, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can check its id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TestDownloadListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.mToolbar_title = null;
        target.mTestDownloadRv = null;
        target.tv_deptName = null;
        target.tv_stuName = null;

        // Detaching the listener drops the handler's hold on the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
