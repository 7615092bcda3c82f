/*
 * Gives typed access to the five views of the activity_setting_psw layout: four ImageViews and one
 * EditText. inflate builds the tree and hands its root to bind, which looks the views up in field
 * order and builds the holder only if all are present; the first missing one is reported by
 * resource name in a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivitySettingPswBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final ImageView bindPsw;

    /**
     * The only EditText here, found by R.id.edt_pwd_pwd, the same R constant that
     * ActivitySettingNewpswBinding uses for its first field.
     */
    public final EditText edtPwdPwd;

    public final ImageView next;

    public final ImageView skip;

    private ActivitySettingPswBinding(
            LinearLayout rootView,
            ImageView back,
            ImageView bindPsw,
            EditText edtPwdPwd,
            ImageView next,
            ImageView skip) {
        this.rootView = rootView;
        this.back = back;
        this.bindPsw = bindPsw;
        this.edtPwdPwd = edtPwdPwd;
        this.next = next;
        this.skip = skip;
    }

    @Override

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingPswBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingPswBinding inflate(
            LayoutInflater inflater,

            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false, so the inflater only builds layout params from parent; the
        // optional attach follows and needs parent to be non-null.
        View view = inflater.inflate(R.layout.activity_setting_psw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySettingPswBinding bind(
            View rootView
    ) {
        int id;
        missingId:
        {
            // Lookups run back, bindPsw, edtPwdPwd, next, skip, and id is updated before each, so
            // a break leaves the missing one in it.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back != null) {
                id = R.id.bind_psw;
                ImageView bindPsw = rootView.findViewById(id);
                if (bindPsw != null) {
                    id = R.id.edt_pwd_pwd;
                    EditText edtPwdPwd = rootView.findViewById(id);
                    if (edtPwdPwd != null) {
                        id = R.id.next;
                        ImageView next = rootView.findViewById(id);
                        if (next != null) {
                            id = R.id.skip;
                            ImageView skip = rootView.findViewById(id);
                            if (skip != null) {
                                return new ActivitySettingPswBinding((LinearLayout) rootView, back, bindPsw, edtPwdPwd, next, skip);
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
        // E.g. with next missing, id is R.id.next, skip is never checked, and the message ends
        // with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
