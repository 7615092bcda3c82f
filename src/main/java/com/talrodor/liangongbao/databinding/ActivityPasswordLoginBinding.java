/*
 * Turns the activity_password_login layout into an object that holds its root FrameLayout and
 * seventeen child views, each found once by ID. Callers either inflate the layout through one of
 * the two inflate methods or pass an already-inflated tree to bind. Both routes end in bind, which
 * looks up every view and runs the private constructor only when all of them are present. Every
 * field is final, so the binding shows the tree as it stood when bind ran and never searches it
 * again.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;

public final class ActivityPasswordLoginBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, and typed as FrameLayout because bind casts the view it was
     * given to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout aaaa;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView isTongyi;

    @NonNull
    public final LinearLayout llOnkey;

    @NonNull
    public final TextView login;

    @NonNull
    public final Button oneKeyLoginBtn;

    @NonNull
    public final RadioGroup selectCompanyRg;

    @NonNull
    public final RelativeLayout selectCompanyRl;

    @NonNull
    public final CheckBox selectNewCb;

    @NonNull
    public final RadioButton selectNewRb;

    @NonNull
    public final SegmentTablayout tablayout1;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvAutoRegistLgbSms;

    @NonNull
    public final ImageView tvOnkey;

    @NonNull
    public final TextView tvYinsi;

    @NonNull
    public final TextView tvYonghu;

    @NonNull
    public final ViewPager vpAllLogin;

    /**
     * Private, so bind is the only way to build an instance, and every field of an instance is
     * therefore non-null.
     */
    private ActivityPasswordLoginBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout aaaa,
                                         @NonNull ImageView back, @NonNull TextView isTongyi, @NonNull LinearLayout llOnkey,
                                         @NonNull TextView login, @NonNull Button oneKeyLoginBtn,
                                         @NonNull RadioGroup selectCompanyRg, @NonNull RelativeLayout selectCompanyRl,
                                         @NonNull CheckBox selectNewCb, @NonNull RadioButton selectNewRb,
                                         @NonNull SegmentTablayout tablayout1, @NonNull RelativeLayout titleBar,
                                         @NonNull TextView tvAutoRegistLgbSms, @NonNull ImageView tvOnkey,
                                         @NonNull TextView tvYinsi, @NonNull TextView tvYonghu,
                                         @NonNull ViewPager vpAllLogin) {
        this.rootView = rootView;
        this.aaaa = aaaa;
        this.back = back;
        this.isTongyi = isTongyi;
        this.llOnkey = llOnkey;
        this.login = login;
        this.oneKeyLoginBtn = oneKeyLoginBtn;
        this.selectCompanyRg = selectCompanyRg;
        this.selectCompanyRl = selectCompanyRl;
        this.selectNewCb = selectNewCb;
        this.selectNewRb = selectNewRb;
        this.tablayout1 = tablayout1;
        this.titleBar = titleBar;
        this.tvAutoRegistLgbSms = tvAutoRegistLgbSms;
        this.tvOnkey = tvOnkey;
        this.tvYinsi = tvYinsi;
        this.tvYonghu = tvYonghu;
        this.vpAllLogin = vpAllLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the root comes back detached from any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so inflate returns the layout's own root rather
        // than the parent, and bind then searches the right tree. Passing the parent still lets
        // the inflater create layout params for the root that match the parent's class.
        View root = inflater.inflate(R.layout.activity_password_login, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever inflate route was taken, the views are resolved here, so a missing ID fails
        // the same way for both routes.
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before it searches. When a view is absent, break leaves
        // this block with id still naming that view, and control skips the return and falls
        // through to the throw below. The return inside the block is reached only when all
        // seventeen lookups succeed.
        missingId:
        {
            // findViewById searches rootView and its descendants. The lookups run in a fixed
            // order, so if both back and login are absent, back is the one reported, because it is
            // checked first.
            id = R.id.aaaa;
            LinearLayout aaaa = rootView.findViewById(id);
            if (aaaa == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.is_tongyi;
            TextView isTongyi = rootView.findViewById(id);
            if (isTongyi == null) {
                break missingId;
            }

            id = R.id.ll_onkey;
            LinearLayout llOnkey = rootView.findViewById(id);
            if (llOnkey == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            id = R.id.one_key_login_btn;
            Button oneKeyLoginBtn = rootView.findViewById(id);
            if (oneKeyLoginBtn == null) {
                break missingId;
            }

            id = R.id.select_company_rg;
            RadioGroup selectCompanyRg = rootView.findViewById(id);
            if (selectCompanyRg == null) {
                break missingId;
            }

            id = R.id.select_company_rl;
            RelativeLayout selectCompanyRl = rootView.findViewById(id);
            if (selectCompanyRl == null) {
                break missingId;
            }

            id = R.id.select_new_cb;
            CheckBox selectNewCb = rootView.findViewById(id);
            if (selectNewCb == null) {
                break missingId;
            }

            id = R.id.select_new_rb;
            RadioButton selectNewRb = rootView.findViewById(id);
            if (selectNewRb == null) {
                break missingId;
            }

            id = R.id.tablayout_1;
            SegmentTablayout tablayout1 = rootView.findViewById(id);
            if (tablayout1 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_auto_regist_lgb_sms;
            TextView tvAutoRegistLgbSms = rootView.findViewById(id);
            if (tvAutoRegistLgbSms == null) {
                break missingId;
            }

            id = R.id.tv_onkey;
            ImageView tvOnkey = rootView.findViewById(id);
            if (tvOnkey == null) {
                break missingId;
            }

            id = R.id.tv_yinsi;
            TextView tvYinsi = rootView.findViewById(id);
            if (tvYinsi == null) {
                break missingId;
            }

            id = R.id.tv_yonghu;
            TextView tvYonghu = rootView.findViewById(id);
            if (tvYonghu == null) {
                break missingId;
            }

            id = R.id.vp_all_login;
            ViewPager vpAllLogin = rootView.findViewById(id);
            if (vpAllLogin == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. If the tree's root is not a
            // FrameLayout, the call fails here with a ClassCastException rather than with the
            // missing-view error.
            return new ActivityPasswordLoginBinding((FrameLayout) rootView, aaaa, back, isTongyi, llOnkey,
                    login, oneKeyLoginBtn, selectCompanyRg, selectCompanyRl, selectNewCb, selectNewRb,
                    tablayout1, titleBar, tvAutoRegistLgbSms, tvOnkey, tvYinsi, tvYonghu, vpAllLogin);
        }
        // Worked case: aaaa is found but back is not. The id variable then holds R.id.back, and
        // getResourceName returns its full name in package:type/entry form, so the message ends in
        // id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller can never receive a binding with only
        // some of its views filled in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
