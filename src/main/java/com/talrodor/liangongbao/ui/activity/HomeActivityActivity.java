/*
 * Shows a list of activities handed over in the launching intent and, on a tap, sends the user to
 * the matching screen or web page. Entries that are closed or not yet open only show a toast.
 * Other entries either open a page at once or first ask the presenter for data, whose replies come
 * back through the ActivityContact.v callbacks below. The coal and safety flows chain several
 * requests: join records, then the user's companies, then for coal possibly a company list and a
 * person-type list, with dialogs in between. Sx_id, activityContent, mDeptInfo and chooseCompany
 * carry state from a request to its callback.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.hot_act.ui.SafetyMonthWebViewActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.adapters.HomeActivityAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ActivityContact;
import com.talrodor.liangongbao.dialogFragment.ChooseClassTypeDialog;
import com.talrodor.liangongbao.dialogFragment.ChooseCoalActivityCompanyDialog;
import com.talrodor.liangongbao.dialogFragment.ChooseMultiCompanyDialog;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.common.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.common.entity.PersonType;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.ActivityPresenter;
import com.talrodor.liangongbao.home.ui.NewHomeFragment;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityActivity extends BaseActivity<ActivityContact.p> implements ActivityContact.v {

    @BindView(R.id.activity_rv)
    RecyclerView mActivityRv;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Replaced in initViewAndData by the list from the intent extra; the adapter and the click
     * handler share this same list, so click positions index straight into it.
     */
    private List<HomeActivityEntity> activityList = new ArrayList<>();
    private HomeActivityAdapter mAdapter;
    /**
     * Kept from onGetDeptInfo until onGetAreaInfo; the area request is sent only after this is
     * set, and onGetAreaInfo returns early while it is null.
     */
    private DeptInfo mDeptInfo;
    /**
     * Activity id remembered at tap time so onGetAllEmptInfoHuoDong can pass it on as the "Sx_id"
     * extra once the company list arrives.
     */
    private String Sx_id = null;
    /**
     * Content of the tapped activity, forwarded as an extra only when it is not null.
     */
    private String activityContent = null;
    /**
     * Company picked in the coal or safety flow; the person-type dialog reads it when confirmed,
     * so it must be set before getPersonType is requested.
     */
    private UserInfoEntity.EmpBean chooseCompany;

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("活动列表");
        // Unchecked cast: the caller must put a serializable List of HomeActivityEntity under this
        // key.
        activityList = (List<HomeActivityEntity>) getActivity().getIntent().getSerializableExtra("activityList");

        mAdapter = new HomeActivityAdapter(R.layout.item_home_activity, activityList);
        mActivityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The footer layout is appended below the items whatever the list size.
        mAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.foot_no_activity, null));
        mActivityRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // lateStatus 1 and 2 stop here with a toast; any other value falls through to the
                // routing by id.
                if (activityList.get(position).getLateStatus() == 1) {
                    ToastUtils.show("该活动已结束");
                } else if (activityList.get(position).getLateStatus() == 2) {
                    ToastUtils.show("该活动未开始");
                } else {
                    // The first two ids share one path: remember id and content, then fetch the
                    // user's companies, after which onGetAllEmptInfoHuoDong opens the video/exam
                    // screen.
                    if ("544a646d-75f0-11e9-b5be-d094660ce648".equals(activityList.get(position).getId())) {
                        Sx_id = "544a646d-75f0-11e9-b5be-d094660ce648";
                        activityContent = activityList.get(position).getActivityContent();
                        getPresenter().getAllEmptInfoHuoDong(LocalModle.getMemberId());
                    } else if ("544a646d-75f0-11e9-b5be-d094660ce649".equals(activityList.get(position).getId())) {
                        Sx_id = "544a646d-75f0-11e9-b5be-d094660ce649";
                        activityContent = activityList.get(position).getActivityContent();
                        getPresenter().getAllEmptInfoHuoDong(LocalModle.getMemberId());
                    } else if (NewHomeFragment.COAL_ACTIVITY_ID.equals(activityList.get(position).getId())) {
                        getPresenter().getJoinCompanyActivity(NewHomeFragment.COAL_ACTIVITY_ID, LocalModle.getMemberId(), 1);
                    } else if (NewHomeFragment.SAFE_ACTIVITY_ID.equals(activityList.get(position).getId())) {
                        getPresenter().getJoinCompanyActivity(NewHomeFragment.SAFE_ACTIVITY_ID, LocalModle.getMemberId(), 2);
                    } else if ("1395329452038524928".equals(activityList.get(position).getId())) {
                        Intent intent = new Intent(HomeActivityActivity.this, SafetyMonthWebViewActivity.class);
                        // memberId, token and mobile are appended after a literal '?', so the
                        // activity URL is expected to carry no query string of its own.
                        intent.putExtra("url", activityList.get(position).getActivityUrl() + "?memberId=" + LocalModle.getMemberId()
                                + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile());
                        startActivity(intent);
                    } else if ("544a646d-75f0-11e9-b5be-d094660ce646".equals(activityList.get(position).getId())) {
                        // Only when both the saved contest area name and dept name are empty does
                        // it fetch dept info and then area info to fill them; otherwise the
                        // contest screen opens directly.
                        if (TextUtils.isEmpty(LocalModle.getCompititionAreaName()) && TextUtils.isEmpty(LocalModle.getCompititionDeptName())) {
                            getPresenter().getDeptInfo(LocalModle.getMemberId(), "0", "");
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), KnowledgeContestActivity.class));
                        }
                    } else {
                        // Any other id opens the generic web view with the activity's own URL.
                        Intent intent = new Intent(HomeActivityActivity.this, WebviewActivity.class);
                        intent.putExtra("url", activityList.get(position).getActivityUrl()).putExtra("from", "home_banner").putExtra("title", "详情");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Bound to the toolbar back icon by the generated binding; closes this screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    @Override
    public ActivityContact.p initPresenter() {
        return new ActivityPresenter(this);
    }

    /**
     * First step of the contest setup chain: it stores the dept info, then asks for area info; a
     * null reply ends the chain with a toast.
     */
    @Override
    public void onGetDeptInfo(DeptInfo deptInfo) {
        if (null == deptInfo) {
            ToastUtils.show("暂无数据");
            return;
        }
        mDeptInfo = deptInfo;
        getPresenter().getAreaInfo(LocalModle.getMemberId());
    }

    @Override
    public void onGetAreaInfo(AreaInfoEntity areaInfo) {
        if (null == mDeptInfo || null == areaInfo) {
            return;
        }
        // With neither a first-level dept id nor a province code there is no saved place, so the
        // user goes to the entrance screen instead.
        if (TextUtils.isEmpty(mDeptInfo.deptId_1) && TextUtils.isEmpty(areaInfo.provinceCode)) {
            startActivity(new Intent(getActivity(), CompetitionEntranceActivity.class).putExtra("from", "home"));
        } else {
            String areaName = "";
            String deptId = "";
            String deptName = "";
            String areaCode = "";
            // Each deeper level that is present overwrites areaName and areaCode, so the deepest
            // non-empty level wins: with province and city set but county empty, the city name and
            // code become the contest area, while each level is also saved on its own.
            if (!TextUtils.isEmpty(areaInfo.provinceName)) {
                areaName = areaInfo.provinceName;
                areaCode = areaInfo.provinceCode;
                LocalModle.setArea1(areaName);
            }
            if (!TextUtils.isEmpty(areaInfo.cityName)) {
                areaName = areaInfo.cityName;
                areaCode = areaInfo.cityCode;
                LocalModle.setArea2(areaName);
            }
            if (!TextUtils.isEmpty(areaInfo.countyName)) {
                areaName = areaInfo.countyName;
                areaCode = areaInfo.countyCode;
                LocalModle.setArea3(areaName);
            }
            LocalModle.setCompititionAreaName(areaName);
            LocalModle.setCompititionAreaCode(areaCode);
            // The same deepest-level rule applies to departments; here the name, not the id,
            // decides whether a level counts.
            if (!TextUtils.isEmpty(mDeptInfo.deptName_1)) {
                deptId = mDeptInfo.deptId_1;
                deptName = mDeptInfo.deptName_1;
                LocalModle.setDept1(deptName);
                LocalModle.setDeptCode1(deptId);
            }
            if (!TextUtils.isEmpty(mDeptInfo.deptName_2)) {
                deptId = mDeptInfo.deptId_2;
                deptName = mDeptInfo.deptName_2;
                LocalModle.setDept2(deptName);
                LocalModle.setDeptCode2(deptId);
            }
            if (!TextUtils.isEmpty(mDeptInfo.deptName_3)) {
                deptId = mDeptInfo.deptId_3;
                deptName = mDeptInfo.deptName_3;
                LocalModle.setDept3(deptName);
                LocalModle.setDeptCode3(deptId);
            }
            // If no dept name is present at any level, empty strings are stored.
            LocalModle.setCompititionDeptName(deptName);
            LocalModle.setCompititionDeptCode(deptId);
            LogUtils.e("test", "NewHomeFragment发出去的数据--》" + areaCode + "  " + areaName + "  " + deptId + "  " + deptName);
            startActivity(new Intent(getActivity(), KnowledgeContestActivity.class));
        }
    }

    /**
     * Picks the first employment record with onlineStatus 1, stores it as the current employee
     * with user type 2, and opens the video/exam screen. No such record and an empty or null list
     * each give their own toast.
     */
    @Override
    public void onGetAllEmptInfoHuoDong(List<UserInfoEntity.EmpBean> empList) {
        if (empList != null && empList.size() > 0) {
            for (UserInfoEntity.EmpBean k : empList) {
                if (k.onlineStatus == 1) {
                    LocalModle.setUserType(2);
                    LocalModle.setEmpInfo2Sp(k);
                    Intent intent = new Intent(getActivity(), VideoAndExaActivity.class);
                    intent.putExtra("Sx_id", Sx_id);
                    if (activityContent != null) {
                        intent.putExtra("activityContent", activityContent);
                    }
                    getActivity().startActivity(intent);
                    return;
                }
            }
            ToastUtils.show("暂无可参加活动的企业");
        } else {
            ToastUtils.show("请先加入企业");
        }
    }

    /**
     * Chooses the page for the coal (activityId 1) or safety (2) flow from the user's companies
     * and join records. Checks run in order: no companies opens the page with empty dept fields; a
     * single coal company with industry 0 does the same; a single company in safety uses that
     * company; otherwise a join record matching a company is searched for.
     */
    @Override
    public void onGetAllPersonCompany(List<UserInfoEntity.EmpBean> companyList, List<JoinCompanyActivityEntity> mList, int activityId) {
        Intent intent = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
        if (companyList == null || companyList.size() == 0) {
            // An activityId other than 1 or 2 yields an empty URL.
            intent.putExtra("url", activityId == 1 ? "https://cdn.activity-host.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : activityId == 2 ? "https://cdn.activity-host.example/activity/acta_2006/safetyMonth/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : "");
            startActivity(intent);
            return;
        } else if (companyList.size() == 1 && activityId == 1 && companyList.get(0).industry == 0) {
            intent.putExtra("url", "https://cdn.activity-host.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
            startActivity(intent);
            return;
        } else if (companyList.size() == 1 && activityId == 2) {
            chooseCompany = companyList.get(0);
            intent.putExtra("url", "https://cdn.activity-host.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + chooseCompany.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
            startActivity(intent);
            return;
        } else {
            JoinCompanyActivityEntity myActivity = null;
            if (mList != null && mList.size() > 0) {
                // The first company and record pair with equal non-empty deptEmpId wins; coal also
                // requires the company to have industry 1, while safety accepts any match. The
                // outer break stops the scan once the inner loop has found one.
                for (UserInfoEntity.EmpBean k : companyList) {
                    for (JoinCompanyActivityEntity j : mList) {
                        if (!TextUtils.isEmpty(k.deptEmpId) && !TextUtils.isEmpty(j.deptEmpId)) {
                            if (k.deptEmpId.equals(j.deptEmpId) && ((activityId == 1 && k.industry == 1) || activityId == 2)) {
                                myActivity = j;
                                break;
                            }
                        }

                    }
                    if (myActivity != null) {
                        break;
                    }
                }
            }
            if (myActivity == null) {//没有匹配的活动记录
                // With no match, coal asks the presenter to filter coal companies, answered in
                // onGetCoalCompany, and safety shows a picker over all companies.
                if (activityId == 1) {
                    getPresenter().getCoalCompany(companyList);
                } else if (activityId == 2) {
                    ChooseMultiCompanyDialog fragment = ChooseMultiCompanyDialog.getInstance(companyList, "您的账号包含多个企业，请选择您要参加活动的企业。");
                    fragment.setOnClick(new ChooseMultiCompanyDialog.SureOnClick() {
                        @Override
                        public void onClick(int position) {
                            //选择了某个公司跳转活动
                            chooseCompany = companyList.get(position);
                            // Reuses the intent built at the top of the method, setting its url
                            // only when a company is chosen.
                            intent.putExtra("url", "https://cdn.activity-host.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + chooseCompany.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
                            startActivity(intent);
                        }
                    });
                    // commitAllowingStateLoss allows the dialog to be added even after the
                    // activity's state was saved.
                    getSupportFragmentManager().beginTransaction().add(fragment, fragment.getTag()).commitAllowingStateLoss();
                }
            } else {//跳转活动
                // A matched record supplies deptEmpId, deptId and, for coal, personnelType
                // directly, so no dialog is needed.
                intent.putExtra("url", activityId == 1 ? "https://cdn.activity-host.example/activity/acta_2006/coalactive/#?deptEmpId=" + myActivity.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&personneltype=" + myActivity.personnelType + "&deptId=" + myActivity.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : activityId == 2 ? "https://cdn.activity-host.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + myActivity.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + myActivity.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : "");
                startActivity(intent);
                return;
            }
        }

    }

    /**
     * A null or empty coal list falls back to the page with empty dept fields; otherwise the user
     * picks a company, and position -1 from the dialog takes the same fallback.
     */
    @Override
    public void onGetCoalCompany(List<UserInfoEntity.EmpBean> mList) {
        if (null == mList || mList.size() == 0) {
            customizedCompany();
        } else {
            ChooseCoalActivityCompanyDialog fragmentDialog = ChooseCoalActivityCompanyDialog.getInstance(mList);
            fragmentDialog.setOnClick(new ChooseCoalActivityCompanyDialog.SureOnClick() {
                @Override
                public void onClick(int position) {//-1定制企业
                    if (position == -1) {
                        customizedCompany();
                        return;
                    }
                    // Stored before requesting person types because the next dialog builds its URL
                    // from this company.
                    chooseCompany = mList.get(position);
                    getPresenter().getPersonType();
                }
            });
            getSupportFragmentManager().beginTransaction().add(fragmentDialog, fragmentDialog.getTag()).commitAllowingStateLoss();
        }
    }

    /**
     * Opens the coal page with empty deptEmpId, personneltype and deptId, filling in only the
     * member id, the stored mobile and the stored code.
     */
    private void customizedCompany() {
        Intent intent = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
        intent.putExtra("url", "https://cdn.activity-host.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
        startActivity(intent);
    }

    /**
     * Last coal step: the chosen person type's key becomes personneltype, and unlike the other
     * coal URLs the mobile comes from the chosen company's phone.
     */
    @Override
    public void onGetPersonType(List<PersonType> mList) {
        ChooseClassTypeDialog fragmentDialog = ChooseClassTypeDialog.getInstance(mList);
        fragmentDialog.setOnClick(new ChooseClassTypeDialog.SureOnClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
                intent.putExtra("url", "https://cdn.activity-host.example/activity/acta_2006/coalactive/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&personneltype=" + mList.get(position).key + "&deptId=" + chooseCompany.deptId + "&mobile=" + chooseCompany.phone + "&imia=" + LocalModle.getNoSameCode());
                startActivity(intent);
            }
        });
        getSupportFragmentManager().beginTransaction().add(fragmentDialog, fragmentDialog.getTag()).commitAllowingStateLoss();
    }

    /**
     * Passes the join records and the flow code straight on, so onGetAllPersonCompany gets both
     * alongside the user's companies.
     */
    @Override
    public void onGetJoinCompanyActivity(List<JoinCompanyActivityEntity> mList2, int id) {
        getPresenter().getAllPersonCompany(LocalModle.getMemberId(), mList2, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home_activity;
    }
}
