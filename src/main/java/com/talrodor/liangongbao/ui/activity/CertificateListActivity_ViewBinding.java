/*
 * Connects CertificateListActivity's annotated fields and back-button handler to its layout. The
 * constructor looks up the title and list views by id and installs a debounced click listener that
 * forwards to onViewClicked. unbind clears those references and the listener, and it throws if it
 * is called a second time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CertificateListActivity_ViewBinding implements Unbinder {
    private CertificateListActivity target;

    private View viewToolbarBack;

    public CertificateListActivity_ViewBinding(CertificateListActivity target) {
        // The single-argument form binds against the window's decor view, so the layout must
        // already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public CertificateListActivity_ViewBinding(final CertificateListActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbar_title'", TextView.class);
        target.mTestDownloadRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mTestDownloadRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        // The back view is kept so unbind can detach its listener later.
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificateListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar_title = null;
        target.mTestDownloadRv = null;

        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
