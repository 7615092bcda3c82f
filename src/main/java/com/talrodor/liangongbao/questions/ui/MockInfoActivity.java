/*
 * Shows the rules of a mock exam and the number of attempts left, then starts the exam. The
 * presenter is asked for exam info on creation and again whenever a new intent arrives.
 * onGetTestInfo fills the text views and keeps the entity. The start button later needs that
 * entity for its rule and member exam ids, and onGetExamInfo needs it for the duration passed to
 * MockExerciseActivity. The start button reads the displayed count rather than the entity, so a
 * shown count of zero opens a recharge dialog instead of starting.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MockInfoPresenter;
import com.talrodor.liangongbao.questions.view.ToRechangeDialog;

import java.util.List;

public class MockInfoActivity extends BaseActivity<MockInfoContact.presenter> implements MockInfoContact.view {
    @BindView(R.id.activity_testinfo_title)
    TextView mActivityTestinfoTitle;
    @BindView(R.id.activity_testinfo_detail)
    TextView mActivityTestinfoDetail;
    @BindView(R.id.activity_testinfo_detail_2)
    TextView activity_testinfo_detail_2;
    @BindView(R.id.activity_testinfo_detail_3)
    TextView activity_testinfo_detail_3;
    @BindView(R.id.left_time)
    TextView left_time;
    @BindView(R.id.start_test)
    TextView mStartTest;
    @BindView(R.id.recharge)
    TextView recharge;
    private MockInfoEntity infoEntity;
    private Typeface typeFace;

    @Override
    public void initViewAndData() {
        // The typeface is loaded from assets once and applied only when a numeric remaining count
        // is shown.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_color), 0, true);
        getPresenter().getTestInfo();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Requesting again on a new intent refreshes the info when this existing instance is
        // brought back to the front.
        getPresenter().getTestInfo();
    }

    @Override
    public void onGetTestInfo(MockInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
        mActivityTestinfoTitle.setText(infoEntity.examName);
        mActivityTestinfoDetail.setText("总题数: " + infoEntity.totalNum + "个"
                + " 判断题: " + infoEntity.judgeNumT + "个"
                + " 每题" + infoEntity.judgeMarkT + "分"
                + " 单选题: " + infoEntity.radioNumT + "个"
                + " 每题" + infoEntity.radioMarkT + "分"
                + " 多选题: " + infoEntity.multiselectNumT + "个"
                + " 每题" + infoEntity.multiselectMarkT + "分");
        // examDuration is divided by 60 with integer division, so 5400 shows 90 and 90 shows 1.
        activity_testinfo_detail_2.setText("总分: " + infoEntity.totalScore + "分 " +
                "考试时长: " + (infoEntity.examDuration / 60) + "分钟 ");
        activity_testinfo_detail_3.setText("及格分" + infoEntity.passScore + "分");
        //剩余次数
        if (infoEntity.surplusNum < 0) {
            // A negative remaining count gets a larger fixed label instead of a number, and the
            // custom typeface is not applied.
            left_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            left_time.setText("不限");
        } else {
            left_time.setTypeface(typeFace);
            // A count of zero is shown as "0", the exact text onViewClicked compares against to
            // block starting.
            left_time.setText(infoEntity.surplusNum + "");
        }
    }

    public void showDialog() {
        ToRechangeDialog dialog = ToRechangeDialog.newInstance("模考剩余次数为0，请充值");
        // Uses the platform fragment manager. commitAllowingStateLoss lets the commit go through
        // after the state has been saved, where a plain commit would throw.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetExamInfo(List<ExamInfoEntity> exerciseEntityList) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        // The duration comes from the infoEntity stored by onGetTestInfo.
        intent.putExtra("totalsec", infoEntity.examDuration);
        intent.putExtra("list", GsonUtil.parseTypeToString(exerciseEntityList));
        intent.putExtra("type", "startinfo");
        startActivity(intent);
        // finish removes this screen, so going back from the exercise does not return here.
        finish();
    }

    @Override
    public MockInfoContact.presenter initPresenter() {
        return new MockInfoPresenter(this);
    }

    @OnClick({R.id.get_free, R.id.recharge, R.id.start_test})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.get_free:
                // Does nothing until a locally stored entity exists; its exam count and
                // kungFuValue are passed to KungFuActivity.
                if (LocalModle.getLocalEntity() == null) return;
                intent = new Intent(this, KungFuActivity.class);
                intent.putExtra("count", LocalModle.getLocalEntity().sumExamNum);
                intent.putExtra("percent", LocalModle.getLocalEntity().kungFuValue);
                startActivity(intent);
                return;
            case R.id.recharge:
                intent = new Intent(this, SelecRechangeActivity.class);
                intent.putExtra("from", "offline_rechange");
                startActivity(intent);
                break;
            case R.id.start_test:
                //剩余次数为0，弹窗提醒充值
                if ("0".equals(left_time.getText().toString().trim())) {
                    showDialog();
                    return;
                }
                // Taps that arrive before the info has loaded are ignored.
                if (infoEntity == null) return;
                getPresenter().startExam(infoEntity.ruleId, infoEntity.memberExamId);
                break;
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_testinfo;
    }
}
