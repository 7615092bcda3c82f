/*
 * Asks for a mobile number and a 4-character image code whose picture comes from the presenter.
 * Two watchers set hasPhoneNO and hasPCode, and setOKBtn enables OK only when both are true. OK
 * validates the input and calls getMobileCode with type 4; on success, onGetMobileCode opens
 * IdentifyCodeActivity with the number and closes this screen. The image code can be refreshed at
 * any time, and the last decoded bitmap is recycled in onDestroy.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.talrodor.liangongbao.login.ui.IdentifyCodeActivity;
import com.talrodor.liangongbao.mine.setting.contacts.GetMobileVerifCodeContact;
import com.talrodor.liangongbao.mine.setting.presenters.GetMobileVerifCodePresenter;

import java.io.IOException;
import java.io.InputStream;

public class GetMobileVerifCodeActivity extends BaseActivity<GetMobileVerifCodeContact.Presenter> implements GetMobileVerifCodeContact.View2 {

    @BindView(R.id.edt_sms_phone)
    EditText mEdtMobile;
    @BindView(R.id.ok)
    TextView tv_ok;
    @BindView(R.id.et_pcode)
    EditText edt_code;
    @BindView(R.id.iv_sms_pcode)
    ImageView ivVerification;
    /**
     * Set from the trimmed field only when OK is tapped; onGetMobileCode passes this value to the
     * next screen, not mobile2.
     */
    private String mobile;
    private Bitmap mBitmap;
    private String imgCode;
    private boolean hasPCode;
    private boolean hasPhoneNO;

    /**
     * The watcher updates this with each valid 11-digit entry, and it keeps the last valid value
     * when the text becomes invalid.
     */
    String mobile2;

    @Override
    public void onGetMobileCode(String msg) {
        ToastUtils.show("获取验证码成功");
        Intent intent = new Intent(this, IdentifyCodeActivity.class);
        // IdentifyCodeActivity receives the number and a from marker naming this class.
        intent.putExtra("phone", mobile);
        intent.putExtra("from", "GetMobileVerifCodeActivity");
        startActivityForResult(intent, 100);
        // This screen finishes right after starting the next one, so it is gone before that screen
        // returns.
        finish();
    }

    @Override
    public void onGetVerficationImage(InputStream is) {
        // A null stream leaves the previous image on screen.
        if (is == null)
            return;
        try {
            mBitmap = BitmapFactory.decodeStream(is);
            // The stream is closed before the null check, so an image that cannot be decoded still
            // releases it.
            is.close();
            if (mBitmap == null) return;
            ivVerification.setImageBitmap(mBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public GetMobileVerifCodeContact.Presenter initPresenter() {
        return new GetMobileVerifCodePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_get_mobile_verfi;
    }

    @Override
    protected void initViewAndData() {
        KeyboardUtils.showSoftInput(mEdtMobile);
        useWhiteStatusBar();
        // The first image code is requested before the watchers are attached; the watchers react
        // only to typing.
        getPresenter().getVerficationImage();
        edt_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 4 characters set hasPCode, while 3 or 5 clear it.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 4) {
                    hasPCode = true;
                } else {
                    hasPCode = false;
                }
                setOKBtn();
            }
        });

        mEdtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text must match, meaning "1" followed by ten digits; on a match the
                // text is also copied to mobile2.
                if (s.toString().matches("1[0-9]{10}")) {
                    mobile2 = s.toString();
                    hasPhoneNO = true;
                } else {
                    hasPhoneNO = false;
                }
                setOKBtn();
            }
        });
    }

    /**
     * OK's state changes only here: it is clickable with the first drawable when both flags hold,
     * and unclickable with the second otherwise.
     */
    private void setOKBtn() {
        if (hasPCode && hasPhoneNO) {
            tv_ok.setClickable(true);
            tv_ok.setBackground(getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            tv_ok.setClickable(false);
            tv_ok.setBackground(getDrawable(R.drawable.shape_cccccc_solid_4));

        }
    }

    @OnClick({R.id.tv_sms_change_pcode, R.id.ok, R.id.rl_back})
    public void onViewClicked(View cview) {
        switch (cview.getId()) {
            case R.id.tv_sms_change_pcode:
                getPresenter().getVerficationImage();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Checks the number with RegexUtils and rejects an empty image code with a toast; type
            // 4 is fixed on this screen however it was opened.
            case R.id.ok:
                mobile = mEdtMobile.getText().toString().trim();
                imgCode = edt_code.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtils.show("请输入图片验证码");
                    return;
                }
                getPresenter().getMobileCode(mobile, imgCode,4);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK finishes this screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //原界面直接销毁
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that initViewAndData opened whenever the screen is paused.
        KeyboardUtils.hideSoftInput(getWindow());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBitmap != null) {
            // Frees the image-code bitmap; only the most recently decoded one is held.
            mBitmap.recycle();
        }
    }

}
