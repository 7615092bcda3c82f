/*
 * Connects TrainCategoryLev2Activity's view fields and click handling to its layout, and later
 * removes that connection. The one-argument constructor searches the window's decor view, and the
 * two-argument one does the actual work. It looks up four required views by id and casts each one
 * into a field of the activity. It then finds three clickable views and sends their clicks,
 * through debounced listeners, to the activity's single onViewClicked method. unbind may run only
 * once: it nulls the fields and detaches the listeners, and a second call throws.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class TrainCategoryLev2Activity_ViewBinding implements Unbinder {
    private TrainCategoryLev2Activity target;

    /**
     * The clickable views are held here and not on the activity, so that unbind can still reach
     * them to detach their listeners.
     */
    private View rlBackView;
    private View toInviteView;
    private View addSubView;

    public TrainCategoryLev2Activity_ViewBinding(TrainCategoryLev2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainCategoryLev2Activity_ViewBinding(final TrainCategoryLev2Activity target, View source) {
        this.target = target;

        View view;
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
        target.mSearchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'mSearchName'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // If no view with this id exists under source, the lookup fails and the error names the
        // description string, so a layout without rl_back breaks binding at once.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // Butterknife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so a quick double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views share this handler, so onViewClicked has to switch on the
                // clicked view's id to tell rl_back, to_invite and add_sub apart.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_invite, "method 'onViewClicked'");
        toInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_sub, "method 'onViewClicked'");
        addSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TrainCategoryLev2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call to unbind fails at the guard
        // above instead of touching nulled views.
        this.target = null;

        target.mToolBarTitle = null;
        target.mSearchName = null;
        target.mTitle = null;
        target.mRv = null;

        // Each listener holds a reference to the activity, so it is removed before the view
        // reference is dropped.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        toInviteView.setOnClickListener(null);
        toInviteView = null;
        addSubView.setOnClickListener(null);
        addSubView = null;
    }
}
