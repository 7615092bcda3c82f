/*
 * Binds ChapterExeListFragment's recycler view and empty-state layout by id from the inflated
 * view, and nulls both fields on unbind so the fragment stops referencing them.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ChapterExeListFragment_ViewBinding implements Unbinder {
    private ChapterExeListFragment target;

    public ChapterExeListFragment_ViewBinding(ChapterExeListFragment target, View source) {
        this.target = target;

        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChapterExeListFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycle = null;
        target.no_sub = null;
    }
}
