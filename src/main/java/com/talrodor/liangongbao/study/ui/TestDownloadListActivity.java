/*
 * Shows the current employee's department, name and list of tests, and opens an exam when a test
 * is tapped. The presenter does the fetching and answers through the view callbacks. onResume
 * reloads the test list every time the screen shows, while initViewAndData asks for the department
 * name once. A tap stores the test's isWho as activityId and asks whether an exam was already
 * taken. onGetIsExam then either goes straight on or first shows a warning dialog. When the exam
 * info arrives, the exam screen opens with it. activityId carries the tapped test from the tap
 * through the later callbacks.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.interfaces.OnlineTestListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.ui.OnlineExamZhuanxiangActivity;
import com.talrodor.liangongbao.questions.view.OnlineTestDialog;
import com.talrodor.liangongbao.study.adapters.TestDownloadListAdapter;
import com.talrodor.liangongbao.study.contacts.TestListContract;
import com.talrodor.liangongbao.study.entity.TestListEntity;
import com.talrodor.liangongbao.study.presenters.TestListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TestDownloadListActivity extends BaseActivity<TestListContract.p>
        implements TestListContract.v {

    @BindView(R.id.toolbar_title)
    TextView mToolbar_title;

    @BindView(R.id.activity_rv)
    RecyclerView mTestDownloadRv;

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;

    @BindView(R.id.tv_stuName)
    TextView tv_stuName;

    TestDownloadListAdapter mAdapter;

    /**
     * Replaced wholesale by onGetTestListActivity. The click listener indexes this field, so it
     * must hold the same list the adapter shows.
     */
    private List<TestListEntity> activityList = new ArrayList<>();
    //考试ID
    private String activityId;
    /**
     * Held so the dialog's own buttons can dismiss it.
     */
    private OnlineTestDialog onlineTestDialog;

    @Override
    public TestListContract.p initPresenter() {
        return new TestListPresenter(this);
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back button is the only view bound to this handler.
        if (id == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void initViewAndData() {
        usefullScreenIntrudeBar();
        String from = getIntent().getStringExtra("from");
        // TextUtils.isEmpty guards against a null extra before equals. Any other or absent value
        // gives the default title.
        if(!TextUtils.isEmpty(from) && from.equals("专项考试")){
            mToolbar_title.setText("专项考试");

        }else{
            mToolbar_title.setText("在线考试");

        }

        mTestDownloadRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled once the list arrives after onResume.
        mAdapter = new TestDownloadListAdapter(R.layout.item_test_list, activityList);
        mTestDownloadRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes activityList, which matches the adapter data because
                // both are set together.
                TestListEntity testListEntity = activityList.get(position);
                // Saved as a string for use in the exam-info request and the exam screen.
                activityId = testListEntity.getIsWho() + "";

                //判断是否考过试
                getPresenter().startisExam(LocalModle.getdeptEmpId(),
                        activityList.get(position).getIsWho() + "");
            }
        });
        getPresenter().getDeptName(LocalModle.getdeptEmpId(), "2");
    }

    @Override
    public void onGetTestListActivity(List<TestListEntity> entities) {
        activityList = entities;
        mAdapter.setNewData(entities);
    }

    @Override
    public void onGetIsExam(IsExamEntity entity) {
        // The test proceeds directly when the warning is empty or ispass is not "SUCCESS". Only a
        // non-empty warning together with "SUCCESS" shows the dialog first.
        if (entity.warning.isEmpty() || !"SUCCESS".equals(entity.ispass)) {
            getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), activityId);
        } else {
            onlineTestDialog = OnlineTestDialog.newInstance(entity.warning);
            onlineTestDialog.setListener(new OnlineTestListener() {
                @Override
                public void onGoTest() {
                    // Going on dismisses the dialog and requests exam info. onChane only dismisses
                    // it.
                    onlineTestDialog.dismissAllowingStateLoss();
                    getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), activityId);
                }

                @Override
                public void onChane() {
                    onlineTestDialog.dismissAllowingStateLoss();
                }
            });
            // Uses the framework FragmentManager. commitAllowingStateLoss avoids an exception if
            // the callback arrives after the activity's state is saved.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(onlineTestDialog, onlineTestDialog.getTag());
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        // activityId comes from the most recent tap, and the exam info is passed as a JSON string
        // under "data".
        startActivity(new Intent(getActivity(), OnlineExamZhuanxiangActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("activityId", activityId)
                .putExtra("data", GsonUtil.parseTypeToString(entity)));
    }

    @Override
    public void onGetDeptName(GetDeptNameEntity entity) {
        // A null result leaves both labels unchanged.
        if(entity!=null){
            tv_deptName.setText(entity.deptName);
            tv_stuName.setText(entity.stuName);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is refreshed after returning from an exam.
        getPresenter().getTestListActivity(LocalModle.getdeptEmpId());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_down_list;
    }
}
