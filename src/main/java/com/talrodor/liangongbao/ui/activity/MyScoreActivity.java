/*
 * Shows the user's exam results: a pass-rate gauge, counts, a rank and a list of past scores.
 * Setup adjusts the title bar and calls getData. When the network is up, getData builds the list
 * and asks the presenter for score info, and the presenter answers through getMyExemsInfo. That
 * callback fills the header and swaps in the score list. Tapping a failed entry stores its
 * duration in mExamDuration and asks the presenter to start the exam. The presenter then calls
 * onGetExamList, which opens the mock exam with that stored duration and closes this screen.
 * Tapping a passed entry opens its review screen instead.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.questions.ui.LookOverErrorSubjectsActivity;
import com.talrodor.liangongbao.questions.ui.MockExerciseActivity;
import com.talrodor.liangongbao.questions.ui.MockZhuAnInfoActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.adapters.MyScoreAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.questions.contacts.MyScoreContact;
import com.talrodor.liangongbao.questions.view.MyView;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MyAchievementPresenter;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseActivity<MyScoreContact.presenter> implements MyScoreContact.view {


    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.myView)
    MyView mMyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyScoreAdapter adapter;
    /**
     * The item click listener indexes this field by adapter position, so it must always be the
     * same list the adapter shows; getMyExemsInfo keeps the two in step.
     */
    private List<MyScoreEntity.MyScoreBean> myScore = new ArrayList<>();
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.tool_bar_title)
    TextView mToolbarTitle;
    @BindView(R.id.class_order_num)
    TextView class_order_num;
    /**
     * Carries the tapped entry's examDate from the click to onGetExamList, because the presenter's
     * response does not include it.
     */
    private int mExamDuration;
    @BindView(R.id.class_order)
    TextView mClassOrder;
    @BindView(R.id.go_to_test)
    TextView mGoToTest;
    @BindView(R.id.no_date_view)
    RelativeLayout no_date_view;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    @BindView(R.id.tv_counts)
    TextView tv_counts;

    @Override
    public void initViewAndData() {
        useIntrudeBar();
        mToolbarTitle.setText("我的成绩");
        // Only the presence of the "lianxi" extra matters, not its value: any non-null string
        // picks the alternative button and counter texts.
        if (getIntent().getStringExtra("lianxi") != null) {
            mGoToTest.setText("去练习");
            tv_counts.setText("累计练习次数");
        } else {
            mGoToTest.setText("去考试");
            tv_counts.setText("累计考试次数");
        }
        // A 45dp bar pushed down by the status bar height keeps the title below the system bar
        // that useIntrudeBar lets the content draw under.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp2pxUtil.dp2px(45));
        params.topMargin = DeviceUtils.getStatusBarHeight();
        mTitleRl.setLayoutParams(params);
        getData();

    }


    /**
     * Without a network connection, the empty-state view is shown and tapping its image calls
     * getData again. Otherwise, the adapter and list are built and the scores are requested.
     */
    public void getData() {
        if (NetworkUtil.isNetworkAvailable()) {
            no_date_view.setVisibility(View.GONE);
            // The adapter starts on the current, possibly empty, myScore list. The real data
            // arrives later through getMyExemsInfo.
            adapter = new MyScoreAdapter(R.layout.item_online_exam, myScore);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyScoreEntity.MyScoreBean bean = myScore.get(position);
                    // isPass of 0 means the entry can be retaken. Any other value, including ones
                    // other than 1, opens the review screen.
                    if (bean.isPass == 0) {//准备重新考试
                        mExamDuration = bean.examDate;
                        getPresenter().startExam(LocalModle.getClassStuID(), bean.examId);
                    } else {//已经考试完成,查看详情
                        Intent intent = new Intent(MyScoreActivity.this, LookOverErrorSubjectsActivity.class);
                        intent.putExtra("type", "MyScoreActivity");
                        intent.putExtra("examId", bean.examId);
                        startActivity(intent);
                    }
                }
            });
            mRecyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(6), Dp2pxUtil.dp2px(6)));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
            // The request needs both the class-student id and the member id, and it replies
            // through getMyExemsInfo.
            getPresenter().getScoreInfo(LocalModle.getClassStuID(), LocalModle.getMemberId());

        } else {
            no_date_view.setVisibility(View.VISIBLE);
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> list) {
        // The question list is serialised to a JSON string with Gson for the intent, and the
        // duration comes from the entry tapped earlier.
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        // This screen finishes so that going back from the exam does not return to stale scores.
        finish();
    }


    @Override
    public MyScoreContact.presenter initPresenter() {
        return new MyAchievementPresenter(this);
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * Left empty, so a monthly list delivered here has no effect on this screen.
     */
    @Override
    public void getMonthlyList(List<MyScoreEntity.MyScoreBean> myScoreInfos) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_achievements;
    }

    @Override
    public void getMyExemsInfo(MyScoreEntity entity) {
        // The gauge gets the pass rate as a percentage label and an angle-like value of three
        // times the rate, so a pass of 80 shows "80%" and calls change(240).
        mMyView.setNeedshowType("");
        mMyView.setTextPaintSize(35);
        mMyView.setScore(entity.pass + "%");
        mMyView.setSesameLevel("合格率");
        mMyView.change(entity.pass * 3);
        mTv1.setText(entity.passCount + "");
        mTv2.setText(entity.examCount + "");
        mTv3.setText(entity.avgScore + "");
        class_order_num.setText(entity.passRank + "");//合格率排名

        // The listener is attached only once data has arrived, so the go-to button does nothing
        // before the first response.
        mGoToTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online users and full staff go straight to the public mock exam. Anyone else
                // needs a stored class entity, and without one is sent to pick a class.
                if (LocalModle.isOnlineUser()) {//普通用户
                    startActivity(new Intent(MyScoreActivity.this, PublicMockExamInfoActivity.class));
                } else if (LocalModle.isFullStaff()) {//固定学员
                    startActivity(new Intent(MyScoreActivity.this, PublicMockExamInfoActivity.class));
                } else {
                    UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                    if (localEntity == null) {
                        ToastUtils.show("请先选择班级!");
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("from", "MyScoreActivity");
                        startActivity(intent);
                    } else {//学员
                        // Among users with a class, role 3 is stopped with a toast, examType 2 is
                        // stopped as expired, and jobType chooses between the assistant-specific
                        // info screen and the public one.
                        if (localEntity.memberRole == 3) {//游客
                            ToastUtils.show("登录后即可体验该功能!");
                        } else {//学员
                            if (localEntity.examType == 2) {//过期
                                ToastUtils.show("模拟考试已过期!");
                            } else {
                                if (localEntity.jobType) {//助安
                                    startActivity(new Intent(getActivity(), MockZhuAnInfoActivity.class));
                                } else {
                                    startActivity(new Intent(MyScoreActivity.this, PublicMockExamInfoActivity.class));
                                }
                            }
                        }
                    }
                }
            }
        });
        // The field is reassigned before the adapter is given the list, so a later click reads the
        // same list that is on screen.
        myScore = entity.myScore;
        adapter.setNewData(myScore);
    }
}
