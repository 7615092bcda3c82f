/*
 * Binds WeeklyCourseActivity's toolbar back icon, toolbar title and lesson list from a root view
 * into the activity's fields. Each lookup throws if the view is missing or has the wrong type.
 * unbind clears these fields once; a second call throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class WeeklyCourseActivity_ViewBinding implements Unbinder {
    private WeeklyCourseActivity target;

    public WeeklyCourseActivity_ViewBinding(WeeklyCourseActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WeeklyCourseActivity_ViewBinding(WeeklyCourseActivity target, View source) {
        this.target = target;

        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WeeklyCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so later calls hit the check above.
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.c_RecyclerView = null;
    }
}
