/*
 * Drives the home tab: a two-column sectioned grid of banner, menu, purchase, activity, game,
 * public-class and consult sections, plus the navigation that starts from it. Each visit runs
 * onResume, which sends a batch of presenter requests whose results return through the view
 * callbacks here. onGetBanner adds the header and then asks for the layout 500 ms later, and
 * onGetLayout adds each section once under a string key. Menu handlers set the mode flags
 * isHumanSocetiy, isZhuJian and isLive before calling changeClass, and onChangeClass reads those
 * flags to decide how to filter the classes. The safety-month flow passes the chosen company
 * between dialogs through the shared chooseCompany field.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.TopActivityAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.NewHomeFragmentContract;
import com.talrodor.liangongbao.customView.WrapContentLinearLayoutManagers;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dialogFragment.AuthenticationDialog;
import com.talrodor.liangongbao.dialogFragment.ChooseClassTypeDialog;
import com.talrodor.liangongbao.dialogFragment.ChooseCoalActivityCompanyDialog;
import com.talrodor.liangongbao.dialogFragment.ChooseMultiCompanyDialog;
import com.talrodor.liangongbao.dialogFragment.SelectProvinceDialog;
import com.talrodor.liangongbao.dialogFragment.SharePicDialog;
import com.talrodor.liangongbao.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.entity.ConsultBean;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.entity.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GameEntity;
import com.talrodor.liangongbao.entity.GoldAreaBean;
import com.talrodor.liangongbao.entity.HomeActivityEntity;
import com.talrodor.liangongbao.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.entity.LayoutEntity;
import com.talrodor.liangongbao.entity.NewBannerEntity;
import com.talrodor.liangongbao.entity.PersonType;
import com.talrodor.liangongbao.entity.PortraitEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.entity.ShareImgEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.interfc.DialogClickListener;
import com.talrodor.liangongbao.presenters.NewHomeFragmentPresenter;
import com.talrodor.liangongbao.section.ActivitySection;
import com.talrodor.liangongbao.section.BuySection;
import com.talrodor.liangongbao.section.ConsultingServiceSection;
import com.talrodor.liangongbao.section.FunctionMenuSection;
import com.talrodor.liangongbao.section.HeaderSection;
import com.talrodor.liangongbao.section.PulicCLassSection;
import com.talrodor.liangongbao.section.SafeGameSection;
import com.talrodor.liangongbao.ui.activity.ActivitiesActivity;
import com.talrodor.liangongbao.ui.activity.ChangeClassActivity;
import com.talrodor.liangongbao.ui.activity.CompetitionEntranceActivity;
import com.talrodor.liangongbao.ui.activity.ConfirmPCLoginActivity;
import com.talrodor.liangongbao.ui.activity.ConsultingSerActivity;
import com.talrodor.liangongbao.ui.activity.GameListActivity;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.ui.activity.HomeActivityActivity;
import com.talrodor.liangongbao.ui.activity.KnowledgeContestActivity;
import com.talrodor.liangongbao.ui.activity.NoticeActivity;
import com.talrodor.liangongbao.ui.activity.PlayDownloadedVideoActivity;
import com.talrodor.liangongbao.ui.activity.PublicLessonActivity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.SafetyMonthWebViewActivity;
import com.talrodor.liangongbao.ui.activity.SelectEnterpriseActivity;
import com.talrodor.liangongbao.ui.activity.TestDownloadListActivity;
import com.talrodor.liangongbao.ui.activity.VideoAndExaActivity;
import com.talrodor.liangongbao.ui.activity.WebviewActivity;
import com.talrodor.liangongbao.ui.activity.hnrealname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.ui.activity.live.LiveBroadcastListActivity;
import com.talrodor.liangongbao.ui.activity.sxrealname.RealNameInfoActivity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.nostra13.universalimageloader.utils.L;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each request goes out through getPresenter(), and its answer arrives in a separate overridden
 * callback, so one user action usually spans a jump method and one or more callbacks further down.
 */
public class NewHomeFragment extends BaseFragment<NewHomeFragmentContract.p> implements NewHomeFragmentContract.v {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shows the selected area name, or the "去选择" prompt when none is set; getData compares area
     * names against this text to find the preselected row.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    private List<PublicCourseEntity> mList = new ArrayList<>();
    /**
     * Shared by reference with PulicCLassSection, so it is only ever cleared and refilled, never
     * reassigned; mPlayPos indexes into it.
     */
    private List<PublicCourseEntity> mListAllLesson = new ArrayList<>();
    private List<ConslutMsgEntity.NewsBean> mMsgEntities = new ArrayList<>();
    /**
     * Also passed whole to HomeActivityActivity by jumpActivity, which casts it to Serializable;
     * that cast works because it is always this ArrayList instance.
     */
    List<HomeActivityEntity> homeActivityEntityList = new ArrayList<>();
    private List<GameEntity> mGameEntities = new ArrayList<>();
    private TopActivityAdapter topAdapter;
    List<NewBannerEntity> lisBanner;
    List<GoldAreaBean> goldAreaBeanList = new ArrayList<>();
    List<ConsultBean> goldConsultBeanList = new ArrayList<>();
    private List<HomeActivityEntity> activityList = new ArrayList<>();
    /**
     * Playback position from the player result, kept here until onPostVideoLog writes it into the
     * lesson at mPlayPos.
     */
    private int point;
    /**
     * mPlayPos is the index of the lesson last tapped in the public-class section, so
     * onPostVideoLog updates that same row.
     */
    private int mPlayPos, mGamePos;
    private String gameId;
    private List<HomeActivityEntity> topList = new ArrayList<>();
    /**
     * Cached by onGetDeptInfo and read by onGetAreaInfo, so the department response must arrive
     * before the area response is used.
     */
    private DeptInfo mDeptInfo;
    /**
     * Sent as the activity id when the activity section asks which companies have joined.
     */
    public static String COAL_ACTIVITY_ID = "698518919062835201";
    /**
     * Sx_id and activityContent are stored by the activity section callback before the employee
     * request, and onGetAllEmptInfoHuoDong forwards them to VideoAndExaActivity.
     */
    private String Sx_id = null;
    private String activityContent = null;
    public static String SAFE_ACTIVITY_ID = "708363403564052481";
    /**
     * isHumanSocetiy and isZhuJian select which filter onChangeClass applies, so every caller of
     * changeClass sets them first; when both are false, onChangeClass uses the type argument
     * instead.
     */
    private boolean isHumanSocetiy = false;
    private boolean isZhuJian = false;
    /**
     * Sections are stored under the keys header, buy, menu, activity, pubic, game and consult;
     * getSection returns null until a key has been added, and the code relies on that to add each
     * section only once.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Set when the user picks a company in the coal or multi-company dialogs, and read later by
     * the onGetPersonType click handler to build its URL.
     */
    private UserInfoEntity.EmpBean chooseCompany;
    /**
     * Read in the isZhuJian branch of onChangeClass to open the live list instead of the study
     * tab; jumpZhuJian resets it to false.
     */
    private boolean isLive = false;
    /**
     * Starts true and drops to false when no class is found, on a first login, or for online
     * users; while false, jumpJN always reopens the province picker.
     */
    private boolean isHaveClass = true;
    /**
     * certiType, codeName, memberName and idNumber are filled by onGetAuthentication and used to
     * prefill AuthenticationDialog when getCertiType answers.
     */
    private String certiType;
    private String codeName;
    private String memberName;
    private String idNumber;
    /**
     * Cleared at the start of every onChangeClass and refilled with the classes that pass the
     * active filter; its size (0, 1 or more) decides what happens next.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    private List<UserInfoEntity.UserBean> mBeanList = new ArrayList<>();

    /**
     * The argument goes into the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static NewHomeFragment newInstance(String param) {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewHomeFragmentContract.p initPresenter() {
        return new NewHomeFragmentPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_home;
    }

    /**
     * initView builds the adapter synchronously, so sectionAdapter exists before any presenter
     * callback can touch it; the member-area request only updates tvCity.
     */
    @Override
    protected void initViewAndData(View view) {
        getPresenter().getMemberArea(LocalModle.getMemberId());
        initView();
    }

