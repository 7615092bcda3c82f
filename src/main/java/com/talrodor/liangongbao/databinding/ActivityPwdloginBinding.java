/*
 * Binds the activity_pwdlogin layout: a LinearLayout root holding two EditTexts, two TextViews, a
 * plain View, a RelativeLayout and an ImageView. Both inflate methods hand the inflated root to
 * bind, which finds seven views by ID and throws with the name of the first one that is absent.
 * The eighth field, llPwdlogin, is not searched for; bind takes the root itself, so it and getRoot
 * return the same object.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityPwdloginBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtPwdPhone;

    @NonNull
    public final EditText edtPwdPwd;

    @NonNull
    public final TextView forgetPsw;

    /**
     * Declared as a plain View, so a view of any class that carries the line_1 ID passes bind.
     */
    @NonNull
    public final View line1;

    /**
     * Always the same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout llPwdlogin;

    @NonNull
    public final TextView loginWithVerifiCode;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final ImageView showPsw;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as llPwdlogin.
     */
    private ActivityPwdloginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPwdPhone,
                                    @NonNull EditText edtPwdPwd, @NonNull TextView forgetPsw, @NonNull View line1,
                                    @NonNull LinearLayout llPwdlogin, @NonNull TextView loginWithVerifiCode,
                                    @NonNull RelativeLayout rl1, @NonNull ImageView showPsw) {
        this.rootView = rootView;
        this.edtPwdPhone = edtPwdPhone;
        this.edtPwdPwd = edtPwdPwd;
        this.forgetPsw = forgetPsw;
        this.line1 = line1;
        this.llPwdlogin = llPwdlogin;
        this.loginWithVerifiCode = loginWithVerifiCode;
        this.rl1 = rl1;
        this.showPsw = showPsw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is never attached during inflation, so bind receives that root. A
        // non-null parent is required only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pwdlogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwdloginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seven lookups run here in declaration order. llPwdlogin is filled in partway through
        // without a search.
        missingId:
        {
            id = R.id.edt_pwd_phone;
            EditText edtPwdPhone = rootView.findViewById(id);
            if (edtPwdPhone == null) {
                break missingId;
            }

            id = R.id.edt_pwd_pwd;
            EditText edtPwdPwd = rootView.findViewById(id);
            if (edtPwdPwd == null) {
                break missingId;
            }

            id = R.id.forget_psw;
            TextView forgetPsw = rootView.findViewById(id);
            if (forgetPsw == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            // This cast runs in the middle of the lookups and has no null check, because the root
            // always exists. If the root is not a LinearLayout, bind throws a ClassCastException
            // here, even when a later ID such as show_psw is also missing.
            LinearLayout llPwdlogin = (LinearLayout) rootView;

            // From this point on, id moves past line_1, so a later failure reports only the ID
            // whose lookup failed.
            id = R.id.login_with_verifi_code;
            TextView loginWithVerifiCode = rootView.findViewById(id);
            if (loginWithVerifiCode == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.show_psw;
            ImageView showPsw = rootView.findViewById(id);
            if (showPsw == null) {
                break missingId;
            }

            // The root is cast again for rootView, giving the same object as llPwdlogin.
            return new ActivityPwdloginBinding((LinearLayout) rootView, edtPwdPhone, edtPwdPwd, forgetPsw,
                    line1, llPwdlogin, loginWithVerifiCode, rl1, showPsw);
        }
        // Worked case: the first four lookups succeed but rl1 is absent. The id variable then
        // holds R.id.rl1, the message names rl1, and show_psw is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
