/*
 * Runs a phone-verification screen whose behaviour depends on the "from" intent extra. The user
 * enters a mobile number, a 4-character image code whose picture comes from the presenter, and a
 * 4-character SMS code. Three text watchers keep hasMobile, hasPcode and hasSmsCode up to date,
 * and setOKBtn makes OK clickable only when all three are true. Requesting an SMS code calls
 * getVerification, and a successful reply in onGetVerification starts a 60-second countdown on the
 * request button. OK calls checkPwdCode; its callbacks either open a follow-up screen for a result
 * or call mergeUserInfo, and onGetMergeUserInfo then binds a third-party account or opens password
 * login.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.mine.setting.contacts.FindPswContact;
import com.talrodor.liangongbao.mine.setting.presenters.FindPswPresenter;

import java.io.IOException;
import java.io.InputStream;

public class FindPswActivity extends BaseActivityNew<FindPswContact.Presenter> implements FindPswContact.View2 {
    @BindView(R.id.edt_sms_phone)
    EditText mEdtMobile;
    @BindView(R.id.et_pcode)
    EditText etPcode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.iv_pcode)
    ImageView ivPcode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.ok)
    TextView tv_ok;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_update_mobile)
    TextView tvUpdateMobile;
    /**
     * The number is captured when OK is tapped, and onCheckPwdCode forwards this value to the next
     * screen, so edits made after the tap are not included.
     */
    private String mobile;
    private CountDownTimer mCountDownTimer;
    private Bitmap mBitmap;
    private String imgCode;
    /**
     * Each of the three has-flags is recomputed by its field's watcher on every edit and is read
     * only by setOKBtn.
     */
    private boolean hasPcode;
    private boolean hasMobile;
    /**
     * This is the mode label, read once in initViewAndData and compared against "找回密码", "设置新密码",
     * "身份验证" and "更新手机号"; a null or unmatched value falls into the default branches.
     */
    private String from;
    private boolean hasSmsCode;

    @Override
    public FindPswContact.Presenter initPresenter() {
        return new FindPswPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_psw;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        KeyboardUtils.showSoftInput(mEdtMobile);
        from = getActivity().getIntent().getStringExtra("from");
        // Most modes only change the subtitle; "身份验证" also shows the update-mobile link and may
        // lock the number field.
        if (!TextUtils.isEmpty(from) && from.equals("找回密码")) {
            tv_sub_title.setText(from);
        } else if (!TextUtils.isEmpty(from) && "设置新密码".equals(from)) {
            tv_sub_title.setText(from);
        }else if (!TextUtils.isEmpty(from) && "身份验证".equals(from)) {
            tv_sub_title.setText(from);
            tvUpdateMobile.setVisibility(View.VISIBLE);
            String checkMobile = getActivity().getIntent().getStringExtra("checkMobile");
               // The number is written before addListen attaches the watchers, so no watcher sees
               // it; hasMobile must be set by hand and setOKBtn called so the flag and the button
               // agree. This prefilled number is not checked against the 11-digit pattern.
               if(!Utils.isEmptyStr(checkMobile)) {
                   mEdtMobile.setText(checkMobile);
                   mEdtMobile.setEnabled(false);
                   mEdtMobile.setClickable(false);
                   hasMobile = true;
                   setOKBtn();
               }
        }else if (!TextUtils.isEmpty(from) && "更新手机号".equals(from)) {
            tv_sub_title.setText(from);
        }

        tvGetSmsCode.setText("获取验证码");
        // Cancelling any earlier timer before replacing it keeps two countdowns from writing to
        // the same button.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // The timer runs 60000 ms with 1000 ms ticks, and the division truncates, so a tick with
        // 45300 ms left shows "45s后获取". The timer is only built here; onGetVerification starts it.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling clicks during the countdown blocks repeat SMS requests until onFinish
                // makes the button clickable again.
                tvGetSmsCode.setClickable(false);
                tvGetSmsCode.setText((int) (millisUntilFinished / 1000) + "s后获取");
            }

            @Override
            public void onFinish() {
                tvGetSmsCode.setClickable(true);
                tvGetSmsCode.setText("获取验证码");

            }
        };

        addListen();

        // The first image code is requested at once, and the picture arrives in
        // onGetVerficationImage.
        getPresenter().getVerficationImage();

    }

    private void addListen() {
        mEdtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // matches() tests the whole text, so only "1" followed by exactly ten digits (11
                // characters) counts; a 10-digit entry or one containing spaces leaves hasMobile
                // false.
                if (s.toString().matches("1[0-9]{10}")) {
                    hasMobile = true;
                } else {
                    hasMobile = false;
                }
                setOKBtn();
            }
        });

        etPcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length alone decides: any 4 characters set the flag, whether digits or not,
                // while 3 or 5 clear it.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 4) {
                    hasPcode = true;
                } else {
                    hasPcode = false;
                }
                setOKBtn();
            }
        });

        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS code follows the same 4-character rule as the image code.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 4) {
                    hasSmsCode = true;
                } else {
                    hasSmsCode = false;
                }
                setOKBtn();
            }
        });
    }

    /**
     * OK's state is changed only here; it runs after every watcher update and after the prefill.
     * The background drawable changes together with clickability, so the button's look always
     * matches whether it responds.
     */
    private void setOKBtn() {
        if (hasPcode && hasMobile && hasSmsCode) {
            tv_ok.setClickable(true);
            tv_ok.setBackground(getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            tv_ok.setClickable(false);
            tv_ok.setBackground(getDrawable(R.drawable.shape_cccccc_solid_4));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that initViewAndData opened whenever the screen is paused.
        KeyboardUtils.hideSoftInput(getWindow());
    }

    @OnClick({R.id.toolbar_back, R.id.tv_change_pcode, R.id.tv_get_sms_code, R.id.ok, R.id.tv_update_mobile})
    public void onViewClicked(View cview) {
        String phone;
        switch (cview.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_change_pcode:
                getPresenter().getVerficationImage();
                break;
            // The number is checked first, then the image code; a failed check shows a toast and
            // sends nothing.
            case R.id.tv_get_sms_code:
                phone = mEdtMobile.getText().toString().trim();
                imgCode = etPcode.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtils.show("请输入图片验证码");
                    return;
                }
                // The verification type depends only on the mode: "更新手机号" sends 4, "身份验证" sends 0,
                // and every other mode, including a null from, sends 3.
                if (!Utils.isEmptyStr(from) && "更新手机号".equals(from)) {
                     getPresenter().getVerification(phone, imgCode, 4);
                }else if (!Utils.isEmptyStr(from) && "身份验证".equals(from)) {
                    getPresenter().getVerification(phone, imgCode, 0);
                }else{
                getPresenter().getVerification(phone, imgCode, 3);
                }
                break;

            // OK checks the number again, but the SMS code is sent as typed; its 4-character rule
            // is enforced only because setOKBtn keeps the button unclickable.
            case R.id.ok:
                mobile = mEdtMobile.getText().toString().trim();
                String phoneCode = etSmsCode.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                // The first argument is true for "身份验证" and "更新手机号", and the last is "0" for
                // "身份验证" and "4" otherwise, so "找回密码" sends (false, number, code, "4"). The image
                // code is not sent here.
                getPresenter().checkPwdCode(!Utils.isEmptyStr(from) && ("身份验证".equals(from) ||
                        "更新手机号".equals(from)), mobile, phoneCode, !Utils.isEmptyStr(from) && "身份验证".equals(from) ? "0" : "4");
                break;
            // Reopens this activity in "更新手机号" mode and passes on the member ids, bindWx and
            // openId, so the new instance's merge and bind steps can read them from its own
            // intent.
            case R.id.tv_update_mobile:
                String memberId2 = getActivity().getIntent().getStringExtra("fromMemberIds");
                String memberId3 = getActivity().getIntent().getStringExtra("toMemberId");
                Intent intent2 = new Intent(this, FindPswActivity.class).putExtra("from", "更新手机号")
                        .putExtra("fromMemberIds", memberId2).putExtra("toMemberId", memberId3)
                        .putExtra("bindWx", getIntent().getBooleanExtra("bindWx", false))
                        .putExtra("openId", getIntent().getStringExtra("openId"));
                startActivity(intent2);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so no tick updates the button after destruction.
        mCountDownTimer.cancel();
        if (mBitmap != null) {
            // Frees the most recently decoded image-code bitmap.
            mBitmap.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK closes this screen, and it passes RESULT_OK to its
        // own caller; the "设置新密码" path uses 120, so this screen stays open when that child
        // returns.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //原界面直接销毁
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onGetVerification(String msg) {
        ToastUtils.show("获取验证码成功");
        // The countdown starts only after the request succeeds, so a failed request leaves the
        // button clickable.
        mCountDownTimer.start();
    }

    @Override
    public void onCheckPwdCode(BindMobileEntity entity) {
        // The entity is saved before any branch, so it is stored in every mode.
        LocalModle.setBindMobileInfo(entity);
        // "找回密码" and "设置新密码" both open SettingNewPswActivity with the number and mode and differ
        // only in request code (100 vs 120). "身份验证" merges without a number, "更新手机号" merges with
        // the field's current number, and any other mode opens GetMobileVerifCodeActivity with
        // code 100.
        if (!TextUtils.isEmpty(from) && from.equals("找回密码")) {
            Intent intent = new Intent(this, SettingNewPswActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("from", from);
            startActivityForResult(intent, 100);
        } else if (!TextUtils.isEmpty(from) && from.equals("设置新密码")) {
            Intent intent = new Intent(this, SettingNewPswActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("from", from);
            startActivityForResult(intent, 120);
        } else if (!Utils.isEmptyStr(from) && from.equals("身份验证")) {
            String fromMemberIds = getIntent().getStringExtra("fromMemberIds");
            String toMemberId = getIntent().getStringExtra("toMemberId");
            getPresenter().mergeUserInfo(fromMemberIds, toMemberId, null);
        }else if (!Utils.isEmptyStr(from) && from.equals("更新手机号")) {
            String fromMemberIds = getIntent().getStringExtra("fromMemberIds");
            String toMemberId = getIntent().getStringExtra("toMemberId");
            // This local shadows the field mobile and reads the input again, so it picks up any
            // edit made since OK was tapped.
            String mobile = mEdtMobile.getText().toString().trim();
            getPresenter().mergeUserInfo(fromMemberIds, toMemberId, mobile);
        } else {
            Intent intent = new Intent(this, GetMobileVerifCodeActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("from", from);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onCheckPwdCode(String result) {
        if (!Utils.isEmptyStr(from) && from.equals("身份验证")) {
            String fromMemberIds = getIntent().getStringExtra("fromMemberIds");
            String toMemberId = getIntent().getStringExtra("toMemberId");
            getPresenter().mergeUserInfo(fromMemberIds, toMemberId, null);
        }else if (!Utils.isEmptyStr(from) && from.equals("更新手机号")) {
            String fromMemberIds = getIntent().getStringExtra("fromMemberIds");
            String toMemberId = getIntent().getStringExtra("toMemberId");
            String mobile = mEdtMobile.getText().toString().trim();
            getPresenter().mergeUserInfo(fromMemberIds, toMemberId, mobile);
        }
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onGetVerficationImage(InputStream is) {
        // A null stream leaves the previous image on screen.
        if (is == null)
            return;
        try {
            // The inner finally closes the stream on every exit, including the early return when
            // decoding yields null; only an IOException from close reaches the outer catch.
            try {
                mBitmap = BitmapFactory.decodeStream(is);
                if (mBitmap == null) return;
                ivPcode.setImageBitmap(mBitmap);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onGetMergeUserInfo(String entity) {
        Log.e("-->>","openId4:"+getIntent().getStringExtra("openId"));
        // When bindWx is true, AccountCombine binds the account in toMemberId to openId; otherwise
        // the user is sent to password login. This activity is not finished in either branch.
        if (getIntent().getBooleanExtra("bindWx",false)){//三方先绑定再合并
            new AccountCombine().mergeBind(this,getIntent().getStringExtra("toMemberId"),getIntent().getStringExtra("openId"),null, 2);
        }else{
            startActivity(new Intent(this, PasswordLoginActivity.class));
        }
    }
}
