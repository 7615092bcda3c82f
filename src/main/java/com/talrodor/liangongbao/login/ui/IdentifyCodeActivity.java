/*
 * Runs the SMS code entry screen: it shows the number the code went to, takes the typed code, and
 * sends it to the presenter for one of three flows chosen by the "from" extra. The three flows are
 * registration binding, login and changing the mobile number. A 60-second CountDownTimer blocks
 * resending until it ends. The presenter answers through the view callbacks, which save results to
 * LocalModle and move on to the next screen. The resend dialog reports its progress through the
 * GetCodeStatus callbacks, which show or hide the loading dialog and restart the timer.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ProgressCircleView;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.IdentifyCodeContact;
import com.talrodor.liangongbao.login.presenter.IdentifyCodePresenter;
import com.talrodor.liangongbao.login.view.AgainGetImgCodeDialog;
import com.talrodor.liangongbao.login.view.VerifyCodeView;

/**
 * Acts as both the presenter's view and the resend dialog's status listener, so resend results
 * come back here by either path.
 */
public class IdentifyCodeActivity extends BaseActivity<IdentifyCodeContact.presenter> implements IdentifyCodeContact.view, AgainGetImgCodeDialog.GetCodeStatus {
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.verifyCodeView)
    VerifyCodeView mVerifyCodeView;
    @BindView(R.id.tv_down)
    TextView mTvDown;
    @BindView(R.id.back)
    ImageView back;
    private CountDownTimer mCountDownTimer;
    private String mPhone;
    private String mIdcard;
    private String isFrom;
    /**
     * Gates the resend link. It starts false, each timer tick keeps it false, and only onFinish
     * sets it true.
     */
    private boolean canGetCode;

    @Override
    public IdentifyCodeContact.presenter initPresenter() {
        return new IdentifyCodePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_identify_code;
    }

    @Override
    protected void initViewAndData() {
        // Puts the 45dp title bar just below the status bar by using the status bar height as top
        // margin, which goes with the transparent status bar set next.
        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ProgressCircleView.dip2px(getActivity(), 45.0F));
        int statusBarHeight = DeviceUtils.getStatusBarHeight();
        lay.topMargin = statusBarHeight;
        View title_bar = this.findViewById(R.id.title_bar);
        title_bar.setLayoutParams(lay);
        BarUtils.setStatusBarAlpha(this, 0);
        mVerifyCodeView.setLineVisibility(View.VISIBLE);
        // Turns off the code view's indicator and gives its boxes a rectangle background, after
        // the underline is made visible.
        mVerifyCodeView.indicator = false;
        mVerifyCodeView.setTextViewsRectangle(R.drawable.shape_rectangle_eeeeee);
        EditText edttext = mVerifyCodeView.getEdttext();
        edttext.setFocusable(true);
        edttext.setFocusableInTouchMode(true);
        // Focus is requested before the soft keyboard is asked for, so typing starts in the code
        // field without a tap.
        edttext.requestFocus();
        KeyboardUtils.showSoftInput(edttext);
        mPhone = mIntent.getStringExtra("phone");
        mIdcard = mIntent.getStringExtra("idcard");
        // The "from" value picks the flow in both the resend and submit handlers. A missing extra
        // leaves it null; equals then fails in every branch and neither handler does anything.
        isFrom = mIntent.getStringExtra("from");
        mTv2.setText("验证码已发送至 +86 " + mPhone);
        mTvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during the countdown are ignored. Login and number change resend through
                // a dialog (modes 0 and 4); registration asks the presenter directly with the id
                // card and phone.
                if (canGetCode) {
                    if ("LoginOrRegisterActivity".equals(isFrom)) {
                        AgainGetImgCodeDialog instance = AgainGetImgCodeDialog.getInstance(mPhone, 0);
                        instance.setStatus(IdentifyCodeActivity.this);
                        // commitAllowingStateLoss lets the dialog be added even if the activity
                        // state was already saved.
                        getSupportFragmentManager().beginTransaction().add(instance, instance.getTag()).commitAllowingStateLoss();
                    } else if ("RegisterActivity".equals(isFrom)) {
                        getPresenter().getVerificode(mIdcard, mPhone);
                    } else if ("GetMobileVerifCodeActivity".equals(isFrom)) {
                        AgainGetImgCodeDialog instance = AgainGetImgCodeDialog.getInstance(mPhone, 4);
                        instance.setStatus(IdentifyCodeActivity.this);
                        getSupportFragmentManager().beginTransaction().add(instance, instance.getTag()).commitAllowingStateLoss();
                    }
                }

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The keyboard is hidden before the request goes out. The full code from the code
                // view is sent with the data that flow needs: id card for binding, an empty third
                // argument for login, and the stored member id for a number change.
                KeyboardUtils.hideSoftInput(getWindow());
                if ("RegisterActivity".equals(isFrom)) {
                    getPresenter().bindMobile(mIdcard , mPhone, mVerifyCodeView.getEditContent());
                } else if ("LoginOrRegisterActivity".equals(isFrom)) {
                    getPresenter().getUserIn(mPhone, mVerifyCodeView.getEditContent(), "");
                } else if ("GetMobileVerifCodeActivity".equals(isFrom)) {//换绑手机号的验证码
                    getPresenter().modifyMobile (mPhone, mVerifyCodeView.getEditContent(),LocalModle.getMemberId());
                }
            }

            @Override
            public void invalidContent() {

            }
        });
        // Starts the first 60-second window right away, at one tick per second, because a code was
        // already sent before this screen opened.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so a tick at 59,987 ms shows 59; values up
                // to 60,000 fit in an int.
                mTvDown.setText(((int) millisUntilFinished / 1000) + " 秒后重新获取验证码");
                canGetCode = false;
            }
            @Override
            public void onFinish() {
                mTvDown.setText("重新获取验证码");
                canGetCode = true;
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void onResult(UserInfoEntity baseUserInfoEntity) {
    }

    /**
     * Stores the new number locally only after the presenter reports success, then closes the
     * screen.
     */
    @Override
    public void onModifyMobile(String msg) {
        LocalModle.setMobile(mPhone);
        ToastUtils.show("修改成功");
        finish();
    }

    /**
     * Saves the bind result and opens SettingPswActivity with type "onbindMobile" and the phone
     * number. This screen stays open.
     */
    @Override
    public void onbindMobile(BindMobileEntity bean) {
        LocalModle.setBindMobileInfo(bean);
        Intent intent=new Intent(this,SettingPswActivity.class);
        intent.putExtra("type","onbindMobile");
        intent.putExtra("mobile",mPhone);
        startActivity(intent);
    }
    /**
     * Copies the login result into LocalModle and, for authenticateStatus, into shared preferences
     * too. Then it opens HomeActivity and closes this screen.
     */
    @Override
    public void onResult(LoginByPasswordEntity loginByPasswordEntity) {
        LocalModle.setToken(loginByPasswordEntity.token);
        LocalModle.setUserType(loginByPasswordEntity.userType);
        LocalModle.setMemberId(loginByPasswordEntity.memberId);
        LocalModle.setMobile(loginByPasswordEntity.mobile);
        LocalModle.setHasCommonAuthenticateStatus(loginByPasswordEntity.authenticateStatus);
        LocalModle.setHumanSocietyShaoXingAuthenticateStatus(loginByPasswordEntity.humanSocietyAuthenticateStatus);
        LocalModle.setLetterSign(loginByPasswordEntity.letterSign);
        SharedPreferencesUtil.saveCommonInt("authenticateStatus", loginByPasswordEntity.authenticateStatus);

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onGetVerificode(String msg) {
        initVerficationView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not write to the views of a destroyed activity.
        mCountDownTimer.cancel();
    }

    /**
     * Shared by the presenter resend path and the dialog success path. It cancels any running
     * timer first so two countdowns never update the text at once, then starts a new 60-second
     * window.
     */
    private void initVerficationView() {
        ToastUtils.show("获取验证码成功");
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvDown.setText(((int) millisUntilFinished / 1000) + " 秒后重新获取验证码");
                canGetCode = false;
            }

            @Override
            public void onFinish() {
                mTvDown.setText("重新获取验证码");
                canGetCode = true;
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void getCodeing() {
        showLoadingDialog();
    }

    @Override
    public void getCodeSuccess() {
        initVerficationView();
    }

    @Override
    public void finshCode() {
        dismissLoadingDialog();
    }
}
