/*
 * Lists the online exams (在线考试) for the current employee, with the department and student name
 * shown above. The list is requested again on every onResume. Tapping an exam records its id and
 * asks the presenter whether the exam can start. Depending on the reply, the screen either goes
 * straight to fetching exam info or first shows a warning dialog. The fetched info is then passed
 * as JSON to the exam screen together with the recorded id.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.TestDownloadListAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.TestListContract;
import com.talrodor.liangongbao.dialogFragment.OnlineTestDialog;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.IsExamEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.TestListEntity;
import com.talrodor.liangongbao.interfc.OnlineTestListener;
import com.talrodor.liangongbao.presenters.TestListPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TestDownloadListActivity extends BaseActivity<TestListContract.p> implements TestListContract.v {
    @BindView(R.id.toolbar_title)
    TextView mToolbar_title;
    @BindView(R.id.activity_rv)
    RecyclerView mTestDownloadRv;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;

    TestDownloadListAdapter mAdapter;
    private List<TestListEntity> activityList = new ArrayList<>();
    private OnlineTestDialog onlineTestDialog;
    /**
     * Set on each item tap and read by the later presenter callbacks, so it must hold the tapped
     * exam's id before any of those callbacks run.
     */
    private String activityId;

    @Override
    public TestListContract.p initPresenter() {
        return new TestListPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        usefullScreenIntrudeBar();
        mToolbar_title.setText("在线考试");
        mTestDownloadRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TestDownloadListAdapter(R.layout.item_test_list, activityList);
        mTestDownloadRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The value of getIsWho() is made into a string with "" + and serves both as the
                // stored id and as the request argument.
                activityId = "" + activityList.get(position).getIsWho();
                getPresenter().startisExam(LocalModle.getdeptEmpId(), "" + activityList.get(position).getIsWho());
            }
        });
        // The department name is asked for only once, here, while the exam list is refreshed in
        // onResume.
        getPresenter().getDeptName(LocalModle.getdeptEmpId(),"2");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_down_list;
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetTestListActivity(List<TestListEntity> item) {
        // The field is reassigned as well as the adapter's data, so tap positions read from the
        // same list the adapter now shows.
        activityList = item;
        mAdapter.setNewData(activityList);
    }

    @Override
    public void onGetIsExam(IsExamEntity result) {
        // The warning dialog shows only when there is warning text and ispass equals "SUCCESS". An
        // empty warning or any other ispass value goes straight to fetching exam info.
        if (result.warning.isEmpty() || !"SUCCESS".equals(result.ispass)) {
            getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), activityId);
        } else {
            // The dialog is rebuilt for each check, and the field keeps it so the listener can
            // dismiss it.
            onlineTestDialog = OnlineTestDialog.newInstance(result.warning);
            onlineTestDialog.setListener(new OnlineTestListener() {
                @Override
                public void onGoTest() {
                    // The dialog is dismissed before the request, so it is gone when
                    // onGetOnlineExamInfo opens the exam screen.
                    onlineTestDialog.dismissAllowingStateLoss();
                    getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), activityId);
                }

                @Override
                public void onChane() {
                    onlineTestDialog.dismissAllowingStateLoss();
                }
            });
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(onlineTestDialog, onlineTestDialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity item) {
        // The exam screen gets the tapped id saved earlier and the info serialized back to JSON.
        startActivity(new Intent(getActivity(), OnlineExamAllPepleActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("activityId", activityId)
                .putExtra("data", GsonUtil.parseTypeToString(item))
        );
    }

    @Override
    public void onGetDeptName(GetDeptNameEntity result) {
        // A null reply leaves both labels unchanged.
        if (result != null){
            tv_deptName.setText(result.deptName);
            tv_stuName.setText(result.stuName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after coming back from the exam screen.
        getPresenter().getTestListActivity(LocalModle.getdeptEmpId());
    }
}
