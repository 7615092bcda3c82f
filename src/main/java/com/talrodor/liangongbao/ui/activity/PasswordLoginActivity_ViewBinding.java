/*
 * Attaches the password login screen's ID and password fields and its visibility icon to the
 * activity. It sends taps on the icon, back, login, code-login, forgot-password and one-tap
 * buttons to the single onViewClicked handler. All six clickable views are kept in fields so
 * unbind can remove their listeners. unbind also clears the three injected fields, and a second
 * call throws.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    private PasswordLoginActivity target;

    private View viewShowPsw;

    private View viewBack;

    private View viewLogin;

    private View viewLoginWithVerifiCode;

    private View viewForgetPsw;

    private View viewOneKeyLoginBtn;

    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have happened
        // or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;

        View view;
        // Both fields must exist and be EditText; otherwise the lookup throws
        // IllegalStateException, and the quoted field name appears in the message.
        target.mEdtIdcrad = Utils.findRequiredViewAsType(source, R.id.edt_idcrad, "field 'mEdtIdcrad'", EditText.class);
        target.mEdtPsw = Utils.findRequiredViewAsType(source, R.id.edt_psw, "field 'mEdtPsw'", EditText.class);
        // The visibility icon is both a field and a click source, so one lookup is reused, and
        // castView checks that it is an ImageView before storing it.
        view = Utils.findRequiredView(source, R.id.show_psw, "field 'show_psw' and method 'onViewClicked'");
        target.show_psw = Utils.castView(view, R.id.show_psw, "field 'show_psw'", ImageView.class);
        viewShowPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The buttons below have no field in the activity; only the view is kept, so its listener
        // can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_with_verifi_code, "method 'onViewClicked'");
        viewLoginWithVerifiCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw, "method 'onViewClicked'");
        viewForgetPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tapping the one-tap button runs the permission request and the SDK call in the activity;
        // the debouncing listener keeps a quick double tap from starting that flow twice.
        view = Utils.findRequiredView(source, R.id.one_key_login_btn, "method 'onViewClicked'");
        viewOneKeyLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordLoginActivity target = this.target;
        // Capturing and nulling target first makes a repeated unbind fail at once instead of
        // touching views whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtIdcrad = null;
        target.mEdtPsw = null;
        target.show_psw = null;

        // Each listener holds the activity, so removing it from its view and nulling the stored
        // view drops those references after unbind.
        viewShowPsw.setOnClickListener(null);
        viewShowPsw = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewLoginWithVerifiCode.setOnClickListener(null);
        viewLoginWithVerifiCode = null;
        viewForgetPsw.setOnClickListener(null);
        viewForgetPsw = null;
        viewOneKeyLoginBtn.setOnClickListener(null);
        viewOneKeyLoginBtn = null;
    }
}
