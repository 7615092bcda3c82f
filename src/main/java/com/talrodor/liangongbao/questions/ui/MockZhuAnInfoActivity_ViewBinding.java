/*
 * Binds the toolbar, the two detail text views and the RecyclerView of a MockZhuAnInfoActivity to
 * its fields, and sends toolbar-back clicks to its no-argument onViewClicked, which closes the
 * screen. unbind clears those fields and the back listener, and it throws if called a second time.
 */
package com.talrodor.liangongbao.questions.ui;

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

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    private View viewToolbarBack;

    public MockZhuAnInfoActivity_ViewBinding(MockZhuAnInfoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MockZhuAnInfoActivity_ViewBinding(final MockZhuAnInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        viewToolbarBack = view;
        // The listener ignores the clicked view because the back button is the only click target
        // in this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind call throw.
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mActivityTestinfoDetail = null;
        target.mActivityTestinfoDetail2 = null;
        target.mRv = null;

        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
