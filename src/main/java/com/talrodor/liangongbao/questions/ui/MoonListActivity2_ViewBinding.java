/*
 * Binds the toolbar title, right button, back button and the central RecyclerView of the exam list
 * screen to fields of MoonListActivity2. Each lookup throws if the id is missing from the layout
 * or the view has the wrong type. unbind sets all four fields to null, so the activity must not
 * touch them afterwards, and it throws if called twice.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MoonListActivity2_ViewBinding implements Unbinder {
    private MoonListActivity2 target;

    public MoonListActivity2_ViewBinding(MoonListActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoonListActivity2_ViewBinding(MoonListActivity2 target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoonListActivity2 target = this.target;
        // The stored target is cleared before the fields are, so any later unbind call fails right
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.toolbar_right = null;
        target.toolbarBack = null;
        target.c_RecyclerView = null;
    }
}
