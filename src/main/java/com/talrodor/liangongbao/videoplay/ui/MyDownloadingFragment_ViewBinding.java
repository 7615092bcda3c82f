/*
 * Connects the layout's views to MyDownloadingFragment's fields and routes clicks to its
 * onViewClicked. The constructor looks up each id in the source view, casts it to the field's type
 * and assigns it. Four of those views also get a DebouncingOnClickListener that calls
 * onViewClicked, and are kept in fields so unbind can detach them. unbind clears every field and
 * listener and may run only once.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

public class MyDownloadingFragment_ViewBinding implements Unbinder {
    private MyDownloadingFragment target;

    /**
     * Held only so unbind can remove the click listeners; the fragment's own fields are cleared
     * separately.
     */
    private View mTextViewClick;
    private View ckAllClick;
    private View tvDeleteClick;
    private View ivDownloadAllClick;


    public MyDownloadingFragment_ViewBinding(final MyDownloadingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when the id is absent or
        // of the wrong type, so every id must exist in the bound layout.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mBgaProgress = Utils.findRequiredViewAsType(source, R.id.bga_progress, "field 'mBgaProgress'", BGAProgressBar.class);
        target.mTvChucunSize = Utils.findRequiredViewAsType(source, R.id.tv_chucun_size, "field 'mTvChucunSize'", TextView.class);


        // This view is both a field and a click source, so it is found once, then cast, and the
        // uncast reference is kept for unbind.
        View mTextView = Utils.findRequiredView(source, R.id.ll_ck_all_selected, "field 'mTextView' and method 'onViewClicked'");
        target.mTextView = Utils.castView(mTextView, R.id.ll_ck_all_selected, "field 'mTextView'", LinearLayout.class);
        mTextViewClick = mTextView;
        // DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
        // fast double tap reaches onViewClicked once.
        mTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);

        View ckAll = Utils.findRequiredView(source, R.id.ck_all, "field 'ck_all' and method 'onViewClicked'");
        target.ck_all = Utils.castView(ckAll, R.id.ck_all, "field 'ck_all'", Button.class);
        ckAllClick = ckAll;
        ckAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View tvDelete = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(tvDelete, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        tvDeleteClick = tvDelete;
        tvDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mSelectedDelete = Utils.findRequiredViewAsType(source, R.id.ll_checkall_delete, "field 'mSelectedDelete'", LinearLayout.class);

        View ivDownloadAll =Utils.findRequiredView(source, R.id.iv_download_all, "field 'iv_download_all' and method 'onViewClicked'");
        target.iv_download_all = Utils.castView(ivDownloadAll, R.id.iv_download_all, "field 'iv_download_all'", ImageView.class);
        ivDownloadAllClick = ivDownloadAll;
        ivDownloadAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container =Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);

    }


    @Override
    public void unbind() {
        MyDownloadingFragment fragment = this.target;
        // A null target means unbind already ran; a second call throws instead of touching
        // released views.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.mRv = null;
            fragment.mBgaProgress = null;
            fragment.mTvChucunSize = null;
            fragment.mTextView = null;
            fragment.tv_check_all = null;
            fragment.ck_all = null;
            fragment.mTvDelete = null;
            fragment.mSelectedDelete = null;
            fragment.iv_download_all = null;
            fragment.container = null;
            // Removing the listeners stops the kept views from calling into the fragment after
            // unbinding.
            this.mTextViewClick.setOnClickListener(null);
            this.mTextViewClick = null;
            this.ckAllClick.setOnClickListener(null);
            this.ckAllClick = null;
            this.tvDeleteClick.setOnClickListener(null);
            this.tvDeleteClick = null;
            this.ivDownloadAllClick.setOnClickListener(null);
            this.ivDownloadAllClick = null;
        }
    }
}
