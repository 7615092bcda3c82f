/*
 * One screen serves both mock exams and mock practice: any non-null "lianxi" extra selects
 * practice, and the extra is passed on to the adapter, MyScoreActivity and MockExerciseActivity.
 * Each onResume reloads the exam list through the presenter, which answers in onResult.
 * getPublicExams stores the member exam id, rule id and totalsec before it asks the presenter for
 * questions. onGetExams reads those stored values when it opens MockExerciseActivity, so the two
 * must pair up call for call. The menu buttons open other screens directly, or fetch collections
 * and show them through onGetCollecttions.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.mine.ui.MyErrorSubsActivity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.KungFuActivity;
import com.talrodor.liangongbao.questions.ui.MockExerciseActivity;
import com.talrodor.liangongbao.questions.ui.SelectedExamTypeActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.adapters.PublicMockExamInfoAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.PublicMockExamInfoContact;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.presenters.PublicMockExamInfoPresenter;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟考试  和 模拟练习 共用这个页面
 * 由intent传过来的 lianxi 字段来区分
 */
public class PublicMockExamInfoActivity extends BaseActivity<PublicMockExamInfoContact.p> implements PublicMockExamInfoContact.v {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private PublicMockExamInfoAdapter mAdapter;
    private List<PublicMockExamInfoEntity> mList = new ArrayList<>();
    /**
     * Set by getPublicExams; onGetExams forwards mMemberExamId and totalsec to
     * MockExerciseActivity, so before the first getPublicExams call they are null and 0.
     */
    private String mMemberExamId;
    private String ruleId;
    private int totalsec;


    @Override
    public PublicMockExamInfoContact.p initPresenter() {
        return new PublicMockExamInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_public_mock_info;
    }


    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        // Only presence is checked, so any non-null value gives the practice title.
        if (getIntent().getStringExtra("lianxi") != null) {
            mToolbarTitle.setText("模拟练习");
        } else {
            mToolbarTitle.setText("模拟考试");
        }

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts on the still-empty list; rows appear once onResult supplies data.
        mAdapter = new PublicMockExamInfoAdapter(R.layout.item_public_mock_exam_info, mList,getIntent().getStringExtra("lianxi"));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(3), Dp2pxUtil.dp2px(10)));
        mRv.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        // Reloading here rather than in initViewAndData refreshes the list every time the screen
        // comes back to the front, for example after an exam started from it.
        super.onResume();
        // Full-staff members are identified by department employee id and send an empty class
        // student id; everyone else sends the class student id and an empty department id.
        if (LocalModle.isFullStaff()) {//全员的情况
            getPresenter().getData(LocalModle.getMemberId(), "", LocalModle.getdeptEmpId());
        } else {
            getPresenter().getData(LocalModle.getMemberId(), LocalModle.getClassStuID(), "");
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right_img, R.id.bind_card_psw,
            R.id.mine_collection,R.id.mine_error_sub,R.id.recharge,
            R.id.mine_score})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.mine_score:{
                //我的成绩
                Intent intent = new Intent(this, MyScoreActivity.class);
                intent.putExtra("lianxi",getIntent().getStringExtra("lianxi"));
                startActivity(intent);
                break;
            }
            case R.id.recharge:{
                //充值
                Intent intent = new Intent(this, SelectedExamTypeActivity.class);
                intent.putExtra("type","recharge");
                startActivity(intent);
                break;
            }
            case R.id.mine_collection:{
                //我的收藏
                getPresenter().getCollecttions(LocalModle.getClassStuID(),1);
                break;
            }

            case R.id.mine_error_sub:{
                //我的错题集
                startActivity(new Intent(getActivity(), MyErrorSubsActivity.class));
                break;
            }

            case R.id.bind_card_psw:{
                //绑定卡密
                Intent intent = new Intent(this, SelectedExamTypeActivity.class);
                intent.putExtra("type","bind");
                startActivity(intent);
                break;
            }
            case R.id.toolbar_back: {
                finish();
                break;
            }
            case R.id.toolbar_right_img: {
                //功夫
                if (LocalModle.getLocalEntity()==null){
                    return;
                }
                Intent intent = new Intent(this, KungFuActivity.class);
                intent.putExtra("count",LocalModle.getLocalEntity().sumExamNum);
                intent.putExtra("percent",LocalModle.getLocalEntity().kungFuValue);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResult(List<PublicMockExamInfoEntity> mList) {
        // The presenter's list replaces the field, so later reads see the same list the adapter
        // shows.
        this.mList = mList;
        mAdapter.setNewData(this.mList);
    }


    @Override
    public void onGetCollecttions(List<MyAllErrorEntity> valueList) {
            // An empty collection only shows a toast; otherwise the whole list goes to
            // ChapterExeActivity as one JSON string.
            if (valueList.size()==0){
                ToastUtils.show("当前收藏为空");
                return;
            }
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from","mine_collection");
            intent.putExtra("collections", GsonUtil.parseTypeToString(valueList));
            startActivity(intent);
    }

    @Override
    public void onGetExams(List<ExamInfoEntity> value) {
        // Null and empty results both stop here with a toast, so MockExerciseActivity never opens
        // without questions.
        if (value==null||value.size()==0){
            ToastUtils.show("暂无试题");
            return;
        }
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("type", "PublicMockExamInfoActivity");
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("memberExamId", mMemberExamId);
        intent.putExtra("lianxi",getIntent().getStringExtra("lianxi"));
        intent.putExtra("list", GsonUtil.parseTypeToString(value));
        startActivity(intent);
    }

    /**
     * Records the chosen exam before the request, because onGetExams receives only the questions
     * and must still pass on the member exam id and totalsec. The ids follow the same full-staff
     * rule as onResume, with the app version name sent first.
     */
    public void getPublicExams(String memberExamId, String ruleId,int totalsec) {
        this.ruleId = ruleId;
        this.totalsec = totalsec;
        this.mMemberExamId = memberExamId;
        if (LocalModle.isFullStaff()) {//全员的情况
            getPresenter().getExams(AppUtils.getVersionName(this), "", ruleId, memberExamId, LocalModle.getdeptEmpId());
        } else {
            getPresenter().getExams(AppUtils.getVersionName(this), LocalModle.getClassStuID(), ruleId, memberExamId, "");
        }
    }
}
