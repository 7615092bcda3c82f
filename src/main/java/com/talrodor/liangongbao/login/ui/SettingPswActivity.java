/*
 * Sets a new password or binds one, depending on the intent extra "type". In home-page mode it
 * reads the user list from "data", stores the first user at once and shows next and skip. next
 * validates the password and calls setPassword with that user's mobile, while skip moves on
 * without setting one. In bind-mobile mode it shows only the bind button, takes pwdKey and
 * memberId from the stored BindMobileEntity and calls bindPsw. After setting or skipping, routing
 * depends on the user count: one user goes to a photo-check screen or Home, and several go to
 * class selection.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.SelectedClazzActivity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.contacts.SettingPasswordContact;
import com.talrodor.liangongbao.login.presenter.SettingPswPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置密码
 */

public class SettingPswActivity extends BaseActivity<SettingPasswordContact.p> implements SettingPasswordContact.v {

    @BindView(R.id.edt_pwd_pwd)
    EditText mEdtPsw;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.skip)
    ImageView skip;
    @BindView(R.id.bind_psw)
    ImageView bind_psw;
    /**
     * Filled only in bind mode from the stored entity. They stay null if nothing is stored, and
     * are sent to bindPsw as they are.
     */
    private String memberId;
    private String pwdKey;
    private UserInfoEntity.UserBean mUserBean;
    /**
     * Filled only in home-page mode from the "data" extra; next and skip both read it.
     */
    private List<UserInfoEntity.UserBean> mUsers;
    private String mFrom;
    private String mPhone;


    /**
     * Routes like the skip path, but also posts setTabEvent(1) before opening Home in the
     * single-user case without a photo check. A null or empty list shows only the toast.
     */
    @Override
    public void onSettingPassworld(String message) {

        ToastUtils.show("设置成功");

        if (mUsers == null || mUsers.size() == 0) return;

        if (mUsers.size() == 1) {
            UserInfoEntity.UserBean userBean = mUsers.get(0);
            LocalModle.setLoginInfo2Sp(userBean);

            // isLoginPhoto chooses between the photo step and Home. getJupIntent receives
            // isDetectLive to build the intent, and the user goes along as JSON with the marker
            // "LoginActivity".
            if (userBean.isLoginPhoto) {
                Intent intent = getJupIntent(userBean.isDetectLive);
                intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                intent.putExtra("from", "LoginActivity");
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new EventBusUtils.setTabEvent(1));

                startActivity(new Intent(SettingPswActivity.this, HomeActivity.class));
            }


        } else if (mUsers.size() > 1) {
            /*跳转到选择班级界面*/
            Intent intent = new Intent(SettingPswActivity.this, SelectedClazzActivity.class);
            // The whole list is sent as JSON so the class-selection screen receives every account.
            intent.putExtra("list", GsonUtil.parseTypeToString(mUsers));
            startActivity(intent);
        }
    }

    @Override
    public void onBindPsw(String message) {
        ToastUtils.show("绑定成功");
        // After binding, password login opens, and this screen stays on the back stack.
        startActivity(new Intent(this,PasswordLoginActivity.class));
    }

    @Override
    public SettingPasswordContact.p initPresenter() {
        return new SettingPswPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_psw;
    }

    @Override
    protected void initViewAndData() {
        BarUtils.setStatusBarAlpha(this, 0);
        KeyboardUtils.showSoftInput(mEdtPsw);
        // Any "type" value other than the two handled ones leaves the buttons at their layout
        // visibility and loads no data.
        mFrom = mIntent.getStringExtra("type");
        if ("toSettingPswForHomePage".equals(mFrom)) {
            bind_psw.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
            skip.setVisibility(View.VISIBLE);
            mUsers = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), UserInfoEntity.UserBean.class);
            // The first user is stored before any click, so both next and skip work from a saved
            // login.
            LocalModle.setLoginInfo2Sp(mUsers.get(0));
        } else if ("onbindMobile".equals(mFrom)){
            bind_psw.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            skip.setVisibility(View.GONE);
            mPhone = getIntent().getStringExtra("mobile");
            // If no entity is stored, pwdKey and memberId stay null.
            BindMobileEntity bindMobileEntity = LocalModle.getBindMobileEntity();
            if (bindMobileEntity!=null) {
                pwdKey = bindMobileEntity.pwdKey;
                memberId = bindMobileEntity.memberId;
            }
        }

    }

    @OnClick({R.id.back, R.id.next, R.id.skip, R.id.bind_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.next:



                // Worked cases for the rule below: "123456" fails the all-digit lookahead,
                // "abcdef" fails the all-letter one, "abc12" is too short, and "abc123" passes.
                String psw = mEdtPsw.getText().toString().trim();


                /*密码6-20位，不能全为数字、全为字母或全为符号*/
                if (!psw.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$")) {
                    ToastUtils.show("密码格式不正确");
                   return;
                }

                // Only the first user's mobile is used, even when the list holds several accounts.
                mUserBean = mUsers.get(0);
                if (mUserBean==null)
                    return;
                getPresenter().setPassword(mUserBean.mobile, psw);

                break;
            case R.id.bind_psw:
                // This applies the same password rule as next, so a password rejected there is
                // rejected here too.
                String bindpsw = mEdtPsw.getText().toString().trim();


                /*密码6-20位，不能全为数字、全为字母或全为符号*/
                if (!bindpsw.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$")) {
                    ToastUtils.show("密码格式不正确");
                    return;
                }
                // The key and member id loaded in initViewAndData go with the new password; the
                // result arrives in onBindPsw.
                getPresenter().bindPsw(pwdKey, memberId,bindpsw);
                break;

            case R.id.skip:

                // This matches the routing in onSettingPassworld without posting setTabEvent, and
                // no password is sent.
                if (mUsers.size() == 1) {
                    UserInfoEntity.UserBean userBean = mUsers.get(0);
                    LocalModle.setLoginInfo2Sp(userBean);

                    if (userBean.isLoginPhoto) {
                        Intent intent = getJupIntent(userBean.isDetectLive);
                        intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                        intent.putExtra("from", "LoginActivity");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SettingPswActivity.this, HomeActivity.class));
                    }


                } else if (mUsers.size() > 1) {
                    /*跳转到选择班级界面*/
                    Intent intent = new Intent(SettingPswActivity.this, SelectedClazzActivity.class);
                    intent.putExtra("list", GsonUtil.parseTypeToString(mUsers));
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard opened in initViewAndData is hidden whenever the screen leaves the
        // foreground.
        KeyboardUtils.hideSoftInput(getWindow());
    }
}
