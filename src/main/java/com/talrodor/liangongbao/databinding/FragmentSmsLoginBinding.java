/*
 * Holds typed references to the views of the fragment_sms_login layout. These include three
 * EditTexts, a CheckBox row, an ImageView and several TextViews and plain Views. inflate builds
 * the tree, using the parent only for layout parameters, and passes the root to bind. bind looks
 * up seventeen children in a fixed order and throws a NullPointerException naming the first one
 * missing. The root must be a LinearLayout. It also fills the public llSmslogin field, so that
 * field and getRoot return the same object.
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
 * SMS login fragment binding.
 */
public final class FragmentSmsLoginBinding implements ViewBinding {
    /**
     * Shared with llSmslogin, so changes through either field affect the same root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText edtSmsPcode;

    @NonNull
    public final EditText edtSmsPhone;

    @NonNull
    public final EditText edtSmsSmscode;

    /**
     * Typed as LinearLayout. If the layout gives img_verification another view type, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout imgVerification;

    @NonNull
    public final TextView isTongyi;

    @NonNull
    public final ImageView ivSmsPcode;

    @NonNull
    public final LinearLayout llCheckbox;

    /**
     * bind never looks this view up by ID. It receives the root itself, so hiding or resizing it
     * affects the whole layout.
     */
    @NonNull
    public final LinearLayout llSmslogin;

    @NonNull
    public final RelativeLayout rl1;

    /**
     * A LinearLayout, while rl1 is a RelativeLayout. Each field's type must match the layout's
     * element, or bind's assignment fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rl1Sms;

    @NonNull
    public final TextView tvAutoRegistLgbSms;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSmsChangePcode;

    @NonNull
    public final TextView tvSmsChangeSmscode;

    /**
     * view, view1 and view3 are plain Views. bind only checks that they exist and makes no
     * assumption about their type.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view3;

    /**
     * Private, so only bind creates instances. Bind passes the root twice, as rootView and as
     * llSmslogin.
     */
    private FragmentSmsLoginBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox,
            @NonNull EditText edtSmsPcode,
            @NonNull EditText edtSmsPhone,
            @NonNull EditText edtSmsSmscode,
            @NonNull LinearLayout imgVerification,
            @NonNull TextView isTongyi,
            @NonNull ImageView ivSmsPcode,
            @NonNull LinearLayout llCheckbox,
            @NonNull LinearLayout llSmslogin,
            @NonNull RelativeLayout rl1,
            @NonNull LinearLayout rl1Sms,
            @NonNull TextView tvAutoRegistLgbSms,
            @NonNull TextView tvLogin,
            @NonNull TextView tvSmsChangePcode,
            @NonNull TextView tvSmsChangeSmscode,
            @NonNull View view,
            @NonNull View view1,
            @NonNull View view3) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.edtSmsPcode = edtSmsPcode;
        this.edtSmsPhone = edtSmsPhone;
        this.edtSmsSmscode = edtSmsSmscode;
        this.imgVerification = imgVerification;
        this.isTongyi = isTongyi;
        this.ivSmsPcode = ivSmsPcode;
        this.llCheckbox = llCheckbox;
        this.llSmslogin = llSmslogin;
        this.rl1 = rl1;
        this.rl1Sms = rl1Sms;
        this.tvAutoRegistLgbSms = tvAutoRegistLgbSms;
        this.tvLogin = tvLogin;
        this.tvSmsChangePcode = tvSmsChangePcode;
        this.tvSmsChangeSmscode = tvSmsChangeSmscode;
        this.view = view;
        this.view1 = view1;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens separately below, so bind always receives the layout root. parent must
        // not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sms_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so it always holds the ID of the view being
        // searched for. On the first null, control drops out of the labeled block to the throw at
        // the end. For example, if tv_login and view3 are both absent, id is R.id.tv_login when
        // the block exits, and the message names tv_login.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox != null) {
                id = R.id.edt_sms_pcode;
                EditText edtSmsPcode = rootView.findViewById(R.id.edt_sms_pcode);
                if (edtSmsPcode != null) {
                    id = R.id.edt_sms_phone;
                    EditText edtSmsPhone = rootView.findViewById(R.id.edt_sms_phone);
                    if (edtSmsPhone != null) {
                        id = R.id.edt_sms_smscode;
                        EditText edtSmsSmscode = rootView.findViewById(R.id.edt_sms_smscode);
                        if (edtSmsSmscode != null) {
                            id = R.id.img_verification;
                            LinearLayout imgVerification = rootView.findViewById(R.id.img_verification);
                            if (imgVerification != null) {
                                id = R.id.is_tongyi;
                                TextView isTongyi = rootView.findViewById(R.id.is_tongyi);
                                if (isTongyi != null) {
                                    id = R.id.iv_sms_pcode;
                                    ImageView ivSmsPcode = rootView.findViewById(R.id.iv_sms_pcode);
                                    if (ivSmsPcode != null) {
                                        id = R.id.ll_checkbox;
                                        LinearLayout llCheckbox = rootView.findViewById(R.id.ll_checkbox);
                                        if (llCheckbox != null) {
                                            // The cast runs only after the first eight lookups
                                            // pass. With a non-LinearLayout root and one of those
                                            // views missing, the result is the
                                            // NullPointerException for the missing view, not a
                                            // ClassCastException.
                                            LinearLayout rootLinear = (LinearLayout) rootView;
                                            id = R.id.rl1;
                                            RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
                                            if (rl1 != null) {
                                                id = R.id.rl1_sms;
                                                LinearLayout rl1Sms = rootView.findViewById(R.id.rl1_sms);
                                                if (rl1Sms != null) {
                                                    id = R.id.tv_auto_regist_lgb_sms;
                                                    TextView tvAutoRegistLgbSms = rootView.findViewById(R.id.tv_auto_regist_lgb_sms);
                                                    if (tvAutoRegistLgbSms != null) {
                                                        id = R.id.tv_login;
                                                        TextView tvLogin = rootView.findViewById(R.id.tv_login);
                                                        if (tvLogin != null) {
                                                            id = R.id.tv_sms_change_pcode;
                                                            TextView tvSmsChangePcode = rootView.findViewById(R.id.tv_sms_change_pcode);
                                                            if (tvSmsChangePcode != null) {
                                                                id = R.id.tv_sms_change_smscode;
                                                                TextView tvSmsChangeSmscode = rootView.findViewById(R.id.tv_sms_change_smscode);
                                                                if (tvSmsChangeSmscode != null) {
                                                                    id = R.id.view;
                                                                    View view = rootView.findViewById(R.id.view);
                                                                    if (view != null) {
                                                                        id = R.id.view1;
                                                                        View view1 = rootView.findViewById(R.id.view1);
                                                                        if (view1 != null) {
                                                                            id = R.id.view3;
                                                                            View view3 = rootView.findViewById(R.id.view3);
                                                                            if (view3 != null) {
                                                                                // rootLinear is passed twice, filling both rootView
                                                                                // and llSmslogin. The arguments follow the
                                                                                // constructor's parameter order, which is
                                                                                // alphabetical by field name, not lookup order.
                                                                                return new FragmentSmsLoginBinding(rootLinear, checkbox, edtSmsPcode,
                                                                                        edtSmsPhone, edtSmsSmscode, imgVerification, isTongyi, ivSmsPcode,
                                                                                        llCheckbox, rootLinear, rl1, rl1Sms, tvAutoRegistLgbSms, tvLogin,
                                                                                        tvSmsChangePcode, tvSmsChangeSmscode, view, view1, view3);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in id into its resource name for the message. It
        // throws Resources.NotFoundException if that ID is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
