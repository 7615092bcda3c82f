/*
 * Binds MockZhuAnInfoActivity's annotated view fields to views found in a root view, and wires the
 * toolbar back button to onViewClicked through a debouncing listener. The constructor fills the
 * fields, and unbind clears them and removes the listener; unbind may run only once.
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

public class MockZhuAnInfoActivity_ViewBinding implements Unbinder {
    private MockZhuAnInfoActivity target;

    private View viewToolbarBack;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    public MockZhuAnInfoActivity_ViewBinding(MockZhuAnInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MockZhuAnInfoActivity_ViewBinding(final MockZhuAnInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and castView fails if the view is not an
        // ImageView, so a layout mismatch surfaces at bind time.
        target.mToolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'"), R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        viewToolbarBack = view;
        // The debouncing listener drops rapid repeat taps before they reach finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mActivityTestinfoDetail = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_detail, "field 'mActivityTestinfoDetail'", TextView.class);
        target.mActivityTestinfoDetail2 = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_detail_2, "field 'mActivityTestinfoDetail2'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MockZhuAnInfoActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mActivityTestinfoDetail = null;
        target.mActivityTestinfoDetail2 = null;
        target.mRv = null;

        // The listener is detached so the view no longer holds a reference back to the activity.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
