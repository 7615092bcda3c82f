/*
 * Binds SelectedClazzActivity's toolbar back button, title and RecyclerView from a root view, and
 * routes back-button clicks to target.onClick through DebouncingOnClickListener. unbind reverses
 * every binding by nulling the fields and removing the click listener, and it may run only once.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SelectedClazzActivity_ViewBinding implements Unbinder {
    private SelectedClazzActivity target;

    private View toolbarBackView;

    public SelectedClazzActivity_ViewBinding(SelectedClazzActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectedClazzActivity_ViewBinding(final SelectedClazzActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, so the layout must contain toolbar_back,
        // toolbar_title and recyclerView.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onClick'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectedClazzActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mRecyclerView = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
