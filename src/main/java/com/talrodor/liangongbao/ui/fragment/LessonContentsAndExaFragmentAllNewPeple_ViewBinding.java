/*
 * Binds the fragment's views from the inflated layout and routes the three tab clicks to
 * onViewClicked. The constructor looks up each required view by id and writes it into the
 * fragment's fields. The three tab views are also kept here so unbind can detach their listeners.
 * unbind nulls every field the constructor set, removes the three listeners and can run only once.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LessonContentsAndExaFragmentAllNewPeple_ViewBinding implements Unbinder {
    private LessonContentsAndExaFragmentAllNewPeple target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View videoListAllView;
    private View videoListDoneView;
    private View videoListUndoneView;

    public LessonContentsAndExaFragmentAllNewPeple_ViewBinding(final LessonContentsAndExaFragmentAllNewPeple target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw at bind time when the layout lacks the id, rather
        // than leaving the field null.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
        target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
        target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
        target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
        videoListAllView = view;
        // Butterknife's debouncing listener drops a click that comes right after another, so a
        // quick double tap switches the tab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
        target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
        videoListDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
        target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
        videoListUndoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    }

    @Override
    public void unbind() {
        LessonContentsAndExaFragmentAllNewPeple target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the fragment's view fields are null, which the null checks in getData and
        // initEmptyView rely on to skip unbound views.
        target.mRv = null;
        target.net_error = null;
        target.nodata_go_downloaded = null;
        target.nodata_img = null;
        target.mVideoListAll = null;
        target.mVideoListDone = null;
        target.mVideoListUndone = null;
        target.no_sub = null;
        target.tv_error = null;

        // Removing the listeners stops the tab views from keeping the fragment reachable through
        // them.
        videoListAllView.setOnClickListener(null);
        videoListAllView = null;
        videoListDoneView.setOnClickListener(null);
        videoListDoneView = null;
        videoListUndoneView.setOnClickListener(null);
        videoListUndoneView = null;
    }
}
