/*
 * Lets the user edit a nickname and save it. Save trims the text and rejects empty input. Online
 * users send it through setNickNameOnLine with their member id. Other users send form parts built
 * from the class student id, the nickname, the member id and an empty files part. When the
 * presenter reports success through onSetNickName, the trimmed text is written into the matching
 * locally stored profile, employee or user, and the screen closes.
 */
package com.talrodor.liangongbao.mine.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.SettingNickNameContact;
import com.talrodor.liangongbao.mine.presenters.SettingNickNamePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingNickNameActivity extends BaseActivity<SettingNickNameContact.p> implements SettingNickNameContact.v {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.edt)
    EditText mEdt;

    @Override
    public SettingNickNameContact.p initPresenter() {
        return new SettingNickNamePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_nick_name;
    }


    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("设置昵称");
        // The greeting shows the mobile number from local storage, not from the edit field.
        mNumber.setText("亲爱的学员 " + LocalModle.getMobile() + " 您好!");
    }


    @Override
    public void onSetNickName(String msg) {
        ToastUtils.show("修改成功");

        // The local copy is updated instead of being fetched again. The nickname is read from the
        // field at this moment, not from the text that was sent.
        if (LocalModle.isFullStaff()) {
            UserInfoEntity.EmpBean s = LocalModle.getEmpEntity();
            // If no profile is stored locally, nothing is saved, but the success toast still shows
            // and the screen still closes.
            if (s != null) {
                s.nickName = mEdt.getText().toString().trim();
                LocalModle.setEmpInfo2Sp(s);
            }
        } else {
            UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
            if (user != null) {
                user.nickName = mEdt.getText().toString().trim();
                LocalModle.setLoginInfo2Sp(user);
            }
        }
        finish();
    }


    @OnClick({R.id.toolbar_back, R.id.clear, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.clear:
                mEdt.setText("");
                break;
            case R.id.save:
                String nickName = mEdt.getText().toString().trim();
                // Empty or whitespace-only input shows a prompt and sends no request. For example,
                // "  " trims to "" and stops here.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.show("请输入昵称");
                    return;
                }
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
                builder.addFormDataPart("nickname", nickName);
                builder.addFormDataPart("memberId", LocalModle.getMemberId());
                builder.addFormDataPart("files", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // The online branch passes the member id and nickname, with empty strings for the
                // last two arguments. The offline branch sends the built form parts instead.
                if (LocalModle.isOnlineUser()) {
                    getPresenter().setNickNameOnLine(LocalModle.getMemberId(), nickName, "", "");
                } else {
                    getPresenter().setNickNameOffLine(builder.build().parts());
                }
                break;
            default:
                break;
        }
    }

}
