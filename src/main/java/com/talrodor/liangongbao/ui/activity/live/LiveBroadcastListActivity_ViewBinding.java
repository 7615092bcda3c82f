/*
 * Wires LiveBroadcastListActivity's four annotated fields to views found under a root view and
 * routes back-button clicks to onViewClicked. unbind reverses both steps and can run only once.
 */
package com.talrodor.liangongbao.ui.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class LiveBroadcastListActivity_ViewBinding implements Unbinder {
    private LiveBroadcastListActivity target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View toolbarBackView;

    public LiveBroadcastListActivity_ViewBinding(LiveBroadcastListActivity target) {
        // Uses the window's decor view as root, so the content view must already be set or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LiveBroadcastListActivity_ViewBinding(final LiveBroadcastListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception whose message names the field and method when the id is absent
        // from the layout. Lookup and cast are split so the same view can also get a listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveBroadcastListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tabLayout = null;
        target.viewpager = null;

        // The listener holds the activity through the captured target, so removing it drops that
        // reference.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

    }
}
