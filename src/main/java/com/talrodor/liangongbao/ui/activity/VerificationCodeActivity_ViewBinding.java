/*
 * Connects VerificationCodeActivity's code field, image and two buttons to the layout, and sends
 * both buttons' clicks through debounced listeners to onViewClicked. Each button is looked up
 * once, and that same view is both cast into the activity's button field and given the listener.
 * unbind clears all four fields and both listeners, and throws if it is called a second time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    /**
     * Kept so that unbind can detach the listeners after the activity's own button fields have
     * been nulled.
     */
    private View btnDisagreeView;
    private View btnAgreeView;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // The description names both the field and the method, so a missing btn_disagree id is
        // reported against both bindings.
        view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
        // castView checks that the found view is a Button; a different widget type under this id
        // makes binding fail with the description.
        target.btnDisagree = Utils.castView(view, R.id.btn_disagree, "field 'btnDisagree'", Button.class);
        btnDisagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
        btnAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any second unbind hit the guard above.
        this.target = null;

        target.etCode = null;
        target.imageView = null;
        target.btnDisagree = null;
        target.btnAgree = null;

        // The listeners reference the activity, so they are removed before the view references are
        // dropped.
        btnDisagreeView.setOnClickListener(null);
        btnDisagreeView = null;
        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
    }
}
