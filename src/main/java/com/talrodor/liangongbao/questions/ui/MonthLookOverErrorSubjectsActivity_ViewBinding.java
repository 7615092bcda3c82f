/*
 * Connects six clickable views of the monthly error-review screen to the activity's single
 * onViewClicked handler, on top of the bindings the parent binding class makes. The constructor
 * looks up each view by id in the source view, keeps a reference to it and attaches a
 * DebouncingOnClickListener, which drops a repeated tap that arrives before the previous click has
 * been handled. unbind reverses this: it detaches every listener, clears the references and then
 * lets the parent release its own bindings, and it may run only once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MonthLookOverErrorSubjectsActivity_ViewBinding extends BaseAnswerQuestionActivity_ViewBinding {
    /**
     * Non-null until unbind runs, so it doubles as the marker that makes a second unbind call
     * fail.
     */
    private MonthLookOverErrorSubjectsActivity target;

    /**
     * Kept only so unbind can remove the listeners it attached; each must stay non-null until
     * then.
     */
    private View lastView;
    private View nextView;
    private View reportErrorView;
    private View datikaView;
    private View collectionView;
    private View deleteView;

    public MonthLookOverErrorSubjectsActivity_ViewBinding(MonthLookOverErrorSubjectsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // lookups below will not find their ids.
        this(target, target.getWindow().getDecorView());
    }

    public MonthLookOverErrorSubjectsActivity_ViewBinding(final MonthLookOverErrorSubjectsActivity target, View source) {
        // The parent binds the inherited fields first, so a missing shared view fails before any
        // listener here is attached.
        super(target, source);

        this.target = target;

        View view;
        // The description text appears only in the exception thrown when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
        lastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners forward to the same handler, so onViewClicked has to tell the
                // sources apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report_error, "method 'onViewClicked'");
        reportErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_datika, "method 'onViewClicked'");
        datikaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws instead of running into the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners capture the activity, so detaching them drops that reference from views
        // that may live longer than the activity.
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        reportErrorView.setOnClickListener(null);
        reportErrorView = null;
        datikaView.setOnClickListener(null);
        datikaView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        // The parent is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
