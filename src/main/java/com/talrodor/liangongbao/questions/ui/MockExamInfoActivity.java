/*
 * Shows one mock exam's info card and turns a tap on its start button into either a recharge
 * prompt or a detail dialog. onResume asks the presenter for test info, and onGetTestInfo keeps
 * the entity and fills in the title, validity days and remaining count. getPublicExams stores the
 * rule, duration and member exam id, then requests the questions. onGetExams launches
 * MockExerciseActivity with those stored values, so it depends on getPublicExams having run first.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockYjInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MockYjInfoPresenter;
import com.talrodor.liangongbao.questions.view.MockExamInfoDialog;
import com.talrodor.liangongbao.questions.view.ToRechangeDialog;

import java.util.List;

public class MockExamInfoActivity extends BaseActivity<MockYjInfoContact.presenter> implements MockYjInfoContact.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.start_exam)
    ImageView start_exam;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_count)
    TextView left_count;
    @BindView(R.id.deadtime)
    TextView deadtime;
    /**
     * ruleId, totalsec and mMemberExamId are set together in getPublicExams; onGetExams later
     * reads totalsec and mMemberExamId.
     */
    private String ruleId;
    private int totalsec;
    private String mMemberExamId;

    /**
     * Null until the first onGetTestInfo, so until then a tap on start can only reach the recharge
     * check.
     */
    private MockInfoEntity infoEntity;
    private Typeface typeFace;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jiangyin_mock_info;
    }


    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("危化、治金、烟花模拟练习");
        number.setText("1");
        // Loaded once from assets and applied only to a finite remaining count. createFromAsset
        // throws if the font file is absent.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested again on every resume, so the remaining count and validity are current when
        // the screen comes back.
        getPresenter().getTestInfo();
    }

    @Override
    public MockYjInfoContact.presenter initPresenter() {
        return new MockYjInfoPresenter(this);
    }

    @OnClick({R.id.toolbar_back, R.id.start_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.start_exam:
                // The recharge dialog opens only when the text is exactly "0" after trimming. Any
                // other text, including "不限", opens the detail dialog once the test info is loaded.
                if ("0".equals(left_count.getText().toString().trim())) {
                    showDialog();
                } else if (infoEntity != null) {
                    ShowDetailDialog(infoEntity.totalNum, infoEntity.judgeNumT, infoEntity.judgeMarkT, infoEntity.radioNumT, infoEntity.radioMarkT, infoEntity.multiselectNumT, infoEntity.multiselectMarkT, infoEntity.totalScore, infoEntity.examDuration, infoEntity.passScore, infoEntity.memberExamId,infoEntity.ruleId);
                }
                break;
        }
    }

    @Override
    public void onGetTestInfo(MockInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
        title.setText(infoEntity.examName);
        // For example, surplusDays 30 shows "有效期: 30天".
        deadtime.setText("有效期: " + infoEntity.surplusDays + "天");
                if (infoEntity.surplusNum < 0) {//负数时为无限次
                    left_count.setText("不限");
                } else {
                    // A finite count, such as surplusNum 3, shows "剩余次数: 3" in this font. Once
                    // set, the typeface stays on the view even if a later response is unlimited.
                    left_count.setTypeface(typeFace);
                    left_count.setText("剩余次数: " + infoEntity.surplusNum);
                }
    }


    @Override
    public void onGetExams(List<ExamInfoEntity> examInfoEntityList) {
        // A null or empty question list stops here with a toast, so no exercise screen opens
        // without questions.
        if (examInfoEntityList == null || examInfoEntityList.size() == 0) {
            ToastUtils.show("暂无试题");
            return;
        }
        Intent intent = new Intent(this, MockExerciseActivity.class);
        // totalsec and mMemberExamId are whatever getPublicExams last stored; if it never ran,
        // they are 0 and null.
        intent.putExtra("type", "PublicMockExamInfoActivity");
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("memberExamId", mMemberExamId);
        intent.putExtra("list", GsonUtil.parseTypeToString(examInfoEntityList));
        startActivity(intent);
    }

    public void ShowDetailDialog(int totalNum,int judgeNumT, int judgeMarkT, int radioNumT, int radioMarkT, int multiselectNumT,
                                 String multiselectMarkT, int totalScore, int examDuration, int passScore, String memberExamId,String ruleId) {

        // The dialog gets the question counts, total and pass score, duration and ids, plus an
        // empty string and a fixed type key.
        MockExamInfoDialog dialog = MockExamInfoDialog.newInstance(totalNum,judgeNumT, radioNumT, multiselectNumT, totalScore,
                passScore, examDuration, memberExamId, ruleId,"", "public_exam_info_yj");
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // but the dialog is lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void getPublicExams(String memberExamId, String ruleId, int totalsec) {
        this.ruleId = ruleId;
        this.totalsec = totalsec;
        mMemberExamId = memberExamId;
        // The request carries the app version name and the current class student id, with an empty
        // last argument.
        getPresenter().getExams(AppUtils.getVersionName(this), LocalModle.getClassStuID(), ruleId, memberExamId, "");
    }

    public void showDialog() {
        // Used when no attempts remain; it is added as a fragment the same way as the detail
        // dialog.
        ToRechangeDialog dialog = ToRechangeDialog.newInstance("模考剩余次数为0，请充值");
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog, dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Part of the view contract; this screen does nothing with it.
     */
    @Override
    public void onGetExamInfo(List<ExamInfoEntity> exerciseEntityList) {
    }

}
