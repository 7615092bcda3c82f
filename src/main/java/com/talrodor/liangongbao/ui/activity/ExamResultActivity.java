/*
 * Renders the result of a finished exam from a JSON ExeResultEntity passed in the intent. The
 * screen shows a dial with the score and pass state, time used against time allowed, error and
 * skipped counts, and a badge chosen by rule code; monthly exams also show the points block.
 * Clicks open the error review, the score history or the home screen. The top-right toolbar text
 * starts a share: once storage permission is granted, the result is drawn to a bitmap, written to
 * external storage and handed to a share dialog. resultEntity and error_sub, both set in initData,
 * gate the share and review actions.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.customView.MyView;
import com.talrodor.liangongbao.customView.ShareExamResView;
import com.talrodor.liangongbao.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 考试结果页面
 */
public class ExamResultActivity extends BaseActivityMvc {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.score_img_state)
    ImageView mScoreImgState;
    @BindView(R.id.dialView)
    MyView mMyView;
    @BindView(R.id.re_detail)
    TextView mReDetail;
    @BindView(R.id.re)
    RelativeLayout mRe;
    @BindView(R.id.exam_res)
    TextView mExamRes;
    @BindView(R.id.score_tv_state1)
    TextView mScoreTvState1;
    @BindView(R.id.score_tv_state2)
    TextView mScoreTvState2;
    /**
     * Shown with empty text and used only as the share trigger in onViewClicked.
     */
    @BindView(R.id.toolbar_right_2)
    TextView toolbar_right_2;
    @BindView(R.id.ll_jifen)
    LinearLayout mLinearLayout;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.exam_time)
    TextView exam_time;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.total_time)
    TextView total_time;

    private ExeResultEntity resultEntity;
    private String examId;
    private String integral;
    /**
     * Time allowed in seconds, from the totalsec extra. It is 0 when the extra is absent, which
     * prints as 0分钟.
     */
    private int totalsec;
    private boolean isMonthly;

    /**
     * Both stay 0 when resultData does not parse.
     */
    private int error_sub;
    private int unDo_sub;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initViewAndData() {
        // Passes the launching intent, so the intent parameter and initData's own getIntent calls
        // read the same extras.
        initData(getIntent());
    }

    private void initData(Intent intent) {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.exam_res);
        toolbar_right_2.setVisibility(View.VISIBLE);
        toolbar_right_2.setText("");
        examId = getIntent().getStringExtra("examId");
        integral = getIntent().getStringExtra("integral");
        totalsec = getIntent().getIntExtra("totalsec", 0);
        isMonthly = getIntent().getBooleanExtra("isMonthly", false);
        String result = intent.getStringExtra("resultData");
        // resultEntity may be null here. In that case everything in the block below, including the
        // jifen text, keeps its layout default.
        resultEntity = GsonUtil.parseJsonStringToType(result, ExeResultEntity.class);
        if (isMonthly) {
            mLinearLayout.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
        }
        if (null != resultEntity) {
            jifen.setText(integral);
            //设置最后的结果和圆弧进程
            mMyView.setNeedshowType("分");
            mMyView.setTextPaintSize(55);
            mMyView.setScore(resultEntity.examScore + "");
            mMyView.setSesameLevel(getLevel(resultEntity.isPass));
            // The dial receives three times the score, while setScore shows the raw value; for
            // example, 80 is displayed as 80 and passed to change as 240.
            mMyView.change(resultEntity.examScore * 3);  // 设置最后的积分分数
            //设置细节
            error_sub = resultEntity.totalErrorNum;
            unDo_sub = resultEntity.dropNum;
            exam_time.setText("用时 "+TimeUtils.getDate(resultEntity.examDuration));
            total_time.setText("规定用时: "+getTotalSec(totalsec));
            // For totalErrorNum 3 and dropNum 1 this reads 答错3题,弃考1题.
            mReDetail.setText("答错" + error_sub + "题,弃考" + unDo_sub + "题");

            // 居中的图片和名称和备注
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

    @OnClick({R.id.re, R.id.toolbar_back, R.id.exam_res, R.id.toolbar_right_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re:
                // Checked before building the intent, so the review screen never opens for a
                // result with no errors, or when resultData did not parse.
                if (error_sub == 0) {
                    ToastUtils.show("您本次没有错题哦~");
                    return;
                }
                Intent intent = new Intent(this, LookOverErrorSubjectsActivity.class);
                intent.putExtra("type", "errorSub");
                intent.putExtra("examId", examId);
                startActivity(intent);
                break;
            case R.id.exam_res:
                Intent intent1 = new Intent(this, MyScoreActivity.class);
                // The lianxi extra is forwarded unchanged and is null if the launcher did not set
                // it.
                String lianxi = getIntent().getStringExtra("lianxi");
                intent1.putExtra("lianxi", lianxi);
                startActivity(intent1);
                break;
            case R.id.toolbar_back:
                // Starts HomeActivity without finishing this screen.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.toolbar_right_2:
                // Without a parsed result there is nothing to draw, so the share is skipped with
                // no message.
                if (null == resultEntity) {
                    return;
                }
                RxPermissions permissions = new RxPermissions(this);
                // requestEach emits one Permission per requested name. With a single name here,
                // accept runs once per click.
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // onNext会运行多次，依据权限的多少而定，所以需要加判断
                                if (permission.granted) {
                                    Log.e(TAG, permission.name + " is granted.");
                                    // The share view is filled with the same entity and allowed
                                    // time, then rendered to a bitmap that saveImage recycles
                                    // after writing.
                                    ShareExamResView examResView = new ShareExamResView(ExamResultActivity.this);
                                    examResView.setInfo(resultEntity, totalsec);
                                    Bitmap bitmap = examResView.createImage();

                                    String imgPath = saveImage(bitmap);
                                    if (imgPath == null) {
                                        ToastUtils.show("图片保存失败");
                                        return;
                                    }

                                    SharePlatformDialog dialog = SharePlatformDialog.newInstance("", LocalModle.getClassStuID(), imgPath, "");
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.add(dialog, dialog.getTag());
                                    // commitAllowingStateLoss lets the dialog be added even if the
                                    // permission result arrives after the activity's state was
                                    // saved.
                                    fragmentTransaction.commitAllowingStateLoss();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    Log.e(TAG, permission.name + " is denied. More info should be provided.");

                                } else {
                                    Log.e(TAG, permission.name + " is denied.");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
                break;
        }
    }

    /**
     * Integer division drops leftover seconds: 150 gives 2分钟 and 59 gives 0分钟.
     */
    public static String getTotalSec(int myTime1){
        int myTime = myTime1 / 60;
        return myTime+"分钟";
    }

    /**
     * Writes the image to the fixed external-storage path 111/shareImage.png, replacing it on
     * every call. Returns null if writing failed.
     */
    private String saveImage(Bitmap bitmap) {
        String imgPath = "";
        // mkdirs below ensures the directory exists before the stream opens the file inside it.
        File defaultfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + "111");
        if (defaultfile.exists()) {
            defaultfile.delete();
        }
        defaultfile.mkdirs();

        File file = new File(defaultfile, "shareImage.png");

        FileOutputStream outStream = null;
        boolean saved = false;
        try {
            outStream = new FileOutputStream(file);
            // A false return from compress becomes an IOException, so it takes the same path as a
            // write failure and saved stays false.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)) {
                throw new IOException("compress failed");
            }
            outStream.flush();
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                // A failed close also counts as a failed save, even after a successful flush.
                saved = false;
                e.printStackTrace();
            }
        }
        // The bitmap is recycled whether or not the write succeeded, so callers must not use it
        // after this call.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (!saved) {
            return null;
        }
        imgPath = file.getAbsolutePath();
        return imgPath;
    }

    /**
     * isPass 1 maps to the pass label and 2 to the fail label. Any other value, such as 0, shows
     * 计算中...
     */
    public static String getLevel(int isPass) {
        if (isPass == 2) {
            return "不合格";
        } else if (isPass == 1) {
            return "合格";
        } else {
            return "计算中...";
        }
    }
}
