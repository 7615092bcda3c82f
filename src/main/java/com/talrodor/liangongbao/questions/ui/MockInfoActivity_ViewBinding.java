/*
 * Looks up the views of a MockInfoActivity under a root view, stores them in the activity's
 * fields, and sends clicks on the start-test, recharge and get-free views to its
 * onViewClicked(View), which receives the tapped view so it can tell them apart by id. unbind
 * undoes this by nulling those fields and removing the three click listeners, and it may run only
 * once per binding.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MockInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value marks the binding as already cleared.
     */
    private MockInfoActivity target;

    /**
     * The three click-bound views are kept so unbind can remove their listeners; get-free is kept
     * here even though the activity has no field for it.
     */
    private View viewStartTest;
    private View viewRecharge;
    private View viewGetFree;

    public MockInfoActivity_ViewBinding(MockInfoActivity target) {
        // With no root given, every lookup searches the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MockInfoActivity_ViewBinding(final MockInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field when the id is
        // missing or the view has another type, so a layout mismatch shows up at bind time rather
        // than later.
        target.mActivityTestinfoTitle = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_title, "field 'mActivityTestinfoTitle'", TextView.class);
        target.mActivityTestinfoDetail = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_detail, "field 'mActivityTestinfoDetail'", TextView.class);
        target.activity_testinfo_detail_2 = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_detail_2, "field 'activity_testinfo_detail_2'", TextView.class);
        target.activity_testinfo_detail_3 = Utils.findRequiredViewAsType(source, R.id.activity_testinfo_detail_3, "field 'activity_testinfo_detail_3'", TextView.class);
        // This view is both stored in a field and given a click listener, so it is found once as a
        // plain View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.start_test, "field 'mStartTest' and method 'onViewClicked'");
        target.mStartTest = Utils.castView(view, R.id.start_test, "field 'mStartTest'", TextView.class);
        viewStartTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.left_time = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'left_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
        target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; the view is kept in viewGetFree so unbind can detach
        // it.
        view = Utils.findRequiredView(source, R.id.get_free, "method 'onViewClicked'");
        viewGetFree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MockInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any second unbind call throw instead of touching
        // nulled views.
        this.target = null;

        target.mActivityTestinfoTitle = null;
        target.mActivityTestinfoDetail = null;
        target.activity_testinfo_detail_2 = null;
        target.activity_testinfo_detail_3 = null;
        target.mStartTest = null;
        target.left_time = null;
        target.recharge = null;

        viewStartTest.setOnClickListener(null);
        viewStartTest = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewGetFree.setOnClickListener(null);
        viewGetFree = null;
    }
}
