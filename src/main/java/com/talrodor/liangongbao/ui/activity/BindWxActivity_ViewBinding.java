/*
 * Binds BindWxActivity's two input fields and its code button, and hooks the get_code, rl_back and
 * ok views to the activity's single onViewClicked(View). That method tells the views apart by id.
 * Views are looked up under the given source view. unbind clears the activity's fields and all
 * three listeners, and may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class BindWxActivity_ViewBinding implements Unbinder {
    private BindWxActivity target;

    private View getCodeView;
    private View rlBackView;
    private View okView;

    public BindWxActivity_ViewBinding(BindWxActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
        this.target = target;

        target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mEdtMobile'", EditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
        View view;
        // One lookup serves both the mGetCode field and its click handler; castView then requires
        // that view to be a TextView.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onViewClicked'");
        target.mGetCode = Utils.castView(view, R.id.get_code, "field 'mGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so the activity's switch can choose the branch by
                // its id.
                target.onViewClicked(clicked);
            }
        });
        // rl_back and ok are bound for clicks only, so they have no field on the activity and are
        // kept here just so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BindWxActivity target = this.target;
        // The target is cleared first, so a repeated unbind fails here instead of touching fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtMobile = null;
        target.mEdtCode = null;
        target.mGetCode = null;

        // Each stored view drops its listener, which holds the target activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
