/*
 * Binds a ThreePostsFragment's views from a root view, on top of the base home fragment binding.
 * It looks up a linear layout and an image view into the fragment's fields, and routes clicks on
 * five views to the fragment's single onViewClicked handler through debouncing listeners. Each
 * clickable view is kept in a field so unbind can detach its listener later. unbind works once: it
 * clears the target, the fragment's bound fields and every listener, then runs the superclass
 * unbind; a second call throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ThreePostsFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ThreePostsFragment target;

    private View viewTvDangan;
    private View viewClassName;
    private View viewIvMock;
    private View viewOnlineTest;
    private View viewTvKefu;

    public ThreePostsFragment_ViewBinding(final ThreePostsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.ll_linearlayout2 = Utils.findRequiredViewAsType(source, R.id.ll_linearlayout2, "field 'll_linearlayout2'", LinearLayout.class);
        // The description names both the field and the click method so that the exception thrown
        // for a missing view says what needed it.
        View view = Utils.findRequiredView(source, R.id.tv_dangan, "field 'tvDangan' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before it is stored in the
        // fragment field.
        target.tvDangan = Utils.castView(view, R.id.tv_dangan, "field 'tvDangan'", ImageView.class);
        viewTvDangan = view;
        // The debouncing listener suppresses a second click delivered before the first one is
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view only has a click method and no field, so the reference is kept here just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.class_name, "method 'onViewClicked'");
        viewClassName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mock, "method 'onViewClicked'");
        viewIvMock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.online_test, "method 'onViewClicked'");
        viewOnlineTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
        viewTvKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ThreePostsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the rest of the work, so even a failure below leaves this
        // binding marked as cleared.
        this.target = null;

        target.ll_linearlayout2 = null;
        target.tvDangan = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer reference it.
        viewTvDangan.setOnClickListener(null);
        viewTvDangan = null;
        viewClassName.setOnClickListener(null);
        viewClassName = null;
        viewIvMock.setOnClickListener(null);
        viewIvMock = null;

        viewOnlineTest.setOnClickListener(null);
        viewOnlineTest = null;

        viewTvKefu.setOnClickListener(null);
        viewTvKefu = null;
        // The base bindings are cleared last, after this subclass's own views.
        super.unbind();
    }
}
