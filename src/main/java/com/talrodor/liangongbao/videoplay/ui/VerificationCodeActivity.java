/*
 * Shows a verification image from the server, sends the typed code to be checked, and reports the
 * outcome to the caller through the activity result. initViewAndData reads the ids and position
 * from the Intent, then asks the presenter for the image. The presenter answers in
 * onGetVerCodeSuccess, which keeps the entity whose biz code the check needs. A passed check saves
 * a log row to the local database and returns RESULT_OK; declining or pressing back returns -200
 * with data "cancel".
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.VerCodeEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.dao.InteractPCodeLogEntity;
import com.talrodor.liangongbao.dao.InteractPCodeLogEntityDao;
import com.talrodor.liangongbao.videoplay.contacts.VerificationCodeContract;
import com.talrodor.liangongbao.videoplay.presenter.VerificationCodePresenter;

public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter> implements VerificationCodeContract.view {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btn_disagree)
    Button btnDisagree;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    /**
     * The DAO is taken from App's session when the activity object is created, so that session
     * must already exist.
     */
    InteractPCodeLogEntityDao interactPCodeLogEntityDao = App.getDaoSession().getInteractPCodeLogEntityDao();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_verification_code;
    }

    private String classStuID;
    private String chapterId;
    private String stuHourDetailId;
    private int pos;

    @Override
    public VerificationCodePresenter initPresenter() {
        return new VerificationCodePresenter(this);
    }

    @Override
    protected void initViewAndData() {
        classStuID = getIntent().getStringExtra("classStuID");
        chapterId = getIntent().getStringExtra("chapterId");
        stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
        pos = getIntent().getIntExtra("pos", 0);
        // The image request waits 1000 ms; the Handler is created on the main thread, so the
        // runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getVerCode(classStuID, chapterId);
            }
        },1000);
    }

    @Override
    public void onFile(String warn) {
        ToastUtils.show(warn);
    }

    @Override
    public void onCheckVerCodeSuccess() {
        InteractPCodeLogEntity interactPCodeLogEntity = new InteractPCodeLogEntity();
        interactPCodeLogEntity.setClassStuId(classStuID);
        interactPCodeLogEntity.setStuHourDetailId(stuHourDetailId);
        // The position is stored as text, for example 3 becomes "3".
        interactPCodeLogEntity.PcodePoint = pos + "";
        interactPCodeLogEntityDao.insert(interactPCodeLogEntity);
        setResult(RESULT_OK);
        finish();
    }

    private VerCodeEntity verCodeEntity;

    @Override
    public void onGetVerCodeSuccess(VerCodeEntity verCodeEntity) {
        if (verCodeEntity == null) {
            return;
        }
        // Kept for the agree button; until a non-null answer arrives it stays null and agree only
        // shows a toast.
        this.verCodeEntity = verCodeEntity;
        String path = verCodeEntity.getVerificationImagePath();
        Glide.with(this)
                .load(path)
                .into(imageView);
    }

    @OnClick({R.id.btn_disagree, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_disagree:
                // -200 is the same result code the back button sends, so the caller sees both
                // exits as a cancel.
                setResult(-200, new Intent().putExtra("data", "cancel"));
                finish();
                break;
            case R.id.btn_agree:
                if (verCodeEntity != null) {
                    // The trimmed input is sent with the biz code from the fetched image, the
                    // position as a string and the hour-detail id; the result comes back in
                    // onCheckVerCodeSuccess or onFile.
                    getPresenter().checkVerCode(etCode.getText().toString().trim(), verCodeEntity.getBizCode(), pos + "", stuHourDetailId);
                } else {
                    ToastUtils.show("获取验证码失败！");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(-200, new Intent().putExtra("data", "cancel"));
        super.onBackPressed();
    }
}
