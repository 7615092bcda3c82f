/*
 * Binds the photo-capture screen's views to its activity and sends clicks on the two clickable
 * views to the activity's single click handler. The constructor looks up take_photo as an
 * ImageView, no_take_photo as a TextView and time as a TextView, and fails with the quoted field
 * description if an id is missing or has the wrong type. unbind() undoes every assignment and
 * listener, and it must be called at most once per binding.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TakePhoeoActivity_ViewBinding implements Unbinder {
    private TakePhoeoActivity target;
    /**
     * Only the views that get a click listener are kept here, so unbind() can detach those
     * listeners later.
     */
    private android.view.View view7f090607;
    private android.view.View view7f0903cb;

    public TakePhoeoActivity_ViewBinding(TakePhoeoActivity target) {
        // With no explicit root, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TakePhoeoActivity_ViewBinding(final TakePhoeoActivity target, android.view.View source) {
        this.target = target;

        android.view.View view;
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto' and method 'onViewClicked'");
        target.mTakePhoto = Utils.castView(view, R.id.take_photo, "field 'mTakePhoto'", ImageView.class);
        view7f090607 = view;
        // DebouncingOnClickListener passes the click on to onViewClicked with the tapped view, so
        // the activity must tell the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_take_photo, "field 'mNoTakePhoto' and method 'onViewClicked'");
        target.mNoTakePhoto = Utils.castView(view, R.id.no_take_photo, "field 'mNoTakePhoto'", TextView.class);
        view7f0903cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        // The time view is only assigned, with no listener, so no view field is kept for it.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TakePhoeoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest means a second unbind() call hits the null check above
        // and throws.
        this.target = null;

        target.mTakePhoto = null;
        target.mNoTakePhoto = null;
        target.mTime = null;

        view7f090607.setOnClickListener(null);
        view7f090607 = null;
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
    }
}
