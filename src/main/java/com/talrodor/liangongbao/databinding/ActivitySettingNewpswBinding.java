/*
 * Holds typed references to the seven views of the activity_setting_newpsw layout. inflate builds
 * the tree and calls bind, which finds two EditTexts, two ImageViews and three TextViews by id, in
 * field order. The holder is built only when every lookup succeeds; the first null ends the search
 * with a NullPointerException naming that id's resource.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivitySettingNewpswBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * First lookup, by R.id.edt_pwd_pwd, so when it is missing the error names it regardless of
     * the other views.
     */
    public final EditText edtPwdPwd;

    /**
     * Found by its own id, R.id.edt_pwd_pwd_again, so the two EditTexts are separate views.
     */
    public final EditText edtPwdPwdAgain;

    public final ImageView ivShowPsw;

    public final ImageView ivShowPswAgain;

    public final TextView tvDes;

    public final TextView tvLogin;

    public final TextView tvTip;

    private ActivitySettingNewpswBinding(
            LinearLayout rootView,
            EditText edtPwdPwd,
            EditText edtPwdPwdAgain,
            ImageView ivShowPsw,
            ImageView ivShowPswAgain,
            TextView tvDes,
            TextView tvLogin,
            TextView tvTip) {
        this.rootView = rootView;
        this.edtPwdPwd = edtPwdPwd;
        this.edtPwdPwdAgain = edtPwdPwdAgain;
        this.ivShowPsw = ivShowPsw;
        this.ivShowPswAgain = ivShowPswAgain;
        this.tvDes = tvDes;
        this.tvLogin = tvLogin;
        this.tvTip = tvTip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingNewpswBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingNewpswBinding inflate(
            LayoutInflater inflater,

            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it; a null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.activity_setting_newpsw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySettingNewpswBinding bind(
            View rootView
    ) {
        int id;
        missingId:
        {
            // Each step assigns id before its lookup, so the code after the block can name the
            // view that came back null.
            id = R.id.edt_pwd_pwd;
            EditText edtPwdPwd = rootView.findViewById(id);
            if (edtPwdPwd != null) {
                id = R.id.edt_pwd_pwd_again;
                EditText edtPwdPwdAgain = rootView.findViewById(id);
                if (edtPwdPwdAgain != null) {
                    id = R.id.iv_show_psw;
                    ImageView ivShowPsw = rootView.findViewById(id);
                    if (ivShowPsw != null) {
                        id = R.id.iv_show_psw_again;
                        ImageView ivShowPswAgain = rootView.findViewById(id);
                        if (ivShowPswAgain != null) {
                            id = R.id.tv_des;
                            TextView tvDes = rootView.findViewById(id);
                            if (tvDes != null) {
                                id = R.id.tv_login;
                                TextView tvLogin = rootView.findViewById(id);
                                if (tvLogin != null) {
                                    id = R.id.tv_tip;
                                    TextView tvTip = rootView.findViewById(id);
                                    if (tvTip != null) {
                                        // All seven found; the root cast throws ClassCastException
                                        // unless the layout root is a LinearLayout.
                                        return new ActivitySettingNewpswBinding((LinearLayout) rootView, edtPwdPwd, edtPwdPwdAgain, ivShowPsw, ivShowPswAgain, tvDes, tvLogin, tvTip);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // E.g. if tv_login is missing, id is R.id.tv_login, tv_tip is never looked up, and the
        // message ends with the name of the tv_login resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
