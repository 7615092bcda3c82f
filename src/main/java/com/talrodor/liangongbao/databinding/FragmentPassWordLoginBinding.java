/*
 * Wraps the views of the fragment_pass_word_login layout in one typed object. These include two
 * EditTexts, a show-password ImageView, a CheckBox inside its row, and several TextViews. inflate
 * builds the tree, using the parent only for layout parameters, then calls bind. bind looks up
 * eleven children in a fixed order and throws a NullPointerException naming the first one missing.
 * The root must be a LinearLayout. It is stored twice: as the private root and as the public
 * llPwdlogin field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Password login fragment binding.
 */
public final class FragmentPassWordLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot and also passed as llPwdlogin, so both refer to the same LinearLayout
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText edtPwdPhone;

    @NonNull
    public final EditText edtPwdPwd;

    @NonNull
    public final TextView isTongyi;

    @NonNull
    public final ImageView ivShowPsw;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llCheckbox;

    /**
     * bind never searches for this view. It is the root itself, so changing it changes the whole
     * layout.
     */
    @NonNull
    public final LinearLayout llPwdlogin;

    @NonNull
    public final TextView register;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvForgetPsw;

    @NonNull
    public final TextView tvLogin;

    /**
     * Private, so instances come only from bind, which checks each child for null before calling
     * it.
     */
    private FragmentPassWordLoginBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox,
            @NonNull EditText edtPwdPhone,
            @NonNull EditText edtPwdPwd,
            @NonNull TextView isTongyi,
            @NonNull ImageView ivShowPsw,
            @NonNull View line1,
            @NonNull LinearLayout llCheckbox,
            @NonNull LinearLayout llPwdlogin,
            @NonNull TextView register,
            @NonNull RelativeLayout rl1,
            @NonNull TextView tvForgetPsw,
            @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.edtPwdPhone = edtPwdPhone;
        this.edtPwdPwd = edtPwdPwd;
        this.isTongyi = isTongyi;
        this.ivShowPsw = ivShowPsw;
        this.line1 = line1;
        this.llCheckbox = llCheckbox;
        this.llPwdlogin = llPwdlogin;
        this.register = register;
        this.rl1 = rl1;
        this.tvForgetPsw = tvForgetPsw;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassWordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // bind always gets the inflated layout root, because attaching happens afterwards via
        // addView. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_pass_word_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassWordLoginBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to that view's ID. When a lookup returns null, control
        // leaves the labeled block and the message names that view. For example, if edt_pwd_pwd is
        // missing, the error names it even when later views are also absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox != null) {
                id = R.id.edt_pwd_phone;
                EditText edtPwdPhone = rootView.findViewById(R.id.edt_pwd_phone);
                if (edtPwdPhone != null) {
                    id = R.id.edt_pwd_pwd;
                    EditText edtPwdPwd = rootView.findViewById(R.id.edt_pwd_pwd);
                    if (edtPwdPwd != null) {
                        id = R.id.is_tongyi;
                        TextView isTongyi = rootView.findViewById(R.id.is_tongyi);
                        if (isTongyi != null) {
                            id = R.id.iv_show_psw;
                            ImageView ivShowPsw = rootView.findViewById(R.id.iv_show_psw);
                            if (ivShowPsw != null) {
                                id = R.id.line_1;
                                View line1 = rootView.findViewById(R.id.line_1);
                                if (line1 != null) {
                                    id = R.id.ll_checkbox;
                                    LinearLayout llCheckbox = rootView.findViewById(R.id.ll_checkbox);
                                    if (llCheckbox != null) {
                                        // The cast runs only after the first seven lookups
                                        // succeed. A non-LinearLayout root with one of those views
                                        // missing therefore reports the missing view, not a
                                        // ClassCastException.
                                        LinearLayout rootLinear = (LinearLayout) rootView;
                                        id = R.id.register;
                                        TextView register = rootView.findViewById(R.id.register);
                                        if (register != null) {
                                            id = R.id.rl1;
                                            RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
                                            if (rl1 != null) {
                                                id = R.id.tv_forget_psw;
                                                TextView tvForgetPsw = rootView.findViewById(R.id.tv_forget_psw);
                                                if (tvForgetPsw != null) {
                                                    id = R.id.tv_login;
                                                    TextView tvLogin = rootView.findViewById(R.id.tv_login);
                                                    if (tvLogin != null) {
                                                        // rootLinear appears twice, once as the root and
                                                        // once in the llPwdlogin position.
                                                        return new FragmentPassWordLoginBinding(rootLinear, checkbox, edtPwdPhone,
                                                                edtPwdPwd, isTongyi, ivShowPsw, line1, llCheckbox,
                                                                rootLinear, register, rl1, tvForgetPsw, tvLogin);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int ID into its resource name for the message. It throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
