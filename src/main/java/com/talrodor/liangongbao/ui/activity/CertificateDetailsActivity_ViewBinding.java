/*
 * Binds the certificate screen's five text views, its picture, toolbar back button and toolbar
 * title onto the activity's fields. The picture and the back button both call the activity's
 * onViewClicked(View), which tells them apart by id. All views are looked up under one source
 * view, by default the window's decor view. unbind nulls every bound field and detaches both
 * listeners. After that, the binding cannot be used again.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CertificateDetailsActivity_ViewBinding implements Unbinder {
    private CertificateDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the picture view.
     */
    private View picturePanelView;
    private View toolbarBackView;

    public CertificateDetailsActivity_ViewBinding(CertificateDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CertificateDetailsActivity_ViewBinding(final CertificateDetailsActivity target, View source) {
        this.target = target;

        target.tv_cer_name = Utils.findRequiredViewAsType(source, R.id.tv_cer_name, "field 'tv_cer_name'", TextView.class);
        target.tv_cer_num = Utils.findRequiredViewAsType(source, R.id.tv_cer_num, "field 'tv_cer_num'", TextView.class);
        target.tv_cer_time = Utils.findRequiredViewAsType(source, R.id.tv_cer_time, "field 'tv_cer_time'", TextView.class);
        target.tv_cer_company = Utils.findRequiredViewAsType(source, R.id.tv_cer_company, "field 'tv_cer_company'", TextView.class);
        target.tv_cer_picture = Utils.findRequiredViewAsType(source, R.id.tv_cer_picture, "field 'tv_cer_picture'", TextView.class);
        View view;
        // The picture is both a field and a click target, so it is fetched once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.im_picture, "field 'im_picture' and method 'onViewClicked'");
        target.im_picture = Utils.castView(view, R.id.im_picture, "field 'im_picture'", ImageView.class);
        picturePanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The toolbar back view is handled the same way: field mToolbarBack plus a listener that
        // forwards the clicked view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title is a plain field with no click handling, so it needs no stored view for
        // unbind.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificateDetailsActivity target = this.target;
        // Clearing this.target before the fields makes a second unbind throw instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cer_name = null;
        target.tv_cer_num = null;
        target.tv_cer_time = null;
        target.tv_cer_company = null;
        target.tv_cer_picture = null;
        target.im_picture = null;
        target.mToolbarBack = null;
        target.mToolbarTitle = null;

        // Both listeners reference the activity, so they are removed along with the stored views.
        picturePanelView.setOnClickListener(null);
        picturePanelView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