    /**
     * The layout manager gets 2 columns; the span lookup below decides which rows fill both
     * columns and which sit side by side.
     */
    private void initView() {
        //分组的 RecyclerVIew 的设置
        sectionAdapter = new SectionedRecyclerViewAdapter();
        WrapContentLinearLayoutManagers manager = new WrapContentLinearLayoutManagers(getActivity(), 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            // Every row of the menu, buy, activity, game, pubic and consult sections spans both
            // columns. In other sections, such as header, only header and footer rows (the
            // library's view types 0 and 1) span 2, and ordinary items take 1. getSection returns
            // null for a key that was not added, so a missing key never matches.
            @Override
            public int getSpanSize(int i) {
                try {
                    if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("menu")) {
                        return 2;
                    } else if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("buy")) {
                        return 2;
                    } else if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("activity")) {
                        return 2;
                    } else if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("game")) {
                        return 2;
                    } else if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("pubic")) {
                        return 2;
                    } else if (sectionAdapter.getSectionForPosition(i) == sectionAdapter.getSection("consult")) {
                        return 2;
                    } else {
                        int type = sectionAdapter.getSectionItemViewType(i);
                        if (type == 0 || type == 1) {
                            return 2;
                        } else {
                            sectionAdapter.getSectionForPosition(i);
                            sectionAdapter.getSection("private");
                            return 1;
                        }
                    }
                } catch (Exception e) {
                    // A failed position lookup, for example while the data changes, falls back to
                    // a single column instead of breaking layout.
                    return 1;
                }
            }
        };
        manager.setSpanSizeLookup(spanSizeLookup);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(sectionAdapter);
    }

    @Override
    public void getSxWrongLoginSuccess(FirstLoginEntity entity) {

    }

    @Override
    public void onGetAuthentication(AuthenticationEntity entity) {
        if (entity.authenticateStatus == 0) {
            memberName = entity.memberName;
            idNumber = entity.idNumber;
            certiType = entity.certiType;
            codeName = entity.certiName;
            getPresenter().getCertiType();
        }
    }

    /**
     * Uses the stored department-employee id, while onResume asks with an empty id; whichever
     * response arrives last fills the activity list.
     */
    private void getMoreActivity() {
        getPresenter().getMoreActivity(LocalModle.getdeptEmpId());
    }

    @Override
    public void onGetGameList(List<GameEntity> gameEntities) {
        // A null or empty response leaves the previous game list in place instead of clearing it.
        if (gameEntities == null || gameEntities.isEmpty()) return;
        mGameEntities = gameEntities;
    }


    @Override
    public void onGetVideoList(List<PublicCourseEntity> entity, int type) {
        //0Home页数据  1跳转到列表的数据
        if (type == 0) {
            refreshLessons(entity);
        } else {
            refreshLessons(entity);
            startActivityForResult(new Intent(getContext(), PublicLessonActivity.class).putExtra("data_lesson_list", GsonUtil.parseTypeToString(mListAllLesson)), 110);
        }
    }

    /**
     * Refills the list in place so that PulicCLassSection, which holds the same instance, shows
     * the new lessons after notifyDataSetChanged; null leaves it empty.
     */
    private void refreshLessons(List<PublicCourseEntity> entity) {
        mListAllLesson.clear();
        if (entity != null) mListAllLesson.addAll(entity);
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDeptInfo(DeptInfo deptInfo) {
        if (deptInfo == null) {
            ToastUtils.show("暂无数据");
            return;
        }
        mDeptInfo = deptInfo;
        getPresenter().getAreaInfo(LocalModle.getMemberId());
    }

    @Override
    public void onChangeClass(UserInfoEntity entity, int type) {

        // Clearing first keeps classes from an earlier response out of this count.
        mBeanListIsHuman.clear();

        if (entity != null && entity.user != null && entity.user.size() > 0) {
            if (isHumanSocetiy) {
                // The selected area's code is compared against a name literal and a code literal,
                // and either one selects the area-specific filter.
                if ("山西".equals(selectAreaEntity.getAreaCode())||"140000".equals(selectAreaEntity.getAreaCode())) {
                    for (UserInfoEntity.UserBean bean : entity.user) {
                        if (bean.isShanXiHumanSociety) {
                            mBeanListIsHuman.add(bean);
                        }
                    }
                    // Example: two classes flagged isShanXiHumanSociety give size 2, so
                    // ChangeClassActivity opens with isShanXiHumanSociety true and the user
                    // chooses there.
                    if (mBeanListIsHuman.size() <= 0) {
                        ToastUtils.show("暂无班级");
                        isHaveClass = false;
                    } else if (mBeanListIsHuman.size() == 1) {
                        // Saves the single class as the stored login info and user type before
                        // switching tabs, so the study tab reads the new class.
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(entity.userType);
                        ((HomeActivity) getActivity()).selectTab(1);

                    } else {
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        intent.putExtra("isShanXiHumanSociety", true);
                        startActivity(intent);
                    }
                } else if ("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())) {
                    for (UserInfoEntity.UserBean bean : entity.user) {
                        if (bean.isHeNanHumanSociety) {
                            mBeanListIsHuman.add(bean);
                        }
                    }
                    if (mBeanListIsHuman.size() <= 0) {
                        ToastUtils.show("暂无班级");
                        isHaveClass = false;
                    } else if (mBeanListIsHuman.size() == 1) {
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(entity.userType);
                        ((HomeActivity) getActivity()).selectTab(1);

                    } else {
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        intent.putExtra("isHeNanHumanSociety", true);
                        startActivity(intent);
                    }
                }else if ("吉林".equals(selectAreaEntity.getAreaCode())||"220000".equals(selectAreaEntity.getAreaCode())) {
                    for (UserInfoEntity.UserBean bean : entity.user) {
                        if (bean.isJiLinHumanSociety) {
                            mBeanListIsHuman.add(bean);
                        }
                    }
                    if (mBeanListIsHuman.size() <= 0) {
                        ToastUtils.show("暂无班级");
                        isHaveClass = false;
                    } else if (mBeanListIsHuman.size() == 1) {
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(entity.userType);
                        ((HomeActivity) getActivity()).selectTab(1);

                    } else {
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        intent.putExtra("isJiLinHumanSociety", true);
                        startActivity(intent);
                    }
                }  else {
                    // Only general human-society classes ("1") that belong to none of the three
                    // area-specific groups pass, so area classes never appear in the general list.
                    for (UserInfoEntity.UserBean bean : entity.user) {
                        if ("1".equals(bean.isHumanSociety) && !bean.isShanXiHumanSociety && !bean.isHeNanHumanSociety && !bean.isJiLinHumanSociety) {
                            mBeanListIsHuman.add(bean);
                        }
                    }
                    if (mBeanListIsHuman.size() <= 0) {
                        ToastUtils.show("暂无班级");
                        isHaveClass = false;
                    } else if (mBeanListIsHuman.size() == 1) {
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(entity.userType);
                        ((HomeActivity) getActivity()).selectTab(1);

                    } else {
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        startActivity(intent);
                    }
                }
            } else if (isZhuJian) {
                for (UserInfoEntity.UserBean bean : entity.user) {
                    if (3 == bean.isZhuJian) {
                        mBeanListIsHuman.add(bean);
                    }
                }
                if (mBeanListIsHuman.size() <= 0) {
                    ToastUtils.show("暂无班级");
                    // With no ZhuJian class, the mode flag is cleared and the next menu tap starts
                    // with the flag false.
                    isZhuJian = false;
                } else if (mBeanListIsHuman.size() == 1) {
                    LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                    LocalModle.setUserType(entity.userType);
                    // Classes that need a login photo first go to the face-check screen from
                    // getJupIntent, chosen by isDetectLive, with the class passed as JSON.
                    if (mBeanListIsHuman.get(0).isLoginPhoto) {
                        Intent intent = getJupIntent(mBeanListIsHuman.get(0).isDetectLive);
                        intent.putExtra("bean", GsonUtil.parseTypeToString(mBeanListIsHuman.get(0)));
                        intent.putExtra("from", "LoginActivity");
                        startActivity(intent);
                    } else {
                        if (isLive) {
                            // Reads the class-student id from LocalModle after the chosen class
                            // was saved above.
                            startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getClassStuID()));
                        } else {
                            LocalModle.setUserType(entity.userType);
                            ((HomeActivity) getActivity()).selectTab(1);

                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isZhujian", isZhuJian);
                    intent.putExtra("isLive", isLive);
                    startActivity(intent);
                }
            } else {
                // Type 0 with neither flag set is the ordinary-class path used by JumpSG; it
                // follows the same 0/1/many rule with an optional face check.
                if (type == 0) {
                    for (UserInfoEntity.UserBean bean : entity.user) {
                        if ("0".equals(bean.isHumanSociety)&&!bean.isShanXiHumanSociety&&!bean.isHeNanHumanSociety) { //排除一人社及河南一人社班级
                            mBeanListIsHuman.add(bean);
                        }
                    }
                    if (mBeanListIsHuman.size() <= 0) {
                        ToastUtils.show("暂无班级");
                    } else if (mBeanListIsHuman.size() == 1) {
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(entity.userType);
                        if (mBeanListIsHuman.get(0).isLoginPhoto) {
                            Intent intent = getJupIntent(mBeanListIsHuman.get(0).isDetectLive);
                            intent.putExtra("bean", GsonUtil.parseTypeToString(mBeanListIsHuman.get(0)));
                            intent.putExtra("from", "LoginActivity");
                            startActivity(intent);
                        } else {
                            LocalModle.setUserType(entity.userType);
                            ((HomeActivity) getActivity()).selectTab(1);

                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    if (entity.emp == null || entity.emp.size() == 0) {
                        ToastUtils.show("暂无数据");
                        return;
                    }
                    LocalModle.setClassStuId("");
                    LocalModle.setEmpInfo2Sp(entity.emp.get(0));
                    // The outer check guarantees entity.user holds at least one entry here.
                    LocalModle.setLoginInfo2Sp(entity.user.get(0));
                    LocalModle.setUserType(entity.userType);
                    ActivityManager.getAppInstance().finishAllActivity();
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                }
            }
        } else {
            ToastUtils.show("暂无班级");
            isHaveClass = false;
        }
    }

    @Override
    public void onGetAreaInfo(AreaInfoEntity infoEntity) {
        if (mDeptInfo != null && infoEntity != null) {
            if (TextUtils.isEmpty(mDeptInfo.deptId_1) && TextUtils.isEmpty(infoEntity.provinceCode)) {
                startActivity(new Intent(getActivity(), CompetitionEntranceActivity.class).putExtra("from", "home"));
            } else {
                // Each later level overwrites the earlier one. Example: province A with code P and
                // city B with code C, county empty, gives areaName B and arenCode C, with Area1=A
                // and Area2=B stored and Area3 left as it was.
                String arenCode = "", areaName = "", deptCode = "", deptName = "";
                if (!TextUtils.isEmpty(infoEntity.provinceName)) {
                    areaName = infoEntity.provinceName;
                    arenCode = infoEntity.provinceCode;
                    LocalModle.setArea1(areaName);
                }
                if (!TextUtils.isEmpty(infoEntity.cityName)) {
                    areaName = infoEntity.cityName;
                    arenCode = infoEntity.cityCode;
                    LocalModle.setArea2(areaName);
                }
                if (!TextUtils.isEmpty(infoEntity.countyName)) {
                    areaName = infoEntity.countyName;
                    arenCode = infoEntity.countyCode;
                    LocalModle.setArea3(areaName);
                }
                LocalModle.setCompititionAreaName(areaName);
                LocalModle.setCompititionAreaCode(arenCode);

                // Departments narrow the same way: the last non-empty of levels 1 to 3 becomes
                // deptName and deptCode, and each level present is also saved on its own.
                if (!TextUtils.isEmpty(mDeptInfo.deptName_1)) {
                    deptName = mDeptInfo.deptName_1;
                    deptCode = mDeptInfo.deptId_1;
                    LocalModle.setDept1(deptName);
                    LocalModle.setDeptCode1(deptCode);
                }
                if (!TextUtils.isEmpty(mDeptInfo.deptName_2)) {
                    deptName = mDeptInfo.deptName_2;
                    deptCode = mDeptInfo.deptId_2;
                    LocalModle.setDept2(deptName);
                    LocalModle.setDeptCode2(deptCode);
                }
                if (!TextUtils.isEmpty(mDeptInfo.deptName_3)) {
                    deptName = mDeptInfo.deptName_3;
                    deptCode = mDeptInfo.deptId_3;
                    LocalModle.setDept3(deptName);
                    LocalModle.setDeptCode3(deptCode);
                }
                LocalModle.setCompititionDeptName(deptName);
                LocalModle.setCompititionDeptCode(deptCode);
                LogUtils.e("test","NewHomeFragment发出去的数据--》"+arenCode+"  "+areaName+"  "+deptCode+"  "+deptName  );
                startActivity(new Intent(getActivity(), KnowledgeContestActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getBanner();
        getPresenter().getMoreActivity("");
        getPresenter().getVideoList(LocalModle.getMemberId(), 0);
        getPresenter().getGameList();
        getPresenter().getMenu();
        getPresenter().getConsult();
        LocalModle.getUserType();
        if (!LocalModle.isFullStaff()) {
            getPresenter().getUserType(LocalModle.getMemberId());
        }
        if (LocalModle.isFullStaff()) {
            getPresenter().getAllEmptInfoSx(LocalModle.getMemberId());

        }
    }

    @Override
    public void onPostGameLog(String msg) {
        getPresenter().getGameList();
    }

    @Override
    public void onShareImg(ShareImgEntity shareImgEntity) {
        SharePicDialog dialog = SharePicDialog.newInstance(shareImgEntity.advertiseImg);
        dialog.setListener(new DialogClickListener() {
            @Override
            public void dialogCilck(String data) {
                SharePlatformDialog dialog = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(), LocalModle.getClassStuID(), shareImgEntity.advertiseImg, shareImgEntity.advertiseId);
                FragmentManager fm = getActivity().getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        });
        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetMoreActivity(List<HomeActivityEntity> list) {

        homeActivityEntityList.clear();
        if (list != null) homeActivityEntityList.addAll(list);
        sectionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> empBeans) {
        if (empBeans == null || empBeans.size() <= 0) {
            ToastUtils.show("请先加入企业");
            return;
        }
        boolean isFull = false;
        for (UserInfoEntity.EmpBean bean : empBeans) {
            //        0         标识离线        1         标识在线
            if (bean.onlineStatus == 1) {
                isFull = true;
                LocalModle.setUserType(2);
                LocalModle.setEmpInfo2Sp(bean);
                ((HomeActivity) getActivity()).selectTab(1);
                break;
            }
        }
        if (!isFull) {
            startActivity(new Intent(getActivity(), SelectEnterpriseActivity.class));
        }
    }

    @Override
    public void onGetAllEmptInfoHuoDong(List<UserInfoEntity.EmpBean> empBeans) {
        if (empBeans == null || empBeans.size() <= 0) {
            ToastUtils.show("请先加入企业");
            return;
        }
        boolean isFull = false;

        for (UserInfoEntity.EmpBean bean : empBeans) {
            //        0         标识离线        1         标识在线
            if (bean.onlineStatus == 1) {
                isFull = true;
                LocalModle.setUserType(2);
                LocalModle.setEmpInfo2Sp(bean);
                Intent intent = new Intent(getContext(), VideoAndExaActivity.class);
                intent.putExtra("Sx_id", Sx_id);
                intent.putExtra("activityContent", activityContent);
                getActivity().startActivity(intent);

                break;
            }
        }
        if (!isFull) {
            ToastUtils.show("当前企业无效,请重新登录");
        }
    }

    @Override
    public void onGetAllEmptInfoGoTest(List<UserInfoEntity.EmpBean> list) {
        if (list == null || list.size() <= 0) {
            ToastUtils.show("请先加入企业");
            return;
        }
        boolean isFull = false;

        for (UserInfoEntity.EmpBean bean : list) {
            //        0         标识离线        1         标识在线
            if (bean.onlineStatus == 1) {
                isFull = true;
                LocalModle.setUserType(2);
                LocalModle.setEmpInfo2Sp(bean);
                startActivity(new Intent(getContext(), TestDownloadListActivity.class));
                break;
            }
        }
        if (!isFull) {
            ToastUtils.show("当前企业无效,请重新登录");
        }
    }

    @Override
    public void onGetAllEmptInfoSX(List<UserInfoEntity.EmpBean> empBeans) {
        if (empBeans == null || empBeans.size() <= 0) {
            return;
        }
        for (UserInfoEntity.EmpBean bean : empBeans) {
            //        0         标识离线        1         标识在线
            if (bean.onlineStatus == 1) {
                LocalModle.setUserType(2);
                LocalModle.setEmpInfo2Sp(bean);
                break;
            }
        }
        getMoreActivity();
    }

    @Override
    public void onGetAllPersonCompany(List<UserInfoEntity.EmpBean> data, List<JoinCompanyActivityEntity> trueData, int type) {
        //type: 1 专题安全月的煤炭行业   2：安全月的其他行业
        Intent intent = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
        if (data == null || data.size() == 0) {
            intent.putExtra("url", type == 1 ?
                    "https://cdn.study-portal.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode()
                    : (type == 2 ? "https://cdn.study-portal.example/activity/acta_2006/safetyMonth/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : ""));
            startActivity(intent);
        } else if (data.size() == 1 && type == 1 && data.get(0).industry == 0) {
            intent.putExtra("url", "https://cdn.study-portal.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
            startActivity(intent);

        } else if (data.size() == 1 && type == 2) { //直接进单位
            chooseCompany = data.get(0);
            intent.putExtra("url", "https://cdn.study-portal.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + chooseCompany.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
            startActivity(intent);
        } else {
            // Finds the first company in data whose deptEmpId also appears in trueData; for type 1
            // that company must have industry 1. Example: type 2 with data [A, B] and only B
            // registered opens the page with B's ids.
            JoinCompanyActivityEntity activityEntity = null;
            if (trueData != null && trueData.size() > 0) {
                boolean flag = false;
                for (UserInfoEntity.EmpBean bean : data) {
                    for (JoinCompanyActivityEntity companyActivityEntity : trueData) {
                        if (!TextUtils.isEmpty(bean.deptEmpId) && !TextUtils.isEmpty(companyActivityEntity.deptEmpId) && bean.deptEmpId.equals(companyActivityEntity.deptEmpId)) {
                            if ((type == 1 && bean.industry == 1) || type == 2) {
                                flag = true;
                                activityEntity = companyActivityEntity;
                                break;
                            }
                        }
                    }
                    // The flag carries the inner break out of the outer loop, so the first match
                    // wins.
                    if (flag) {
                        break;
                    }
                }
            }

            if (activityEntity != null) {
                intent.putExtra("url", type == 1 ? "https://cdn.study-portal.example/activity/acta_2006/coalactive/#?deptEmpId=" + activityEntity.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&personneltype=" + activityEntity.personnelType + "&deptId=" + activityEntity.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode()
                        : (type == 2 ? "https://cdn.study-portal.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + activityEntity.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + activityEntity.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode() : ""));

                startActivity(intent);
            } else {
                // With no registered match, type 1 fetches the coal companies for
                // onGetCoalCompany, and type 2 shows a chooser over data whose click builds the
                // URL from the picked company.
                if (type == 1) {
                    getPresenter().getCoalCompany(data);
                } else if (type == 2) {
                    ChooseMultiCompanyDialog dialog = ChooseMultiCompanyDialog.getInstance(data, "您的账号包含多个企业，请选择您要参加活动的企业。");
                    dialog.setOnClick(index -> {
                        //点击了具体数据
                        chooseCompany = data.get(index);
                        intent.putExtra("url", "https://cdn.study-portal.example/activity/acta_2006/safetyMonth/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&deptId=" + chooseCompany.deptId + "&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
                        startActivity(intent);
                    });
                    getFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onGetCoalCompany(List<UserInfoEntity.EmpBean> explains) {
        if (explains == null || explains.size() == 0) {
            customizedCompany();
        } else {
            ChooseCoalActivityCompanyDialog dialog = ChooseCoalActivityCompanyDialog.getInstance(explains);
            dialog.setOnClick(index -> {
                if (index == -1) {//点击了自定义单位
                    customizedCompany();
                } else {
                    chooseCompany = explains.get(index);
                    getPresenter().getPersonType();
                }
            });
            getFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
        }
    }

    /**
     * 没有加入企业或者点击了自定义单位
     */
    private void customizedCompany() {
        Intent intent = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
        intent.putExtra("url", "https://cdn.study-portal.example/activity/acta_2006/coalactive/#?deptEmpId=&memberId=" + LocalModle.getMemberId() + "&personneltype=&deptId=&mobile=" + LocalModle.getMobile() + "&imia=" + LocalModle.getNoSameCode());
        startActivity(intent);
    }

    @Override
    public void onGetPersonType(List<PersonType> personTypes) {
        ChooseClassTypeDialog dialog = ChooseClassTypeDialog.getInstance(personTypes);
        dialog.setOnClick(position -> {
            Intent intent1 = new Intent(getActivity(), SafetyMonthWebViewActivity.class);
            intent1.putExtra("url", "https://cdn.study-portal.example/activity/acta_2006/coalactive/#?deptEmpId=" + chooseCompany.deptEmpId + "&memberId=" + LocalModle.getMemberId() + "&personneltype=" + personTypes.get(position).key + "&deptId=" + chooseCompany.deptId + "&mobile=" + chooseCompany.phone + "&imia=" + LocalModle.getNoSameCode());
            startActivity(intent1);
        });
        getFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
    }

    @Override
    public void onGetJoinCompanyActivity(List<JoinCompanyActivityEntity> trueData, int type) {
        getPresenter().getAllPersonCompany(LocalModle.getMemberId(), trueData, type);
    }


    @Override
    public void onGetLayout(List<LayoutEntity> list) {
        for (LayoutEntity enity : list) {
            if (enity.getType() == 0) {
                if (sectionAdapter.getSection("buy") == null) {
                    BuySection section = new BuySection(getActivity(), "购买课程");
                    sectionAdapter.addSection("buy", section);
                    sectionAdapter.notifyItemChangedInSection("buy", 0);
                }
            } else if (enity.getType() == 1) {
                if (sectionAdapter.getSection("menu") == null) {
                    FunctionMenuSection section = new FunctionMenuSection(getActivity(), "金刚区", goldAreaBeanList);
                    sectionAdapter.addSection("menu", section);
                    sectionAdapter.notifyItemChangedInSection("menu", 0);

                    // Every menu entry calls back here and is sent to one of the private jump
                    // methods or opens a screen directly.
                    section.setFunctionlInterface(new FunctionMenuSection.FunctionlInterface() {
                        @Override
                        public void JumpSanGang() {
                            JumpSG();
                        }

                        @Override
                        public void JumpQuanYuan() {
                            jumpQY();
                        }

                        @Override
                        public void JumpHotActivity() {
                            //热门活动
                            jumpActivity();
                        }

                        @Override
                        public void JumpSafeGame() {
                            //安全小游戏
                            jumpGame();
                        }

                        @Override
                        public void JumpPulicClass() {
                            //公开课
                            jumpPulic();
                        }

                        @Override
                        public void JumpConsulting() {
                            //资讯
                            jumpZX();
                        }

                        @Override
                        public void JumpJineng() {
                            //技能
                            jumpJN();
                        }

                        @Override
                        public void JumpGongShang() {
                        }

                        @Override
                        public void jumpZhuJian() {
                            // Online users are stopped with a toast. The shortcut to tab 1 needs
                            // isZhuJian to be true already, so the first tap always sends the
                            // request. After onChangeClass finds ZhuJian classes the flag stays
                            // true, and later taps by a three-user with a class id skip the
                            // request.
                            if (LocalModle.isOnlineUser()) {
                                ToastUtils.show("请联系机构报名");
                                return;
                            }
                            isLive = false;
                            if (LocalModle.isThreeUser() && isZhuJian && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                                isZhuJian = true;
                                isHumanSocetiy = false;
                                HomeActivity homeActivity = (HomeActivity) getActivity();
                                homeActivity.isHumanSocetiy = isHumanSocetiy;
                                homeActivity.selectTab(1);
                            } else {
                                isZhuJian = true;
                                isHumanSocetiy = false;
                                getPresenter().changeClass(0, LocalModle.getMemberId(), "");
                            }
                        }

                        @Override
                        public void jumpBuyMock() {
                            Intent intent = new Intent(getActivity(), PublicMockExamInfoActivity.class);
                            intent.putExtra("lianxi", "lianxi");
                            startActivity(intent);
                        }

                        @Override
                        public void jumpWebView(String url, String title) {
                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                            intent.putExtra("url", url)
                                    .putExtra("from", "newhome")
                                    .putExtra("title", title);
                            startActivity(intent);

                        }
                    });
                }
            } else if (enity.getType() == 2) {//热门活动
                if (sectionAdapter.getSection("activity") == null) {
                    // The section keeps the list reference it receives here. A later
                    // onGetMoreActivity refills homeActivityEntityList in place, as onGetVideoList
                    // does for the lessons. The game, menu and consult lists passed to the other
                    // sections are reassigned, so later responses do not reach those sections.
                    ActivitySection section = new ActivitySection(getActivity(), "热门活动", homeActivityEntityList, enity.getShowCount());
                    sectionAdapter.addSection("activity", section);
                    // The activity section's three callbacks start the safety-month company check,
                    // the contest entry through department and area info, and the employee check
                    // for a regular activity.
                    section.setEmptInfoHuoDong(new ActivitySection.EmptInfoHuoDong() {
                        @Override
                        public void getEmptInfoHuoDong(int postion) {
                            getPresenter().getJoinCompanyActivity(COAL_ACTIVITY_ID, LocalModle.getMemberId(), postion);
                        }

                        @Override
                        public void getDeptInfo() {
                            getPresenter().getDeptInfo(LocalModle.getMemberId(), "0", "");
                        }

                        @Override
                        public void getAllEmptInfoHuoDong(String sx_id, String activityContent) {
                            Sx_id = sx_id;
                            // The qualified name is needed because the parameter shadows the field
                            // of the same name.
                            NewHomeFragment.this.activityContent = activityContent;
                            getPresenter().getAllEmptInfoHuoDong(LocalModle.getMemberId());

                        }
                    });
                }
            } else if (enity.getType() == 4) {//公开课
                if (sectionAdapter.getSection("pubic") == null) {
                    PulicCLassSection section = new PulicCLassSection(getActivity(), "公开课", mListAllLesson);
                    sectionAdapter.addSection("pubic", section);
                    // The "more" link requests the full list with type 1, so onGetVideoList opens
                    // PublicLessonActivity.
                    section.setPublicCLass(new PulicCLassSection.PublicCLass() {
                        @Override
                        public void getPresenInter() {
                            getPresenter().getVideoList(LocalModle.getMemberId(), 1);
                        }
                    });
                    section.setGetItemClick(new PulicCLassSection.getItemClick() {
                        @Override
                        public void geItemClcik(int postiton) {
                            PublicCourseEntity mLessonEntity = mListAllLesson.get(postiton);
                            if (mLessonEntity == null) return;
                            mPlayPos = postiton;
                            VideoDownloadEntity video = new VideoDownloadEntity();
                            video.Vvid = mLessonEntity.vvid;
                            video.StuHourDetailId = mLessonEntity.detailId;

                            Intent intent = new Intent(getActivity(), PlayDownloadedVideoActivity.class);
                            intent.putExtra("data", GsonUtil.parseTypeToString(video));
                            intent.putExtra("from","home");
                            startActivityForResult(intent, 210);
                        }
                    });
                }
            } else if (enity.getType() == 3) {//安全小游戏
                if (sectionAdapter.getSection("game") == null) {
                    SafeGameSection section = new SafeGameSection(getActivity(), "安全小游戏", mGameEntities);
                    sectionAdapter.addSection("game", section);
                    // The tapped position is sent 1-based, so the third game reports 3.
                    section.SetSafeGame(new SafeGameSection.SafeGame() {
                        @Override
                        public void getPresenInter(int position, String name) {
                            getPresenter().postGameLog(LocalModle.getMemberId(), 0, position + 1, name);
                        }
                    });
                }
            } else if (enity.getType() == 5) {//资讯
                if (sectionAdapter.getSection("consult") == null) {
                    ConsultingServiceSection section = new ConsultingServiceSection(getActivity(), "资讯", goldConsultBeanList);
                    // The view-count callback reads goldConsultBeanList when the item is clicked,
                    // not when the section is built.
                    section.setFunctionlInterface(new ConsultingServiceSection.ConsullInterface() {
                        @Override
                        public void DoNewCounts(int position) {
                            getPresenter().getAddNewCount(goldConsultBeanList.get(position).getId());

                        }
                    });
                    sectionAdapter.addSection("consult", section);
                    sectionAdapter.notifyItemChangedInSection("consult", 0);
                }
            }

        }

    }

    /**
     * Hands the current activity list to HomeActivityActivity as a serialized extra.
     */
    private void jumpActivity() {
        Intent intent = new Intent(getActivity(), HomeActivityActivity.class);
        intent.putExtra("activityList", (Serializable) homeActivityEntityList);
        startActivity(intent);
    }

    private void jumpGame() {
        Intent intent = new Intent(getActivity(), GameListActivity.class);
        startActivity(intent);
    }

    /**
     * The same type-1 request as the section's "more" link, so the list screen opens only after
     * the response.
     */
    private void jumpPulic() {
        getPresenter().getVideoList(LocalModle.getMemberId(), 1);

    }

    private void jumpZX() {
        getActivity().startActivity(new Intent(getActivity(), ConsultingSerActivity.class));
    }

    /**
     * Without a class, or without a selected area, the province picker opens. It uses the cached
     * list when there is one and otherwise fetches it, and getAreaSuccess then shows it. With an
     * area set, the two dedicated areas go to their first-login checks, online users are stopped,
     * and everyone else requests human-society classes for that area code. Example: an area code
     * of "410000" leads to getHnFirstLogin.
     */
    private void jumpJN() {
        if (!isHaveClass) {
            if (areaEntities.size() > 0) {
                getSecltPro(areaEntities);
            } else {
                getPresenter().getArea();
            }
        } else {
            if (selectAreaEntity == null) {
                if (areaEntities.size() > 0) {
                    getSecltPro(areaEntities);
                } else {
                    getPresenter().getArea();
                }
                return;
            }
            if ("山西".equals(selectAreaEntity.getAreaCode())||"140000".equals(selectAreaEntity.getAreaCode())) {
                getPresenter().getSxFirstLogin(LocalModle.getMemberId());
            }else if ("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())) {
                getPresenter().getHnFirstLogin(LocalModle.getMemberId());
            } else {
                if (LocalModle.isOnlineUser()) {
                    isHaveClass = false;
                    ToastUtils.show("请联系机构报名");
                } else {
                    if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                        isHumanSocetiy = true;
                        isZhuJian = false;
                        getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
                    } else {
                        isHumanSocetiy = true;
                        isZhuJian = false;
                        getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
                    }

                }
            }
        }
    }

    /**
     * The current area; set from the member-area response, the province picker and the save
     * response, and null until one of them has run.
     */
    protected AreaEntity selectAreaEntity;
    /**
     * Index into areaEntities that saveMemberAreaSuccess reads, so the picker sets it before it
     * sends the save request.
     */
    private int areaSelectOptions;

    /**
     * Appends every name to areas and records the index whose name equals tvCity's text; if
     * several match, the last wins, and if none match, the earlier index is kept.
     */
    private void getData(List<AreaEntity> areaEntities) {
        for (int i = 0; i < areaEntities.size(); i++) {
            areas.add(areaEntities.get(i).getAreaName());
            if (areaEntities.get(i).getAreaName().equals(tvCity.getText().toString())) {
                areaSelectOptions = i;
                L.e("=====areaSelectOptions:" + areaSelectOptions);
            }

        }
    }

    private List<AreaEntity> areaEntities = new ArrayList<>();
    private List<String> areas = new ArrayList<>();

    @Override
    public void getAreaSuccess(List<AreaEntity> areaEntity) {
        areaEntities.clear();
        if (areaEntity != null)
            areaEntities.addAll(areaEntity);
        getData(areaEntities);
        getSecltPro(areaEntities);

    }

    /**
     * The dialog receives the list as JSON, and its confirm handler gets back the chosen position
     * into that same list.
     */
    public void getSecltPro(List<AreaEntity> areaEntities) {
        SelectProvinceDialog dialog = SelectProvinceDialog.newInstance(GsonUtil.parseTypeToString(areaEntities));
        dialog.setOnClick(new SelectProvinceDialog.SureOnClick() {
            @Override
            public void onClick(String province, String city, int position) {
                // Marks the city as changed when no area was selected before, or when the old or
                // the new area has one of the two codes that have their own first-login flow; the
                // class-list shortcuts check this flag.
                if (selectAreaEntity == null || "140000".equals(selectAreaEntity.getAreaCode()) || "140000".equals(areaEntities.get(position).getAreaCode())|| "410000".equals(selectAreaEntity.getAreaCode()) || "410000".equals(areaEntities.get(position).getAreaCode())) {
                    LocalModle.setCityIsChange(true);
                }
                // The index is set before saveMemberArea so that saveMemberAreaSuccess reads the
                // new entry, and selectAreaEntity is also set at once so the routing below uses
                // the new area without waiting for the save.
                areaSelectOptions = position;
                isHumanSocetiy = true;
                isZhuJian = false;
                selectAreaEntity = areaEntities.get(position);
                getPresenter().saveMemberArea(LocalModle.getMemberId(), province, city);
                // The same routing as jumpJN, applied to the area just picked.
                if ("山西".equals(areaEntities.get(position).getAreaCode())||"140000".equals(areaEntities.get(position).getAreaCode())) {
                    getPresenter().getSxFirstLogin(LocalModle.getMemberId());
                }else if ("河南".equals(areaEntities.get(position).getAreaCode())||"410000".equals(areaEntities.get(position).getAreaCode())) {
                    getPresenter().getHnFirstLogin(LocalModle.getMemberId());
                } else {
                    if (LocalModle.isOnlineUser()) {
                        isHaveClass = false;
                        ToastUtils.show("请联系机构报名");
                    } else {
                        if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                            isHumanSocetiy = true;
                            isZhuJian = false;
                            getPresenter().changeClass(0, LocalModle.getMemberId(), areaEntities.get(position).getAreaCode());
                        } else {
                            isHumanSocetiy = true;
                            isZhuJian = false;
                            getPresenter().changeClass(0, LocalModle.getMemberId(), areaEntities.get(position).getAreaCode());
                        }
                    }
                }
            }
        });
        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void getMemberAreaSuccess(AreaEntity entity) {
        if (entity == null || "无".equals(entity.getAreaCode())) {
            tvCity.setText("去选择");

        } else {
            selectAreaEntity = entity;
            tvCity.setText(entity.getAreaName());
        }
        LocalModle.setAreaCode(selectAreaEntity != null ? selectAreaEntity.getAreaCode() : "");
    }

    @Override
    public void saveMemberAreaSuccess(String result) {
        selectAreaEntity = areaEntities.get(areaSelectOptions);
        tvCity.setText(selectAreaEntity.getAreaName());
        LocalModle.setAreaCode(selectAreaEntity != null ? selectAreaEntity.getAreaCode() : "");
    }

    @Override
    public void getSxFirstLoginSuccess(FirstLoginEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.isFirstLogin()) {
            isHaveClass = false;
            if ("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())) {
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else {
            if (entity.isIsFaceCheck() && LocalModle.isFaceCheck()) {
                Intent intent = getJupIntent(entity.isDetectLive());
                intent.putExtra("from", "NewHomeFragment");
                startActivityForResult(intent, 112);
                return;
            }

            //判断是否是全员
            if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                isHumanSocetiy = true;
                // Users who already have a stored human-society class go straight to tab 1 unless
                // the stored isHumanSociety is "0"; in that case, and in every case that fails the
                // shortcut test, the area's classes are requested.
                if (LocalModle.getIsHumanSociety().equals("0")) {
                    getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
                } else {
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.isHumanSocetiy = isHumanSocetiy;
                    homeActivity.selectTab(1);
                }
            } else {
                isHumanSocetiy = true;
                getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
            }
        }

    }

    @Override
    public void getHnWrongLoginSuccess(FirstLoginEntity firstLoginEntity) {

    }

    @Override
    public void getHnFirstLoginSuccess(FirstLoginEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.isFirstLogin()) {
            isHaveClass = false;
            if ("河南".equals(selectAreaEntity.getAreaName())||"410000".equals(selectAreaEntity.getAreaCode())) {
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else {
            if (entity.isIsFaceCheck() && LocalModle.isFaceCheck()) {
                Intent intent = getJupIntent(entity.isDetectLive());
                intent.putExtra("from", "NewHomeFragment");
                startActivityForResult(intent, 112);
                return;
            }

            //判断是否是全员
            if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
            } else {
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
            }
        }
    }

    /**
     * The answer arrives in onGetAllEmptInfo.
     */
    private void jumpQY() {
        //全员
        getPresenter().getAllEmptInfo(LocalModle.getMemberId());

    }

    /**
     * Online users are stopped. A user with a class id who is not full staff, ZhuJian or
     * human-society goes straight to tab 1 unless the stored isHumanSociety is "1". Everyone else
     * requests classes with both flags cleared, so onChangeClass takes its type-0 ordinary-class
     * path.
     */
    private void JumpSG() {
        if (LocalModle.isOnlineUser()) {
            ToastUtils.show("请联系机构报名");
            return;
        }
        if (!LocalModle.isFullStaff() && !LocalModle.getIsZhuJian() && !LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
            isHumanSocetiy = false;
            isZhuJian = false;
            if (LocalModle.getIsHumanSociety().equals("1")) {
                getPresenter().changeClass(0, LocalModle.getMemberId(), "");
            } else {
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.isHumanSocetiy = isHumanSocetiy;
                homeActivity.selectTab(1);
            }
        } else {
            isHumanSocetiy = false;
            isZhuJian = false;
            getPresenter().changeClass(0, LocalModle.getMemberId(), "");
        }
    }

    @Override
    public void onGeyMenu(List<GoldAreaBean> goldEntityList) {
        goldAreaBeanList = goldEntityList;
    }

    @Override
    public void onGetConsult(List<ConsultBean> goldEntityList1) {
        goldConsultBeanList = goldEntityList1;
    }

    @Override
    public void onResultConsult(ConslutMsgEntity o) {

    }

    @Override
    public void onGetAddNewCounts(String s) {
    }

    public void seleNewFullStaff() {
        LocalModle.isFullStaff();
    }

    /**
     * 重写 onActivityResult 获得是否更新数据
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 210 && resultCode == Activity.RESULT_OK && data != null) {
            // The returned time string is turned into an int by TimeUtils and kept in the field,
            // because onPostVideoLog applies it after the upload succeeds.
            point = TimeUtils.getIntTime(data.getStringExtra("point"));
            String detailId = data.getStringExtra("detailId");
            getPresenter().postVideoLog(detailId, point);
        }
        if (requestCode == 110) {//请求该界面返回值
            getPresenter().getVideoList(LocalModle.getMemberId(), 0);
        }
        if (requestCode == 310) {//请求该界面返回值
            getPresenter().postGameLog(LocalModle.getMemberId(), 1, mGamePos + 1, gameId);
        }
        if (requestCode == 410 && resultCode == Activity.RESULT_OK) {
            ((HomeActivity) getActivity()).selectFullStaff();
        }
        //根据请求码 和结果码判断
        if (requestCode == 112 && resultCode == 111) {
            if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
            } else {
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId(), selectAreaEntity.getAreaCode());
            }
        }
    }

    @Override
    public void onPostVideoLog(String empty) {
        mListAllLesson.get(mPlayPos).currentPoint = point;
        sectionAdapter.notifyItemChangedInSection("pubic", 0);
    }

    @Override
    public void onGetBanner(List<NewBannerEntity> list) {
        lisBanner = list;
        HeaderSection section = new HeaderSection(getActivity(), "header", lisBanner);
        if (sectionAdapter.getSection("header") == null) {
            sectionAdapter.addSection("header", section);
            sectionAdapter.notifyItemChangedInSection("header", 0);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getLayout();
            }
        }, 500);

    }

    @Override
    public void onGetUserType(PortraitEntity entity) {
        LocalModle.setUserType(entity.userType);
        if (entity.userType == 2) {
            UserInfoEntity.EmpBean empBean = LocalModle.getEmpEntity();
            if (empBean != null) {
                empBean.portrait = entity.portrait;
                LocalModle.setEmpInfo2Sp(empBean);
            }
        } else {
            UserInfoEntity.UserBean bean = LocalModle.getLocalEntity();
            if (bean != null) {
                bean.portrait = entity.portrait;
                LocalModle.setLoginInfo2Sp(bean);
            }
        }
    }

    @Override
    public void onGetExamActivitySwitch(ExamActivitySwitchEntity entity) {
        if (entity.examActivity) {
            Intent intent = new Intent(getActivity(), ActivitiesActivity.class);
            intent.putExtra("from", "HomeActivity");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in, 0);
        } else {
            ToastUtils.show("您已经领取过");
        }
    }

    @Override
    public void getCertiType(ArrayList<CertiTypeEntity> certiTypeEntities) {
        AuthenticationDialog dialog = AuthenticationDialog.newInstance(memberName, idNumber, certiType, codeName, certiTypeEntities);
        dialog.setListener(new AuthenticationDialog.AuthenticationListener() {
            @Override
            public void authenticationRight(String memberName, String idNumeber, String certiType, String codeName, String phone, String url) {
                getPresenter().update(memberName, idNumeber, certiType, codeName, phone, url);
            }

            @Override
            public void authenticationError() {
            }
        });

        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void update(String message) {
        ToastUtils.show(message);
    }

    //设置闹钟
    protected void setAlarmClock() {
        Intent intent = new Intent();
        intent.setAction("intent_alarm_log");
        intent.putExtra("liveTitle", "培训课");
        intent.putExtra("liveId", "123");
        ComponentName componentName = new ComponentName("com.talrodor.liangongbao", "com.talrodor.liangongbao.receiver.AlarmManagerBroadcastReceiver");
        intent.setComponent(componentName);
        AlarmManager mAlm = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(getActivity(), 0, intent, 0);
        mAlm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10000, pi);
    }

    /**
     * The code icon needs the camera: from API 23 on, the permission is requested at runtime
     * first, and older versions scan directly. The message icon opens NoticeActivity.
     */
    @OnClick({2131297944, R.id.im_code, R.id.im_mes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_code:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermission();
                } else {
                    scan();
                }
                break;
            case R.id.im_mes:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
        }
    }

    /**
     * requestEach emits one Permission for the camera request; only a grant starts the scan,
     * denials are just logged, and errors are ignored.
     */
    private void requestPermission() {
        new RxPermissions(getActivity()).requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            scan();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.e(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            Log.e(TAG, permission.name + " is denied.");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * The result listener is set statically on CaptureActivity before it starts. It reads the
     * "result" extra, opens ConfirmPCLoginActivity with it, and closes the scanner.
     */
    private void scan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        CaptureActivity.setScanResultListener(new CaptureActivity.ScanResultListener() {
            @Override
            public void onGetScanResultListener(CaptureActivity context, Intent data1) {
                Bundle bundle = data1.getExtras();
                String scanResult = bundle.getString("result");
                LogUtil.e("scanResult", scanResult);
                Intent intent = new Intent(context, ConfirmPCLoginActivity.class);
                intent.putExtra("data", scanResult);
                startActivity(intent);
                context.finish();

            }
        });
        startActivityForResult(intent, 0);
    }
}
