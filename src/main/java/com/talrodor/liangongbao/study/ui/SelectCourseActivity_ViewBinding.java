/*
 * Binds a SelectCourseActivity's back button, title and list views to its fields and routes
 * back-button clicks to its onViewClicked method. unbind later clears all of it. The constructor
 * looks each view up under the given root and throws if a required view is absent. It keeps the
 * back button so unbind can remove its listener. unbind may run only once; a second call throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SelectCourseActivity_ViewBinding implements Unbinder {
    private SelectCourseActivity target;

    private View toolbarBackView;

    public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
        // The window's decor view is the root, so the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCourseActivity_ViewBinding(final SelectCourseActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        // Kept here because unbind must detach the listener after the activity's own field has
        // been nulled.
        toolbarBackView = view;
        // The debouncing listener filters out rapid repeated clicks, so one quick double tap runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCourseActivity target = this.target;
        // A null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mRv = null;

        // Detaching the listener drops the handler's hold on the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
