/*
 * Connects the six click targets of AnZeXianFragment to its onViewClicked, on top of the bindings
 * made by BaseHomeFragment_ViewBinding. unbind reverses this.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AnZeXianFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
    /**
     * Kept so unbind can tell a second call from the first, and each listener calls onViewClicked
     * on this fragment.
     */
    private AnZeXianFragment target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View viewClassName;
    private View viewChangeRole;
    private View viewRightShare;
    private View viewKefu;
    private View viewMock;
    private View viewOnlineTest;

    /**
     * findRequiredView throws if an id is absent from the layout. The quoted text names the method
     * in that error.
     */
    public AnZeXianFragment_ViewBinding(final AnZeXianFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.class_name, "method 'onViewClicked'");
        viewClassName = view;
        // DebouncingOnClickListener drops further clicks until the main thread resets it, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_role, "method 'onViewClicked'");
        viewChangeRole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right_share, "method 'onViewClicked'");
        viewRightShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
        viewKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mock, "method 'onViewClicked'");
        viewMock = view;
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
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        // Removing the listeners drops the views' references to the fragment before the base
        // bindings are cleared.
        viewClassName.setOnClickListener(null);
        viewClassName = null;
        viewChangeRole.setOnClickListener(null);
        viewChangeRole = null;
        viewRightShare.setOnClickListener(null);
        viewRightShare = null;
        viewKefu.setOnClickListener(null);
        viewKefu = null;
        viewMock.setOnClickListener(null);
        viewMock = null;
        viewOnlineTest.setOnClickListener(null);
        viewOnlineTest = null;

        super.unbind();
    }
}
