/*
 * Connects RealNameIdCardActivity's annotated fields to views in its layout. It routes clicks on
 * the toolbar back button, both picker buttons and next to onViewClicked. The constructor resolves
 * every view up front. unbind later clears the activity's fields and removes the four click
 * listeners; the view references kept here exist only so those listeners can be detached.
 */
package com.talrodor.liangongbao.ui.activity.sxrealname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RealNameIdCardActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private RealNameIdCardActivity target;
    /**
     * Held only so unbind can detach the listener set on this view.
     */
    private View toolbarBackView;
    private View positiveBtnView;
    private View negativeBtnView;
    private View nextBtnView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public RealNameIdCardActivity_ViewBinding(RealNameIdCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameIdCardActivity_ViewBinding(final RealNameIdCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout missing any of these views
        // fails at bind time rather than later through a null field. The description string names
        // the field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = view;
        // DebouncingOnClickListener suppresses further clicks until the current one has been
        // handled on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivPositiveBg = Utils.findRequiredViewAsType(source, R.id.iv_positive_bg, "field 'ivPositiveBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_positive_btn, "field 'ivPositiveBtn' and method 'onViewClicked'");
        target.ivPositiveBtn = Utils.castView(view, R.id.iv_positive_btn, "field 'ivPositiveBtn'", ImageView.class);
        positiveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPositiveTip = Utils.findRequiredViewAsType(source, R.id.tv_positive_tip, "field 'tvPositiveTip'", TextView.class);
        target.ivNegativeBg = Utils.findRequiredViewAsType(source, R.id.iv_negative_bg, "field 'ivNegativeBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_negative_btn, "field 'ivNegativeBtn' and method 'onViewClicked'");
        target.ivNegativeBtn = Utils.castView(view, R.id.iv_negative_btn, "field 'ivNegativeBtn'", ImageView.class);
        negativeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNegativeTip = Utils.findRequiredViewAsType(source, R.id.tv_negative_tip, "field 'tvNegativeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlPositive = Utils.findRequiredViewAsType(source, R.id.rl_positive, "field 'rlPositive'", RelativeLayout.class);
        target.rlNegative = Utils.findRequiredViewAsType(source, R.id.rl_negative, "field 'rlNegative'", RelativeLayout.class);
        target.tvPositiveTipt = Utils.findRequiredViewAsType(source, R.id.tv_positive_tipt, "field 'tvPositiveTipt'", TextView.class);
        target.tvNegativeTipt = Utils.findRequiredViewAsType(source, R.id.tv_negative_tipt, "field 'tvNegativeTipt'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the target's fields can still be
        // nulled below.
        RealNameIdCardActivity target = this.target;
        if (target == null) {
            // A second unbind fails with an exception rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to its views so they cannot be used after unbind.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.ivPositiveBg = null;
        target.ivPositiveBtn = null;
        target.tvPositiveTip = null;
        target.ivNegativeBg = null;
        target.ivNegativeBtn = null;
        target.tvNegativeTip = null;
        target.btnNext = null;
        target.rlPositive = null;
        target.rlNegative = null;
        target.tvPositiveTipt = null;
        target.tvNegativeTipt = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener holds.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        positiveBtnView.setOnClickListener(null);
        positiveBtnView = null;
        negativeBtnView.setOnClickListener(null);
        negativeBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
