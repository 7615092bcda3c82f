/*
 * Shows an exam result parsed from the "resultData" extra as an ExeResultEntity. The screen has a
 * score dial, used and allowed time, wrong and skipped counts, and a badge picked by ruleCode, and
 * it shows a points row only for monthly exams. Clicks open the wrong-answer review, go home, or
 * share. Sharing asks for storage permission, renders ShareExamResView into a bitmap, writes it as
 * a PNG with saveImage, and then shows SharePlatformDialog with the file path. The static helpers
 * getTotalSec and getLevel format the allowed time and the pass state for the display.
 */
package com.talrodor.liangongbao.questions.ui;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.view.MyView;
import com.talrodor.liangongbao.questions.view.ShareExamResView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExamResultActivity extends BaseActivityMvc {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.dialView)
    MyView mMyView;
    @BindView(R.id.exam_time)
    TextView exam_time;
    @BindView(R.id.total_time)
    TextView total_time;
    @BindView(R.id.re_detail)
    TextView mReDetail;
    @BindView(R.id.ll_jifen)
    LinearLayout mLinearLayout;
    @BindView(R.id.score_img_state)
    ImageView mScoreImgState;
    @BindView(R.id.score_tv_state1)
    TextView mScoreTvState1;
    @BindView(R.id.score_tv_state2)
    TextView mScoreTvState2;
    @BindView(R.id.exam_res)
    TextView mExamRes;
    @BindView(R.id.toolbar_right_2)
    TextView toolbar_right_2;
    @BindView(R.id.re)
    RelativeLayout mRe;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Fields filled by initData and read later by the click handler; error_sub decides whether the
     * review can open.
     */
    private ExeResultEntity resultEntity;
    private String examId;
    private boolean isMonthly;
    private int error_sub;
    private int unDo_sub;
    private String integral;
    private int totalsec;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initViewAndData() {
        initData(getIntent());
    }

    private void initData(Intent intent) {
        useBlueStatusBar();
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.exam_res);
        toolbar_right_2.setVisibility(View.VISIBLE);
        toolbar_right_2.setText("");
        examId = getIntent().getStringExtra("examId");
        integral = getIntent().getStringExtra("integral");
        // A missing "totalsec" extra defaults to 0, which shows as "0分钟".
        totalsec = getIntent().getIntExtra("totalsec", 0);
        isMonthly = getIntent().getBooleanExtra("isMonthly", false);
        String resultData = intent.getStringExtra("resultData");
        resultEntity = GsonUtil.parseJsonStringToType(resultData, ExeResultEntity.class);
        // isMonthly hides or shows both the points row and tv1 together.
        if(isMonthly){
            mLinearLayout.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
        }else{
            mLinearLayout.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
        }
        // When parsing yields null, the dial, counts and badge keep their layout defaults,
        // error_sub stays 0, and share returns early.
        if (resultEntity != null) {
            jifen.setText(integral);
            mMyView.setNeedshowType("分");
            mMyView.setTextPaintSize(55);
            mMyView.setScore(resultEntity.examScore + "");
            mMyView.setSesameLevel(getLevel(resultEntity.isPass));
            // The dial's value is three times the score, so a score of 80 passes 240.0F, while the
            // text shows "80".
            mMyView.change(3.0F * resultEntity.examScore);
            error_sub = resultEntity.totalErrorNum;
            unDo_sub = resultEntity.dropNum;
            exam_time.setText("用时 " + TimeUtils.getDate(resultEntity.examDuration));
            total_time.setText("规定用时: " + getTotalSec(totalsec));
            mReDetail.setText("答错" + error_sub + "题,弃考" + unDo_sub + "题");
            // The literal comes first in each equals, so a null ruleCode matches nothing; codes
            // other than si1 to si5 keep the layout's image.
            if ("si1".equals(resultEntity.ruleCode)) {
                mScoreImgState.setImageResource(R.drawable.shashou);
            } else if ("si2".equals(resultEntity.ruleCode)) {
                mScoreImgState.setImageResource(R.drawable.pohuanzhe);
            } else if ("si3".equals(resultEntity.ruleCode)) {
                mScoreImgState.setImageResource(R.drawable.xinshou);
            } else if ("si4".equals(resultEntity.ruleCode)) {
                mScoreImgState.setImageResource(R.drawable.biaobing);
            } else if ("si5".equals(resultEntity.ruleCode)) {
                mScoreImgState.setImageResource(R.drawable.dashi);
            }
            mScoreTvState1.setText(resultEntity.ruleName);
            mScoreTvState2.setText(resultEntity.remark);

        }
    }

    @OnClick({R.id.toolbar_back, R.id.re,R.id.toolbar_right_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re:
                // Since error_sub is 0 whenever no result was parsed, that case also shows the
                // no-wrong-answers toast.
                if (error_sub == 0) {
                    ToastUtils.show("您本次没有错题哦~");
                } else {
                    Intent intent = new Intent(this, LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "errorSub");
                    intent.putExtra("examId", examId);
                    startActivity(intent);
                }
                break;
            case R.id.toolbar_back:
                // HomeActivity is started without finishing this screen.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.toolbar_right_2:
                // The share image is built from resultEntity, so nothing happens without a parsed
                // result.
                if (resultEntity == null){
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one Permission per requested name, here exactly one, and the
                // image is built only when it is granted.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Log.e(TAG, permission.name + " is granted.");
                                    ShareExamResView shareExamResView = new ShareExamResView(ExamResultActivity.this);
                                    shareExamResView.setInfo(resultEntity,totalsec);
                                    Bitmap bitmap = shareExamResView.createImage();
                                    String imgPath = saveImage(bitmap);
                                    // saveImage returns null on any write failure, so the dialog
                                    // never receives a path to a missing or partial file.
                                    if (imgPath == null) {
                                        ToastUtils.show("图片保存失败");
                                        return;
                                    }
                                    SharePlatformDialog dialog = SharePlatformDialog.newInstance("", LocalModle.getClassStuID(), imgPath,"");
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.add(dialog, dialog.getTag());
                                    // commitAllowingStateLoss lets the dialog be added even if the
                                    // permission result arrives after the activity state was
                                    // saved.
                                    fragmentTransaction.commitAllowingStateLoss();

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    Log.e(TAG, permission.name + " is denied. More info should be provided.");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    Log.e(TAG, permission.name + " is denied.");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Errors from the permission stream are discarded, so a failure leaves
                            // no toast or log.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                break;
        }
    }

    /**
     * Integer division drops leftover seconds, for example 150 gives "2分钟" and 59 gives "0分钟".
     */
    public static String getTotalSec(int totalsecs) {
        return totalsecs / 60 + "分钟";
    }


    /**
     * The image always goes to the same shareImage.png under a "111" folder in external storage,
     * so each share replaces the last one. The bitmap is recycled before returning, so callers
     * must not draw it afterwards.
     */
    private String saveImage(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/111";
        File filePic = new File(path);
        // File.delete only removes a file or an empty folder, so a folder that already holds an
        // earlier image survives and mkdirs then leaves it as is.
        if (filePic.exists()) {
            filePic.delete();
        }
        filePic.mkdirs();
        File fileImg = new File(filePic, "shareImage.png");
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(fileImg);
            // saved becomes true only when compress reports success and flush does not throw; any
            // exception leaves it false.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            saved = written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // The bitmap is recycled whether or not the write worked.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Null is returned when writing failed, so the caller does not share a missing or partial file.
        return saved ? fileImg.getAbsolutePath() : null;
    }

    /**
     * Values 2 and 1 map to fail and pass; any other value, such as 0, shows the still-calculating
     * text.
     */
    public static String getLevel(int levelMin) {
        if (levelMin == 2){
            return "不合格";
        } else if(levelMin == 1){
            return "合格";
        }
        return "计算中...";
    }


}
