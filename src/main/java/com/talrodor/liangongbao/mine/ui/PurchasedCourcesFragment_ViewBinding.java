/*
 * Butter Knife binding for the purchased-courses fragment: the constructor finds four required
 * views in the source view and assigns them to the fragment fields. It also routes taps on the
 * year label through a debouncing listener to onViewClicked. unbind clears those fields and the
 * listener.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PurchasedCourcesFragment_ViewBinding implements Unbinder {
    private PurchasedCourcesFragment target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View tvYearView;

    @UiThread
    public PurchasedCourcesFragment_ViewBinding(final PurchasedCourcesFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        tvYearView = view;
        // The debouncing listener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.footerView = Utils.findRequiredViewAsType(source, R.id.footerview, "field 'footerView'", LinearLayout.class);
        target.footerTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'footerTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchasedCourcesFragment target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvYear = null;
        target.footerView = null;
        target.footerTv = null;

        tvYearView.setOnClickListener(null);
        tvYearView = null;
    }
}
