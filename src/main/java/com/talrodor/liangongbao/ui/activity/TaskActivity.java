/*
 * Shows the points (积分) screen: the total score and a list of tasks, all parsed from the JSON
 * string passed in the "data" intent extra. Tapping a task asks the presenter for that task's
 * content, and the presenter answers through the onGet... callbacks. Those callbacks open a dialog
 * or start an exercise screen. The monthly path takes two round trips: onGetMonthlyQuestion shows
 * an info dialog and saves the entity, and confirming it requests the exam, whose result in
 * onGetMonthlyExam reads the saved duration. The task ids read at start are later passed to the
 * points-detail screen.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.questions.ui.MockExerciseActivity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.TaskAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.TaskContacts;
import com.talrodor.liangongbao.dialogFragment.DailyStudyDialog_2;
import com.talrodor.liangongbao.questions.view.MockExamInfoDialog;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.common.entity.month.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.common.entity.TaskEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.TaskPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity<TaskContacts.p> implements TaskContacts.v {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Replaced in initViewAndData by the parsed entity's own task list, which is also the list
     * handed to the adapter, so click positions index the same data the adapter shows.
     */
    private List<TaskEntity.TaskBean> mTaskEntityList = new ArrayList<>();
    private TaskAdapter mAdapter;
    private TaskEntity mTaskEntity;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.score)
    TextView mScore;
    private String everydayTaskId;
    private String weeklyTaskId;
    private String monthlyTaksId;
    private String noticeTaskId;

    @Override
    public TaskContacts.p initPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_task_activity;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mTitle.setText("积分");
        // The activity cannot show anything without this extra; every later step reads from the
        // parsed entity.
        mTaskEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), TaskEntity.class);
        mTaskEntityList = mTaskEntity.task;
        // Ids are taken by list position, not by taskType, so the intent must hold at least four
        // tasks in this order for the detail screen to get matching ids.
        everydayTaskId = mTaskEntityList.get(0).taskId;
        weeklyTaskId = mTaskEntityList.get(1).taskId;
        monthlyTaksId = mTaskEntityList.get(2).taskId;
        noticeTaskId = mTaskEntityList.get(3).taskId;
        mScore.setText(mTaskEntity.totalIntegral + "");
        mAdapter = new TaskAdapter(R.layout.item_task, mTaskEntityList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing unless the user is full staff and an employee record is stored
                // locally.
                if (LocalModle.isFullStaff()) {
                    TaskEntity.TaskBean taskBean = mTaskEntityList.get(position);
                    UserInfoEntity.EmpBean empEntity = LocalModle.getEmpEntity();
                    if (empEntity == null) {
                        return;
                    }
                    // The taskType values 0 to 2 each request content from the presenter, and 3
                    // opens the consult screen directly with no server call; any other value is
                    // ignored.
                    switch (taskBean.taskType) {
                        case 0://每日题
                            getPresenter().getEveryDayQuestion(empEntity.deptEmpId);
                            break;
                        case 1://每周题
                            getPresenter().getWeeklyQuestion(empEntity.deptEmpId, false);
                            break;
                        case 2://每月考
                            getPresenter().getMonthlyQuestion(empEntity.deptEmpId);
                            break;
                        case 3:
                            startActivity(new Intent(TaskActivity.this, SafetyConsultActivity.class));
                            break;
                        default:
                    }
                }
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passing false with the RecyclerView's parent gives the header correct layout params
        // without attaching it; the adapter attaches it above the task rows.
        View header = getLayoutInflater().inflate(R.layout.item_task_header, (ViewGroup) mRv.getParent(), false);
        mAdapter.addHeaderView(header);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onGetEveryDayQuestion(EveryDayQuestionEntity item) {
        // The entity is turned back into JSON because the dialog takes its data as a string
        // argument.
        DailyStudyDialog_2 instance = DailyStudyDialog_2.newInstance(GsonUtil.parseTypeToString(item));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(instance, instance.getTag());
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state, at the cost of the dialog being dropped if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onGetWeeklyQuestion(List<WeeklyQuestionBean> item) {
        // Both a null list and an empty list show the "no questions" toast instead of opening the
        // weekly screen.
        if (item != null && item.size() != 0) {
            String string = GsonUtil.parseTypeToString(item);
            LogUtils.e("json",string);
            startActivity(new Intent(getActivity(), WeeklyExeciseDetailActivity.class)
                    .putExtra("data", string));
        } else {
            ToastUtils.show("暂无题目");
        }
    }

    /**
     * Filled by onGetMonthlyQuestion and read by onGetMonthlyExam, so an exam result must come
     * only after a monthly question has been received.
     */
    private MonthlyQuestionInfoEntity mMonthlyQuestionInfoEntity;

    @Override
    public void onGetMonthlyQuestion(MonthlyQuestionInfoEntity item) {
        mMonthlyQuestionInfoEntity = item;
        // The numeric scores and duration are cast to int for the dialog, so any fractional part
        // is dropped, e.g. a value of 59.9 is passed as 59.
        MockExamInfoDialog instance = MockExamInfoDialog.newInstance(item.totalNum, item.judgeNumT,
                item.radioNumT, item.multiselectNumT, (int) item.totalScore, (int) item.passScore, (int) item.examDuration,"", item.ruleId, item.empTaskId, "monthly");
        instance.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... params) {
                // The ids come from the same entity the dialog was built from, so the exam
                // requested matches the rules shown to the user.
                getPresenter().getMonthlyExam(item.empTaskId, item.ruleId, LocalModle.getdeptEmpId());
            }

            @Override
            public void onClickCancle(Object... params) {

            }
        });
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(instance, instance.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onGetMonthlyExam(List<ExamInfoEntity> item) {
        if (item != null && item.size() != 0) {
            Intent intent = new Intent(getActivity(), MockExerciseActivity.class);
            intent.putExtra("type", "MonthlyExam");
            // The duration comes from the entity saved earlier, not from the exam list passed in
            // here.
            intent.putExtra("totalsec", (int) mMonthlyQuestionInfoEntity.examDuration);
            intent.putExtra("list", GsonUtil.parseTypeToString(item));
            startActivity(intent);
        } else {
            ToastUtils.show("暂无题目");
        }
    }

    /**
     * One handler serves all three ids because each binding sends its click here, so the branch is
     * chosen by view id.
     */
    @OnClick({R.id.back, R.id.img_rule, R.id.detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_rule:
                Intent intent = new Intent(this, BigPicActitity.class);
                intent.putExtra("from", "TaskActivity");
                startActivity(intent);
                break;
            case R.id.detail:
                // The four ids collected at start are passed under fixed keys for the detail
                // screen to read.
                startActivity(new Intent(this, IntegralDetailActivity.class)
                        .putExtra("everydayTaskId", everydayTaskId)
                        .putExtra("weeklyTaskId", weeklyTaskId)
                        .putExtra("monthlyTaksId", monthlyTaksId)
                        .putExtra("noticeTaskId", noticeTaskId)
                );
                break;
        }
    }
}
