/*
 * ButterKnife binder that fills OnlineExamResultActivity's @BindView fields from a root view and
 * wires toolbar_back, tv_again, tv_error and tv_review to its onViewClicked. The constructor does
 * all lookups at once and throws if a required view is missing or of the wrong type. unbind
 * reverses this by nulling each field and detaching the four click listeners, and it can succeed
 * only once per binder.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;

public class OnlineExamResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private OnlineExamResultActivity target;

    /**
     * These four views are kept only so unbind can remove the listeners from the same view
     * objects.
     */
    private View toolbarBackClick;
    private View tvAgainClick;
    private View tvErrorClick;
    private View tvReviewClick;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public OnlineExamResultActivity_ViewBinding(OnlineExamResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExamResultActivity_ViewBinding(final OnlineExamResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent. The description
        // string only feeds that exception's message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        toolbarBackClick = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been released, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup with a type check and fails with the field
        // name if R.id.progesss is not a ScoreProgressView.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progesss, "field 'progressView'", ScoreProgressView.class);
        target.mExamRes = Utils.findRequiredViewAsType(source, R.id.exam_res, "field 'mExamRes'", TextView.class);
        target.exam_time = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'exam_time'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvHege = Utils.findRequiredViewAsType(source, R.id.tv_hege, "field 'tvHege'", TextView.class);
        target.tvCuoti = Utils.findRequiredViewAsType(source, R.id.tv_cuoti, "field 'tvCuoti'", TextView.class);
        target.tvQikao = Utils.findRequiredViewAsType(source, R.id.tv_qikao, "field 'tvQikao'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
        target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        tvAgainClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
        target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        tvReviewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last four views get fields only, with no click listener.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvRightTip = Utils.findRequiredViewAsType(source, R.id.tv_qikao_tip, "field 'tvRightTip'", TextView.class);
        target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_cuoti_tip, "field 'tvErrorTip'", TextView.class);
        target.tvUnanswerTip = Utils.findRequiredViewAsType(source, R.id.exam_time_tip, "field 'tvUnanswerTip'", TextView.class);
    }

    @Override
    public void unbind() {
        OnlineExamResultActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.progressView = null;
        target.mExamRes = null;
        target.exam_time = null;
        target.tvScore = null;
        target.tvHege = null;
        target.tvCuoti = null;
        target.tvQikao = null;
        target.relativeLayout = null;
        target.tvAgain = null;
        target.tvError = null;
        target.tvReview = null;
        target.tvTip = null;
        target.tvRightTip = null;
        target.tvErrorTip = null;
        target.tvUnanswerTip = null;

        // Removing the listeners stops the views from holding the anonymous listeners and, through
        // them, the activity.
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
        tvAgainClick.setOnClickListener(null);
        tvAgainClick = null;
        tvErrorClick.setOnClickListener(null);
        tvErrorClick = null;
        tvReviewClick.setOnClickListener(null);
        tvReviewClick = null;
    }
}
