/*
 * Shows whether a social account is linked and lets the user unlink it after confirming in a
 * dialog. A non-empty nickname extra marks the account as linked and is shown as the label;
 * without it, taps on the account row are ignored. Confirming calls the presenter's unBindWx with
 * the locally stored mobile number and member id. The presenter reports success through
 * onUnbindWx, which resets the label and the linked flag, so further taps do nothing.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.SocialAccountsContract;
import com.talrodor.liangongbao.dialogFragment.UnbindSocialAccountDialog;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.SocialAccountsPresenter;

public class SocialAccountsActivity extends BaseActivity<SocialAccountsContract.p> implements SocialAccountsContract.v {


    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    /**
     * False until a nickname arrives in the intent; it decides whether tapping the row opens the
     * unbind dialog.
     */
    private boolean isBind;

    /**
     * The msg argument is not shown; a fixed success toast is displayed instead.
     */
    @Override
    public void onUnbindWx(String msg) {
        ToastUtils.show("解绑成功");
        mTv.setText("未绑定");
        isBind = false;
    }

    @Override
    public SocialAccountsContract.p initPresenter() {
        return new SocialAccountsPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("社交账号绑定");
        String nickname = mIntent.getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            isBind = true;
            mTv.setText(nickname);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_social_accounts;
    }

    @OnClick({R.id.wx, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx:
                if (!isBind) {
                    return;
                }
                UnbindSocialAccountDialog dialog = UnbindSocialAccountDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... params) {
                        // Dismissing while allowing state loss avoids an exception if the
                        // activity's state has already been saved.
                        dialog.dismissAllowingStateLoss();
                        getPresenter().unBindWx(LocalModle.getMobile(), "", LocalModle.getMemberId(), 1, "", "");
                    }

                    @Override
                    public void onClickCancle(Object... params) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
                // Uses commitAllowingStateLoss so that showing the dialog after a state save does
                // not throw, at the cost that the addition may be lost on restore.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
