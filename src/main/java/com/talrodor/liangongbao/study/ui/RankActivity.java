/*
 * Shows a monthly ranking screen with two ViewPager pages, a personal ranking and a department
 * ranking, each backed by a RankFragment. Each page keeps its own month, organisation level and
 * sub-department choice, and the header widgets are swapped to the current page's values whenever
 * the page changes. Picker dialogs and the year-month picker write into the current page's state
 * and then call resetData, which asks that page's fragment to reload. setDepartmentName receives
 * the user's organisation depth, trims the level list for one page and, on the first call per
 * page, selects the deepest level and triggers the first load. Tapping the points entry asks the
 * presenter for task data, which comes back through onGetTask and opens another screen.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.OnTabSelectListener;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.RankContact;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.presenters.RankPresneter;
import com.talrodor.liangongbao.study.view.SelectRankTypeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type argument is the presenter contract built in initPresenter; onGetTask is the view-side
 * callback of that contract.
 */
public class RankActivity extends BaseActivityNew<RankContact.p> implements RankContact.v {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.img_personal)
    ImageView mImgPersonal;
    @BindView(R.id.tv_depaerment)
    TextView mTvDepartment;
    @BindView(R.id.img_depaerment)
    ImageView mImgDepaerment;
    @BindView(R.id.line_personal)
    View mLinePersonal;
    @BindView(R.id.line_department)
    View mLineDepartment;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Last picked month in yyyy-MM form, whichever page was current; loads use personerDate or
     * deptDate, while getDateString exposes this value.
     */
    private String mDate;
    private List<RankFragment> mFragmentList = new ArrayList<>();
    /**
     * Held directly so resetData can call the fragment methods; they are the same instances added
     * to mFragmentList.
     */
    private RankFragment personal, department;
    /**
     * Page indices; they match the order fragments are added to mFragmentList and the tab order in
     * ranks.
     */
    public static final int PERSONAL = 0;
    public static final int DEPARTMENT = 1;
    /**
     * Indices into personerOrgs and deptOrgs of the chosen level; resetData sends index + 1 as the
     * level number.
     */
    public int personerOrgPosition = 0;
    public int deptOrgPosition = 0;
    /**
     * Index into personerChooses, defaulting to 1 so the second choice is shown at start;
     * deptChoosePosition defaults to 0.
     */
    public int personerChoosePosition = 1;
    public  int deptChoosePosition;
    private String[] ranks = {"个人排名", "部门排名"};
    @BindView(R.id.ll_head_info)
    LinearLayout ll_head_info; //头部个人信息
    @BindView(R.id.st_rank)
    SegmentTablayout st_rank;
    @BindView(R.id.tv_time_content)
    TextView tv_time_content; //选择日期
    @BindView(R.id.tv_dept_organization)
    TextView tv_dept_organization;//选择组织
    @BindView(R.id.tv_choose)
    TextView tv_choose; //个人的选择是否包含子部门
    @BindView(R.id.tv_blank)
    View view_blank;
    @BindView(R.id.tv_blank1)
    View view_blank1;

    /**
     * Per-page level lists, each a prefix of rankOrganizations rebuilt by setDepartmentName; they
     * stay empty until it runs, so the level dialog has no entries before then.
     */
    private ArrayList<String> personerOrgs = new ArrayList<>();
    private ArrayList<String> deptOrgs = new ArrayList<>();

    /**
     * rankOrganizations holds the four level names from initList; personerChooses holds two
     * entries whose index is sent as the sub-department flag.
     */
    private ArrayList<String> rankOrganizations = new ArrayList<>();
    private ArrayList<String> personerChooses = new ArrayList<>();

    SelectRankTypeDialog selectRankTypeDialog;
    private String personerOrganization;
    private String deptOrganization;
    /**
     * Level name picked by the first setDepartmentName call for each page; hideView compares the
     * displayed level with personerrRowOrg.
     */
    private String personerrRowOrg;
    private String deptRowOrg;
    /**
     * Set only in onPageSelected; decides which page's list the level and choice dialogs open
     * with.
     */
    int TAB_POSITION;
    /**
     * Once true, later setDepartmentName calls rebuild the list but keep the user's selection and
     * do not reload.
     */
    private boolean hasPersonOrg;//个人排名是否具体获取部门Id
    private boolean hasDeptOrg;//部门排名是否具体获取部门Id
    /**
     * Per-page months, both starting at the current month and restored into the header on page
     * change.
     */
    String personerDate;
    String deptDate;


    /**
     * layer is the depth as a numeric string; empty input returns with nothing changed and
     * non-numeric text makes Integer.valueOf throw. Values below 5 keep that many levels and pick
     * level i; larger values keep the whole list and pick the last entry. Example: layer "3" gives
     * i = 3, department = rankOrganizations index 2, a three-entry page list, and on the first
     * call position 2 is selected, shown and loaded. Layer "6" gives i = 4 and all four levels.
     * This depends on rankOrganizations having been filled by initList.
     */
    public void setDepartmentName(String layer, int type) {
        if (Utils.isEmptyStr(layer)){
            return ;
        }
        int i = Integer.valueOf(layer);
        String department;
        if (i < 5) {
            department = rankOrganizations.get(i - 1);
        } else {
            i = rankOrganizations.size();
            department = rankOrganizations.get(rankOrganizations.size() - 1);
        }
        // Only the list of the page named by type is rebuilt.
        if (type == PERSONAL) {
            personerOrgs.clear();
            for (int j = 0; j < i; j++) {
                personerOrgs.add(rankOrganizations.get(j));
            }
            if (!hasPersonOrg) {//初次进来默认获取最后一个部门Id去获取具体数据，后面选择不用处理
                personerOrgPosition = i - 1;
                personerOrganization = personerOrgs.get(personerOrgPosition);//每个类型的排名的部门名称
                personerrRowOrg = department;
                tv_dept_organization.setText(personerOrganization);
                // resetData loads for the page currently shown, which is not necessarily the page
                // named by type.
                resetData();
            }
            hasPersonOrg = true;
        } else {
            deptOrgs.clear();
            for (int j = 0; j < i; j++) {
                deptOrgs.add(rankOrganizations.get(j));
            }
            if (!hasDeptOrg) {//初次进来默认获取最后一个部门Id去获取具体数据，后面选择不用处理
                deptOrgPosition = i - 1;
                deptOrganization = deptOrgs.get(deptOrgPosition);//每个类型的排名的部门名称
                deptRowOrg = department;
                tv_dept_organization.setText(deptOrganization);
                resetData();
            }
            hasDeptOrg = true;
        }
        hideView();
    }

    /**
     * The sub-department chooser is visible only when the current page is personal and the trimmed
     * level text equals personerrRowOrg; every other case hides it. The two spacer views are
     * always toggled opposite to each other to keep the header layout.
     */
    private void hideView() {
        if (mVp.getCurrentItem() == PERSONAL && !tv_dept_organization.getText().toString().trim().equals(personerrRowOrg)) {
            tv_choose.setVisibility(View.GONE);
            view_blank.setVisibility(View.VISIBLE);
            view_blank1.setVisibility(View.GONE);
        } else if (mVp.getCurrentItem() == DEPARTMENT || !tv_dept_organization.getText().toString().trim().equals(personerrRowOrg)) {
            tv_choose.setVisibility(View.GONE);
            view_blank.setVisibility(View.VISIBLE);
            view_blank1.setVisibility(View.GONE);
        } else {//个人排名且选中最后一级组织时显示是否包含下级
            tv_choose.setVisibility(View.VISIBLE);
            view_blank.setVisibility(View.GONE);
            view_blank1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rank;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public RankContact.p initPresenter() {
        return new RankPresneter(this);
    }

    public String getDateString() {
        return mDate;
    }

    /**
     * Order matters: the tab and page listeners are wired first, both page months default to now,
     * fragments are created and added before the adapter reads the list, and initList fills the
     * lists before the header reads index 0 and personerChoosePosition.
     */
    @Override
    protected void initViewAndData() {
        useTransStatusBar(true);
        initSegentTabView();//初始化 个人部门切换
        mDate = TimeUtils.getNowYearAndMonth();
        tv_time_content.setText(mDate);
        personerDate = mDate;
        deptDate = mDate;
        personal = RankFragment.newInstance("personal");
        department = RankFragment.newInstance("department");
        mFragmentList.add(personal);
        mFragmentList.add(department);
        rankOrganizations.add("");
        // initList clears and refills rankOrganizations, so get(0) below yields the first level
        // name.
        initList();
        // The adapter always returns the two held fragment instances, so the count is 2 and
        // position matches PERSONAL or DEPARTMENT.
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        tv_dept_organization.setText(rankOrganizations.get(0));
        tv_choose.setText(personerChooses.get(personerChoosePosition));
        selectTab(PERSONAL);
        Log.e("--->>>", "2222");
        // personerrRowOrg is still null here, so the equals check fails and the chooser stays
        // hidden until setDepartmentName sets the default level.
        hideView();
    }

    private void initList() {
        rankOrganizations.clear();
        personerChooses.clear();
        rankOrganizations.add("一级组织");
        rankOrganizations.add("二级组织");
        rankOrganizations.add("三级组织");
        rankOrganizations.add("四级组织");
        personerChooses.add("不含下级");
        personerChooses.add("包含下级");

    }

    /**
     * Links tab strip and pager both ways: a tab tap moves the pager, and a page change moves the
     * tab and restores the header.
     */
    private void initSegentTabView() {
        st_rank.setTabData(ranks);
        //  初始化滑动或点击选择事件
        st_rank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Restores the header from the selected page's state; on the personal page the chooser
            // is shown first and hideView then decides, while the department page always hides it.
            @Override
            public void onPageSelected(int position) {
                st_rank.setCurrentTab(position);
                TAB_POSITION = position;
                if (position == PERSONAL) {
                    tv_time_content.setText(personerDate);
                    tv_dept_organization.setText(personerOrganization);
                    tv_choose.setVisibility(View.VISIBLE);
                    tv_choose.setText(personerChooses.get(personerChoosePosition));
                    view_blank.setVisibility(View.GONE);
                    view_blank1.setVisibility(View.VISIBLE);
                    Log.e("--->>>", "3333");
                    hideView();
                } else {
                    tv_time_content.setText(deptDate);
                    tv_dept_organization.setText(deptOrganization);
                    tv_choose.setVisibility(View.GONE);
                    view_blank.setVisibility(View.VISIBLE);
                    view_blank1.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVp.setCurrentItem(PERSONAL);
    }

    /**
     * The two icon images switch page and at once open that page's level dialog; the rl rows only
     * switch page; the month text and the calendar icon both open the month picker.
     */
    @OnClick({R.id.img_personal, R.id.img_depaerment, R.id.rl_personal, R.id.rl_department, R.id.back, R.id.tv_jifen, R.id.iv_time_new,R.id.tv_choose, R.id.tv_dept_organization,R.id.tv_time_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_personal:
                selectTab(PERSONAL);
                useInAndOutAnimOrg(PERSONAL);
                break;
            case R.id.img_depaerment:
                selectTab(DEPARTMENT);
                useInAndOutAnimOrg(DEPARTMENT);
                break;
            case R.id.tv_dept_organization:
                useInAndOutAnimOrg(TAB_POSITION);
                break;
            case R.id.tv_time_content:
                showYearMonthPicker();
                break;
            case R.id.tv_choose:
                useInAndOutAnimChoose(TAB_POSITION);
                break;
            case R.id.rl_personal:
                selectTab(PERSONAL);
                break;
            case R.id.rl_department:
                selectTab(DEPARTMENT);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_jifen:
                // The presenter's result comes back through onGetTask.
                getPresenter().getTask(LocalModle.getdeptEmpId());
                break;
            case R.id.iv_time_new:
                showYearMonthPicker();
                break;
        }
    }

    /**
     * 弹出组织选择框
     */
    private void useInAndOutAnimOrg(final int tabposition) {
        // The list and preselected index come from tabposition, but the callback writes into
        // whichever page is current when the user picks; position indexes the same list given to
        // the dialog.
        if (tabposition == PERSONAL) {
            selectRankTypeDialog = SelectRankTypeDialog.newInstance(personerOrgs, personerOrgPosition, "");
        } else {
            selectRankTypeDialog = SelectRankTypeDialog.newInstance(deptOrgs, deptOrgPosition, "");
        }
        selectRankTypeDialog.setCallbackListener(new SelectRankTypeDialog.CallbackListener() {
            @Override
            public void callbackData(String str, int position) {
                if (mVp.getCurrentItem() == PERSONAL) {
                    personerOrgPosition = position;
                    personerOrganization = personerOrgs.get(position);
                    tv_dept_organization.setText(personerOrgs.get(personerOrgPosition));
                    Log.e("--->>>", "4444");
                    hideView();
                } else {
                    deptOrgPosition = position;
                    deptOrganization = deptOrgs.get(position);
                    tv_dept_organization.setText(deptOrgs.get(deptOrgPosition));
                }
                resetData();
            }
        });
        // showNow commits the dialog immediately rather than queuing the transaction.
        selectRankTypeDialog.showNow(getSupportFragmentManager(), selectRankTypeDialog.getTag());

    }

    /**
     * 弹出是否包含下级选择框
     */
    private void useInAndOutAnimChoose(final int tabposition) {
        // Both pages offer personerChooses; the department page keeps its own deptChoosePosition,
        // which resetData does not send.
        if (tabposition == PERSONAL) {
            selectRankTypeDialog = SelectRankTypeDialog.newInstance(personerChooses, personerChoosePosition, "");
        } else {
            selectRankTypeDialog = SelectRankTypeDialog.newInstance(personerChooses, deptChoosePosition, "");
        }
        selectRankTypeDialog.setCallbackListener(new SelectRankTypeDialog.CallbackListener() {
            @Override
            public void callbackData(String str, int position) {
                if (mVp.getCurrentItem() == PERSONAL) {
                    personerChoosePosition = position;
                    tv_choose.setText(personerChooses.get(position));
                } else {
                    deptChoosePosition = position;
                    tv_choose.setText(personerChooses.get(position ));
                }
                resetData();
            }
        });
        selectRankTypeDialog.showNow(getSupportFragmentManager(), selectRankTypeDialog.getTag());

    }

    /**
     * Moving the pager fires onPageSelected when the page actually changes, which syncs the tab
     * strip and header.
     */
    private void selectTab(int postion) {
        mVp.setCurrentItem(postion);
    }

    /**
     * Each call to showYearMonthPicker builds a new picker and stores it here.
     */
    TimePickerView pvTime;

    /**
     * 选择年月份
     */
    public void showYearMonthPicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The current tab's own date is stored; its fetches use it and it is redisplayed
                // when the page changes.
                tv_time_content.setText(getTime(date));
                mDate = getTime(date);
                if (mVp.getCurrentItem() == PERSONAL) {
                    personerDate = getTime(date);
                } else {
                    deptDate = getTime(date);
                }
                resetData();
                Log.d(TAG, "date==" + getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() { //滑动选择变化回调
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .setSubmitColor(getResources().getColor(R.color.co_1E5ADC))
                .setBgColor(getResources().getColor(R.color.co_ffffff))
                .setTitleBgColor(getResources().getColor(R.color.co_ffffff))
                .setTitleSize(20)
                .setContentTextSize(22)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        pvTime.show();
    }

    /**
     * Formats as a four-digit year, a hyphen and a two-digit month, with a new formatter in the
     * default locale on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);

    }

    /**
     * 刷新数据
     */
    private void resetData() {
        // Example: on the personal page with level index 2 and choice index 1, this calls
        // getPersonRank(personerDate, 3, "1"); the department call sends only the month and level.
        if (mVp.getCurrentItem() == PERSONAL) {
            personal.getPersonRank(personerDate, personerOrgPosition + 1, personerChoosePosition + "");
        } else {
            department.getDepartmentRank(deptDate, deptOrgPosition + 1);
        }
    }

    @Override
    public void onGetTask(NewTaskEntity newTaskEntity) {
        // The entity is serialised to a string by GsonUtil and passed under the "data" extra.
        startActivity(new Intent(getActivity(), MyIntegralActivity.class).putExtra("data", GsonUtil.parseTypeToString(newTaskEntity)));
    }
}
