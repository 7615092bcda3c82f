/*
 * Shows a verification image for a chapter and lets the learner type its code or cancel. On start
 * it reads classStuID, chapterId, stuHourDetailId and pos from the launching intent and asks the
 * presenter for a code. The presenter's reply is stored, and the image at its path is loaded with
 * Glide. Confirming sends the typed text, the stored bizCode, pos and stuHourDetailId for
 * checking, and a successful check returns result code 111 to the caller. Cancelling returns -200
 * with data "cancel". The back key is ignored, so only these outcomes close the screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.VerificationCodeContract;
import com.talrodor.liangongbao.entity.VerCodeEntity;
import com.talrodor.liangongbao.presenters.VerificationCodePresenter;

public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter> implements VerificationCodeContract.view {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btn_disagree)
    Button btnDisagree;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    private String classStuID;
    private String chapterId;
    private String stuHourDetailId;
    private int pos;
    /**
     * Stays null until onGetVerCodeSuccess receives a non-null entity; the agree button depends on
     * it to supply bizCode.
     */
    private VerCodeEntity verCodeEntity;

    @Override
    public VerificationCodePresenter initPresenter() {
        return new VerificationCodePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initViewAndData() {
        classStuID = getIntent().getStringExtra("classStuID");
        chapterId = getIntent().getStringExtra("chapterId");
        stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
        // pos defaults to 0 when the extra is missing, and is later sent as text.
        pos = getIntent().getIntExtra("pos", 0);
        getPresenter().getVerCode(classStuID, chapterId);
    }

    @Override
    public void onFile(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The body is empty and does not call super, so the back key does nothing; the screen ends
     * only through the cancel button or a successful check.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCheckVerCodeSuccess() {
        setResult(111);
        finish();
    }

    @Override
    public void onGetVerCodeSuccess(VerCodeEntity entity) {
        // A null reply leaves any earlier entity in place; if none arrived, agreeing still shows
        // the failure toast.
        if (entity == null) return;
        verCodeEntity = entity;
        String verificationImagePath = entity.getVerificationImagePath();
        Glide.with(this).load(verificationImagePath).into(imageView);
    }

    @OnClick({R.id.btn_agree, R.id.btn_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // Without a received code there is no bizCode to send, so the user gets a toast
                // and the screen stays open.
                if (verCodeEntity!=null) {
                    // The typed code is trimmed of surrounding spaces, and pos is turned into a
                    // string, e.g. 3 becomes "3".
                    getPresenter().checkVerCode(etCode.getText().toString().trim(),
                            verCodeEntity.getBizCode(), pos + "", stuHourDetailId);
                } else ToastUtils.show("获取验证码失败！");
                break;
            case R.id.btn_disagree:
                setResult(-200, new Intent().putExtra("data", "cancel"));
                finish();
                break;
        }
    }
}
