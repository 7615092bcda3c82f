/*
 * Runs the all-staff training screen: a pager with one course-list fragment, plus a year picker in
 * the toolbar. Picking a year strips the "年度" suffix and passes the bare year to that fragment to
 * filter its data. Presenter results come back through onGetAllData, which sets the empty, success
 * or failed state. They also come back through onConfirmGenerateProof, which opens the certificate
 * detail screen. A failed load offers a retry that calls the presenter again, so the load and its
 * callback can repeat.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SelectExamTypeDialog;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.study.adapters.NewFulStufActivityAdapter;
import com.talrodor.liangongbao.study.contacts.NewFulStufActivityContact;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.presenters.NewFulStufActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全员培训视频界面
 */
public class NewFulStufActivity extends BaseActivityNew<NewFulStufActivityContact.Presenter> implements
        NewFulStufActivityContact.View2 {
    @Override
    public View replaceView() {
        return viewPager;
    }

    @Override
    public NewFulStufActivityContact.Presenter initPresenter() {
        return new NewFulStufActivityPresenter(this);
    }

    /**
     * A null result shows the failure view, and its retry loops back here through onRefresh.
     * Otherwise the result is stored and the state is chosen by whether stuCourseList is empty.
     * The list reaches the adapter only if an adapter has been assigned.
     */
    @Override
    public void onGetAllData(FullCoursePo po) {
        if (po == null) {
            showLoadFailed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
            return;
        }
        this.po = po;
        if (Utils.isEmptyList(po.stuCourseList)) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
        if (newFulStufActivityAdapter != null) {
            newFulStufActivityAdapter.setNewData(po.stuCourseList);
        }
    }


    /**
     * Navigation happens only when a proof path is present. The "from" tag tells the detail screen
     * to fetch the proof again through its presenter using coursePackId, and that screen closes at
     * once if the id is empty.
     */
    @Override
    public void onConfirmGenerateProof(SureInfoEntity sureInfoEntity) {
        if (sureInfoEntity != null && !Utils.isEmptyStr(sureInfoEntity.proofPath)) {
            startActivity(new Intent(this, NewFulStufCertiDetailActivity.class).putExtra("from", "NewFulStufActivity").putExtra("coursePackId", coursePackId));
        }
    }

    @BindView(R.id.recylerview)
    RecyclerView recyclerView;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.toolbar_right)
    TextView toobarRight;
    private NewFulStufActivityAdapter newFulStufActivityAdapter;
    private boolean isHavePhoto;//是否有头像


    private DeptEmpInfoEntity mEmpInfoEntity;
    private boolean isDetectLive;
    private boolean isDeptCourse;
    private String year;

    /**
     * Holds the tab titles that are re-added to the tab layout after it is bound to the pager.
     */
    private List<String> titleList = new ArrayList<>();
    private ViewpagerAdapter adapter;
    FullStuffCourseFragment fullStuffCourseFragment;
    GameCourseFragment gameCourseFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index into yearList of the year last picked, so the dialog reopens on it; 0 means the
     * current year.
     */
    private int yearCurrentItem = 0;

    /**
     * A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
     * added. The isHavePhoto extra is read back in initViewAndData.
     */
    public static void start(Context fromContext, boolean isHavePhoto) {
        Intent intent = new Intent(fromContext, NewFulStufActivity.class);
        intent.putExtra("isHavePhoto", isHavePhoto);
        if (!(fromContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fromContext.startActivity(intent);
    }

    private String activityId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_ful_stuf;
    }

    @Override
    public String setTitle() {
        return "全员培训";
    }

    private FullCoursePo po;
    List<FullCoursePo.StuCourse> list = new ArrayList<>();
    private String coursePackId;
    private String bitRate = "0";

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        toobarRight.setVisibility(View.VISIBLE);
        toobarRight.setText(TimeUtils.getSysYear() + "年度");
        toobarRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.top_down), null);
        toobarRight.setCompoundDrawablePadding(Dp2pxUtil.dp2px(5));

        ArrayList<String> yearList = new ArrayList<>();
        // Builds the years newest first, down to 2018. If the system year is 2024, the list is
        // "2024年度" through "2018年度", seven entries, and index 0 matches the label set above.
        for (int i = Integer.parseInt(TimeUtils.getSysYear()); i >= 2018; i--) {
            yearList.add(i + "年度");
        }
        toobarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with yearCurrentItem selected, so the previous choice stays
                // highlighted.
                SelectExamTypeDialog selectTypeWindow = SelectExamTypeDialog.newInstance(yearList,
                        yearCurrentItem, "反馈类型");
                selectTypeWindow.showNow(getSupportFragmentManager(), selectTypeWindow.getTag());
                selectTypeWindow.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int position) {
                        // The chosen index is saved and the label updated. The fragment then gets
                        // the entry minus its last two characters, so "2021年度" becomes "2021".
                        yearCurrentItem = position;
                        toobarRight.setText(yearList.get(position));
                        //请求数据，去掉所选的请求年度，必传
                        fullStuffCourseFragment.filterData(yearList.get(position).substring(0, yearList.get(position).length() - 2));
                    }
                });
            }
        });
        // Defaults to true when the extra is absent, for example when the activity is launched
        // without start().
        isHavePhoto = getIntent().getBooleanExtra("isHavePhoto", true);
        fullStuffCourseFragment = FullStuffCourseFragment.newInstance(isHavePhoto, "");
        fragments.add(fullStuffCourseFragment);

        // The pager holds only the course fragment, so the tab layout is hidden below.
        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates tabs from the adapter. They are then cleared and rebuilt from
        // titleList so the label is "视频课程".
        tabLayout.setupWithViewPager(viewPager);
        titleList.add("视频课程");
        tabLayout.setVisibility(View.GONE);
        tabLayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }
        viewPager.setCurrentItem(0);

    }


    /**
     * Requests the data again; the answer arrives in onGetAllData.
     */
    private void onRefresh() {
        getPresenter().getAllData();
    }

}
