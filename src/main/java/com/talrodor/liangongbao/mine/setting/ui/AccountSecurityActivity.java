/*
 * Shows the member's account state and starts the flows that change it. onResume redraws the
 * mobile number and real-name status from locally stored values each time the screen returns. The
 * WeChat binding list comes from the presenter through getBindList and arrives in onGetBindList,
 * which refills mList for the adapter. Binding goes out as a WeChat auth request. Unbinding and
 * account cancellation go through the presenter and come back in onUnbindWx and onGetUnregister.
 * Cancellation takes two dialogs in a row: a warning, then an identity input whose text is sent to
 * the presenter.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.mine.adapters.AccountSecurityAdatper;
import com.talrodor.liangongbao.mine.entity.WxBindPo;
import com.talrodor.liangongbao.mine.setting.contacts.AccountSecurityContract;
import com.talrodor.liangongbao.mine.setting.presenters.AccountSecurityPresenter;
import com.talrodor.liangongbao.mine.setting.view.Base2OptionDialog;
import com.talrodor.liangongbao.mine.setting.view.BaseInputOptionDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 账号与安全: mobile number (bind or change), password, real-name status, WeChat
 * binding and account cancellation. WXEntryActivity calls updateBindInfo after a WeChat bind.
 */
public class AccountSecurityActivity extends BaseActivityNew<AccountSecurityContract.Presenter> implements AccountSecurityContract.View2 {
    @BindView(R.id.tv_show_phone)
    TextView tvShowPhone;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.real_name_jiantou)
    TextView tvRealNameStatus;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The adapter shares this list, so it is cleared and refilled in place and never replaced.
     */
    private final List<WxBindPo> mList = new ArrayList<>();
    private AccountSecurityAdatper mAdapter;

    @Override
    public AccountSecurityContract.Presenter initPresenter() {
        return new AccountSecurityPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_security;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "账号与安全";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountSecurityAdatper(R.layout.activity_account_security_item, mList);
        // A child click on a row acts on that row's WeChat entry. bindStatus 0 starts a new
        // binding; any other value asks for confirmation before unbinding by the entry's id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WxBindPo po = mList.get(position);
            if (po.bindStatus == 0) {
                bindWx();
            } else {
                new SYDialog.Builder(this).setTitle("提示").setContent("确定解除与微信账号的绑定吗？")
                        .setPositiveButton("解绑", dialog -> {
                            dialog.dismiss();
                            getPresenter().unbindWx(po.id);
                        }).setNegativeButton("取消", IDialog::dismiss).show();
            }
        });
        mRv.setAdapter(mAdapter);
        // Loads the binding list once on creation; after that it is reloaded after each successful
        // unbind.
        updateBindInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number may have changed on the screens opened from here.
        String mobile = LocalModle.getMobile();
        // An empty or missing number shows as "未绑定" and turns the action into binding. Otherwise
        // the masked number is shown with a change action.
        boolean hasMobile = !Utils.isEmptyStr(mobile);
        tvShowPhone.setText(hasMobile ? Utils.hideMobile(mobile) : "未绑定");
        tvChangePhone.setText(hasMobile ? "更换" : "绑定");
        // The member counts as verified when any one of the three stored statuses equals 1.
        // Otherwise the warning icon and the unverified text are shown.
        boolean realName = SharedPreferencesUtil.getCommonInt("authenticateStatus") == 1
                || LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 1 || LocalModle.hasCommonAuthenticateStatus() == 1;
        ivRealName.setBackground(getDrawable(realName ? R.mipmap.zhengque : R.mipmap.tishi));
        tvRealNameStatus.setText(realName ? "已认证" : "未认证");
    }

    public void updateBindInfo() {
        getPresenter().getBindList();
    }

    /**
     * WXEntryActivity answers the "bind" transaction by binding the WeChat account to this member.
     */
    private void bindWx() {
        // Without a WeChat API object the click does nothing and shows no message.
        if (App.getApi() == null) return;
        if (!App.getApi().isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for authorization to the user's profile information.
        req.scope = "snsapi_userinfo";
        req.state = "none_wx";
        req.transaction = "bind";
        App.getApi().sendReq(req);
    }

    @OnClick({R.id.rl_change_phone, R.id.rl_modify_pwd, R.id.rl_cancel_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_phone:
                // A bound number is verified first (FindPswActivity without "from" goes on to the
                // new number); without one the new number is entered at once.
                if (Utils.isEmptyStr(LocalModle.getMobile())) {
                    startActivity(new Intent(this, GetMobileVerifCodeActivity.class));
                } else {
                    startActivity(new Intent(this, FindPswActivity.class));
                }
                break;
            case R.id.rl_modify_pwd:
                // The same screen serves the password change, told apart by the "from" extra.
                startActivity(new Intent(this, FindPswActivity.class).putExtra("from", "设置新密码"));
                break;
            case R.id.rl_cancel_account:
                Base2OptionDialog optionDialog = Base2OptionDialog.newInstance("提示", getString(R.string.logoff_tip), "我要注销", "取消");
                optionDialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... valuese) {
                        // This dialog is shown only after the warning is confirmed. Cancelling
                        // either dialog ends the flow without a request.
                        BaseInputOptionDialog inputDialog = BaseInputOptionDialog.newInstance("身份确认", "请输入您的手机号或者身份证号",
                                getString(R.string.confirm), "");
                        inputDialog.setListener(new DialogfragmentClickListener() {
                            @Override
                            public void onClickConfirm(Object... valuese) {
                                // The first value from the input dialog is taken as the entered
                                // mobile or ID number and sent to the presenter.
                                getPresenter().getUnregister((String) valuese[0]);
                            }

                            @Override
                            public void onClickCancle(Object... valuese) {
                            }
                        });
                        showDialog(inputDialog);
                    }

                    @Override
                    public void onClickCancle(Object... valuese) {
                    }
                });
                showDialog(optionDialog);
                break;
        }
    }

    /**
     * The dialogs are framework DialogFragments, so they go through the framework fragment
     * manager. commitAllowingStateLoss lets the add go through even after the activity state has
     * been saved.
     */
    private void showDialog(android.app.DialogFragment dialog) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetUnregister() {
        // The answer can arrive after the screen has started closing; in that case nothing is
        // done.
        if (isFinishing()) return;
        // Stored login data is cleared first, then every open activity is finished and
        // HomeActivity is opened.
        LocalModle.LogOut();
        ActivityManager.getAppInstance().finishAllActivity();
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Without a bound account (or when the list failed) one unbound WeChat row offers the binding.
     */
    @Override
    public void onGetBindList(List<WxBindPo> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        if (mList.isEmpty()) mList.add(new WxBindPo());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnbindWx() {
        ToastUtils.show("解绑成功");
        // Reloads the list, so the unbound account drops out, or the single placeholder row is
        // left.
        updateBindInfo();
    }

    @Override
    public void onBindPhone() {
    }
}
