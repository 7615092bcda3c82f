/*
 * Shows center dialogs, built with CenterDialog on the activity's fragment manager, that prompt a
 * user without a class either to bind a phone number or, after a mobile login, to confirm
 * enrollment and optionally log out to switch accounts. Every prompt reuses one layout and
 * relabels its message and two buttons. The instance fields syncShop and secondDialog hold the
 * dialogs currently shown. Each field is dismissed before it is replaced, and button listeners
 * read the field when clicked.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.mine.setting.ui.AccountSecurityActivity;

public class CheckClassEmpty {

    /**
     * Current first-level dialog; any previous one is dismissed and dropped before a new one is
     * assigned, and click listeners read this field at click time to close whatever is showing.
     */
    BaseBottomDialog syncShop;
    /**
     * Follow-up dialog opened from the confirm button of the enrollment question, replaced the
     * same way as syncShop.
     */
    BaseBottomDialog secondDialog;

    /**
     * Prompts the user to bind a phone number, skipping entirely in the Guangdong area; the dialog
     * cannot be closed by tapping outside, so one of its two buttons must be chosen.
     */
    public void showNoClassDialog(FragmentActivity activity) {
        //广东地区不弹窗提示绑定账号
        if (LocalModle.isGuangdongArea()) {
            return;
        }
        // Closing the old dialog first keeps at most one prompt in this field showing, even when
        // the method is called repeatedly.
        if (syncShop != null) {
            syncShop.dismiss();
            syncShop = null;
        }
        // All dialogs here share the tag "SyncShop" and the new_home_no_class layout, whose
        // tv_msg, tv_no and tv_sure views are relabelled for each prompt.
        syncShop = CenterDialog.create(activity.getSupportFragmentManager())
                .setViewListener(view -> {
                    ((TextView) view.findViewById(R.id.tv_msg)).setText("为了保障您的账号安全，请绑定手机号");
                    ((TextView) view.findViewById(R.id.tv_no)).setText("暂不绑定");
                    ((TextView) view.findViewById(R.id.tv_sure)).setText("去绑定");
                    view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            syncShop.dismiss();
                            activity.startActivity(new Intent(activity, AccountSecurityActivity.class));
                        }
                    });
                    view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Declining stores the member id with "true" appended, so member id
                            // 1024 is stored as "1024true", tying the refusal to the current
                            // member.
                            LocalModle.setShowOnceBindAccount(LocalModle.getMemberId() + "true");
                            syncShop.dismiss();
                        }
                    });
                })
                .setLayoutRes(R.layout.new_home_no_class)
                .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                .setCancelOutside(false)       // 点击dialog 外部是否消失
                .setTag("SyncShop")
                .show();
    }

    /**
     * Overload for a user with no class: isFullStaff selects enterprise wording over
     * training-institution wording. A user not logged in by mobile only gets a toast; otherwise,
     * with a stored mobile number, a two-step dialog asks whether they have already enrolled and
     * offers to switch accounts.
     */
    public void showNoClassDialog(FragmentActivity activity, boolean isFullStaff) {
        // The toast for isFullStaff true says to join an enterprise first, otherwise that there is
        // no class and the institution should be contacted; no dialog is touched on this path.
        if (!LocalModle.getIsMobileLogin()) {
            if (isFullStaff) {
                ToastUtils.show("请先加入企业");
            } else {
                ToastUtils.show("暂无班级，请联系机构报名。");
            }
            return;
        }
        if (syncShop != null) {
            syncShop.dismiss();
            syncShop = null;
        }
        // This question dialog can be dismissed by tapping outside, unlike the bind-phone prompt.
        if (!Utils.isEmptyStr(LocalModle.getMobile())) {
            syncShop = CenterDialog.create(activity.getSupportFragmentManager())
                    .setViewListener(view -> {
                        ((TextView) view.findViewById(R.id.tv_msg)).setText(isFullStaff ? "是否已经加入企业？" : "是否已经报名培训机构？");
                        ((TextView) view.findViewById(R.id.tv_no)).setText(isFullStaff ? "否，请联系企业报名" : "否，请联系机构报名");
                        // Confirming that they already enrolled closes the question and asks
                        // whether to sign in with another phone number or ID number.
                        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncShop.dismiss();
                                // Any earlier follow-up is closed first, in the same way as
                                // syncShop.
                                if (secondDialog != null) {
                                    secondDialog.dismiss();
                                    secondDialog = null;
                                }
                                secondDialog = CenterDialog.create(activity.getSupportFragmentManager())
                                        .setViewListener(view1 -> {
                                            ((TextView) view1.findViewById(R.id.tv_msg)).setText("是否切换其他手机号或身份证号登录");
                                            ((TextView) view1.findViewById(R.id.tv_no)).setText("否");
                                            view1.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    secondDialog.dismiss();
                                                    // Logs out first and then opens the password login
                                                    // screen, so the new login starts from a signed-out
                                                    // state.
                                                    AppUtils.logoutApp(activity, "退出成功");
                                                    activity.startActivity(new Intent(activity, PasswordLoginActivity.class));
                                                }
                                            });
                                            view1.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Declining keeps the user signed in and only closes
                                                    // the follow-up.
                                                    secondDialog.dismiss();
                                                }
                                            });
                                        })
                                        .setLayoutRes(R.layout.new_home_no_class)
                                        .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                                        .setCancelOutside(true)       // 点击dialog 外部是否消失
                                        .setTag("SyncShop")
                                        .show();
                            }
                        });
                        // Answering no only closes the dialog; the button label already tells the
                        // user to contact the enterprise or institution.
                        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncShop.dismiss();
                            }
                        });
                    })
                    .setLayoutRes(R.layout.new_home_no_class)
                    .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                    .setCancelOutside(true)       // 点击dialog 外部是否消失
                    .setTag("SyncShop")
                    .show();
        } else if (!LocalModle.getIsMobileLogin() && !Utils.isEmptyStr(LocalModle.getMobile())) {
            syncShop = CenterDialog.create(activity.getSupportFragmentManager())
                    .setViewListener(view -> {
                        ((TextView) view.findViewById(R.id.tv_msg)).setText(isFullStaff ? "请先加入企业。" : "暂无班级，请联系机构报名。");
                        ((TextView) view.findViewById(R.id.tv_no)).setVisibility(View.GONE);
                        ((TextView) view.findViewById(R.id.tv_sure)).setText("我知道了");
                        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncShop.dismiss();
                            }
                        });
                    })
                    .setLayoutRes(R.layout.new_home_no_class)
                    .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                    .setCancelOutside(true)       // 点击dialog 外部是否消失
                    .setTag("SyncShop")
                    .show();
        } else if (!LocalModle.getIsMobileLogin() && Utils.isEmptyStr(LocalModle.getMobile()) && !LocalModle.isShowOnceBindAccount()) {
            //广东地区不弹窗提示绑定账号
            if (LocalModle.isGuangdongArea()) {
                return;
            }
            syncShop = CenterDialog.create(activity.getSupportFragmentManager())
                    .setViewListener(view -> {
                        ((TextView) view.findViewById(R.id.tv_msg)).setText("为了保障您的账号安全，请绑定手机号");
                        ((TextView) view.findViewById(R.id.tv_no)).setText("暂不绑定");
                        ((TextView) view.findViewById(R.id.tv_sure)).setText("去绑定");
                        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncShop.dismiss();
                                activity.startActivity(new Intent(activity, AccountSecurityActivity.class));
                            }
                        });
                        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LocalModle.setShowOnceBindAccount(LocalModle.getMemberId() + "true");
                                syncShop.dismiss();
                            }
                        });
                    })
                    .setLayoutRes(R.layout.new_home_no_class)
                    .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                    .setCancelOutside(false)       // 点击dialog 外部是否消失
                    .setTag("SyncShop")
                    .show();
        }
    }
}
