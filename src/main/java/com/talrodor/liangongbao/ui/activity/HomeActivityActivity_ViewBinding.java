/*
 * Binds HomeActivityActivity's views to its fields and the back icon's click to onViewClicked,
 * then clears both on unbind.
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

public class HomeActivityActivity_ViewBinding implements Unbinder {
    private HomeActivityActivity target;

    private View toolbarBackView;

    public HomeActivityActivity_ViewBinding(HomeActivityActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivityActivity_ViewBinding(final HomeActivityActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required; a missing view makes the Utils call fail with a message naming
        // the field.
        target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mActivityRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        // Kept so unbind can detach the click listener.
        toolbarBackView = view;
        // DebouncingOnClickListener filters out repeated clicks arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeActivityActivity target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityRv = null;
        target.mToolbarBack = null;
        target.mToolbarTitle = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
