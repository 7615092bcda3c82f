/*
 * Drives a staff study home tab. It shows the current department and learner, a banner, short
 * notice, learning and safety lists, and a grid of study entries. Server calls go through the
 * presenter, and results come back through the on... callbacks. onGetAllDept saves the online
 * department and a "deptId_memberShip" rank in LocalModle, and getListData and handleDeptRank read
 * that rank back to decide what is shown and which taps go ahead. The photo flags hasPhoto,
 * needFaceRecognition and isDetectLive are updated by the employee reply, activity results and an
 * EventBus event, and each update is pushed to the video study view.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.dialogFragment.SelectExamTypeDialog;
import com.talrodor.liangongbao.common.entity.TaskEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.home.ui.ShareRankActivity;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.ui.AnswerListActivity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.ExciseActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.questions.ui.MoonListActivity2;
import com.talrodor.liangongbao.questions.ui.SpecialAnswerActivity;
import com.talrodor.liangongbao.study.LocationUtils;
import com.talrodor.liangongbao.study.adapters.FullImageThreePostsAdapter;
import com.talrodor.liangongbao.study.adapters.SimpleNoticeAdapter;
import com.talrodor.liangongbao.study.adapters.SimpleSafetyAdapter;
import com.talrodor.liangongbao.study.contacts.NewFullStaffContract;
import com.talrodor.liangongbao.study.entity.CheckInClockInEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.study.presenters.NewFullStaffPresenter;
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全员
 */

public class NewFullStaffFragment extends BaseFragment<NewFullStaffContract.p> implements NewFullStaffContract.v {
    private boolean isHavePhoto = true;
    /**
     * needFaceRecognition and hasPhoto are always passed together to
     * videoStudyRl.setDataFullStaff. onGetDeptEmp, onActivityResult and EventTab each overwrite
     * them and then refresh the view.
     */
    private boolean needFaceRecognition = false;
    private boolean hasPhoto = true;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.detp_name)
    TextView detp_name;
    @BindView(R.id.rl_part)
    RelativeLayout rl_part;
    @BindView(R.id.tv_part)
    TextView tv_part;
    @BindView(R.id.rv_notice)
    RecyclerView mRvNotice;
    @BindView(R.id.rv_consult)
    RecyclerView mRvSafety;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    private DeptEmpInfoEntity mEmpInfoEntity;
    /**
     * The three lists are replaced by the fetched lists, or by a two-item subList view of them, so
     * the click handlers index the same list the adapter is showing.
     */
    private List<DeptNoticeEntity> mNoticeList = new ArrayList<>();
    private List<DeptNoticeEntity> mDataList = new ArrayList<>();
    private List<SafetyNewsEntity> mSafetyList = new ArrayList<>();
    private SimpleNoticeAdapter mNoticeAdapter;
    private SimpleSafetyAdapter mSafetyAdapter;
    private SimpleNoticeAdapter mDataAdapter;
    @BindView(R.id.rl_tongzhi)
    RelativeLayout rl_tongzhi;
    @BindView(R.id.rl_xuexi)
    RelativeLayout rl_xuexi;
    @BindView(R.id.rl_anquan)
    RelativeLayout rl_anquan;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_weekly_course)
    LinearLayout llWeeklyCourse;
    /**
     * Saved by onGetSignInfo so that jumpToSignIn can pass it on as JSON. jumpToSignIn may run
     * later, after a policy dialog or an activity result.
     */
    private CheckInClockInEntity po;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_full_starff;
    }

    @Override
    public NewFullStaffContract.p initPresenter() {
        return new NewFullStaffPresenter(this);
    }

    /**
     * Creates the fragment with the given string stored in its arguments under "param".
     */
    public static NewFullStaffFragment newInstance(String param) {
        NewFullStaffFragment fragment = new NewFullStaffFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGetClazz(List<UserInfoEntity.UserBean> userBeanList) {
        // A null or empty list stops here with a toast, before any filtering.
        if (Utils.isEmptyList(userBeanList)) {
            ToastUtils.show("没有获取到用户数据!");
            return;
        }
        // Only users flagged isSpecialSkill are kept for the transfer flow.
        List<UserInfoEntity.UserBean> userBeansListData = new ArrayList<>();
        for (int i = 0; i < userBeanList.size(); i++) {
            if (userBeanList.get(i).isSpecialSkill) {
                userBeansListData.add(userBeanList.get(i));
            }

        }

        // If none is a special-skill user, a no-class toast is shown and nothing is saved.
        if (Utils.isEmptyList(userBeansListData)) {
            ToastUtils.show("暂无班级");
            return;
        }
        // The first kept user's card URL and completion flag are saved whatever the list size.
        LocalModle.setCardUrl(userBeansListData.get(0).cardUrl);
        LocalModle.setIsNeedCompletel(userBeansListData.get(0).isNeedComplete);
        // With exactly one class the user goes straight in. If a login photo is needed, the photo
        // intent chosen by isDetectLive gets the bean as JSON; otherwise user type 0 is stored and
        // the sub screen opens. Two or more classes open the class chooser with the whole filtered
        // list as JSON.
        if (userBeansListData.size() == 1) {
            UserInfoEntity.UserBean bean = userBeansListData.get(0);
            LocalModle.setLoginInfo2Sp(bean);
            if (bean.isLoginPhoto) {
                Intent intent = getJupIntent(bean.isDetectLive);
                intent.putExtra("bean", GsonUtil.parseTypeToString(bean));
                intent.putExtra("from", "SelectedClazzActivity");
                startActivity(intent);
            } else {
                LocalModle.setUserType(0);
                startActivity(new Intent(getActivity(), FullStaffSubActivity.class));
            }
        } else {
            Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
            intent.putExtra("list", GsonUtil.parseTypeToString(userBeansListData));
            intent.putExtra("from", "FullStaffFragment");
            intent.putExtra("isFullStaffFragment", true);
            startActivity(intent);
        }
    }

    @Override
    public void onEveryDayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList, String type) {
        // Types "0" and "2" are the values sent by the daily practice and challenge taps in
        // onViewClicked. Any other type passes the list check and opens nothing.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        String json = GsonUtil.parseTypeToString(beanList);
        LogUtils.e("json", "onEverydayQuestion-->" + json);

        if ("0".equals(type)) {//每日一练
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_everydayQuestion");
            intent.putExtra("data", json);
            startActivity(intent);
        } else if ("2".equals(type)) {//极限挑战
            // For the challenge, the question JSON goes into the public static field instead of an
            // intent extra. The field keeps that set until the next challenge overwrites it.
            NewFullStaffFragment.sAnsjson = json;
            Intent intent = new Intent(getActivity(), ExciseActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onNewGetTask(NewTaskEntity newTaskEntity) {
        // Passes the whole task entity to the points screen as JSON.
        Intent intent = new Intent(getActivity(), MyIntegralActivity.class);
        intent.putExtra("data", GsonUtil.parseTypeToString(newTaskEntity));
        startActivity(intent);
    }

    @Override
    public void onGetNotices(List<DeptNoticeEntity> entities, int type) {
        if (Utils.isEmptyList(entities)) {
            // An empty result hides the list. A non-empty one makes it visible again.
            // Type 0 is notices and type 1 is learning data.
            if (type == 0) {
                mRvNotice.setVisibility(View.GONE);
            }
            if (type == 1) {
                mRvData.setVisibility(View.GONE);
            }
            return;
        }
        // Both types keep at most two items. A list of three or more is cut with subList(0, 2),
        // and a shorter list is used as is. So five notices show two, and two notices also show
        // two.
        if (type == 0) {
            // mNoticeAdapter and mDataAdapter are created in initNoticeList and initDataList just
            // before the requests whose replies arrive here.
            mNoticeList = entities;
            if (entities.size() >= 3) {
                mNoticeList = entities.subList(0, 2);
            }
            mNoticeAdapter.setNewData(mNoticeList);
            mRvNotice.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            mDataList = entities;
            if (entities.size() >= 3) {
                mDataList = entities.subList(0, 2);
            }
            mDataAdapter.setNewData(mDataList);
            mRvData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onGetTask(TaskEntity beanList) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the user type as 2 and picks between the two monthly entries. With
        // month open (1), ll_moon shows and ll_monthly hides; any other value swaps them.
        LocalModle.setUserType(2);
        if (LocalModle.getIsOpenMonth() == 1) {
            ll_moon.setVisibility(View.VISIBLE);
            ll_monthly.setVisibility(View.GONE);
        } else {
            ll_moon.setVisibility(View.GONE);
            ll_monthly.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPicBanner(List<AdvertisementEntity> picList) {
        initBanner(picList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.refreshStuffPhoto ui) {
        Log.d(TAG, "接收上传成功");
        hasPhoto = ui.b;
        needFaceRecognition = ui.b;
        videoStudyRl.setDataFullStaff((HomeActivity) getActivity(), hasPhoto, isDetectLive, needFaceRecognition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 410 is the photo screen started from onGetDeptEmp. A RESULT_OK return marks the
        // photo as present and face recognition as needed.
        if (requestCode == 410 && resultCode == getActivity().RESULT_OK) {
            Log.d(TAG, "上传成功");
            hasPhoto = true;
            needFaceRecognition = true;
            videoStudyRl.setDataFullStaff((HomeActivity) getActivity(), hasPhoto, isDetectLive, needFaceRecognition);
        }
        // Request 1111 reruns the sign-in flow and returns early, so the -200 check below is
        // skipped for it.
        if (requestCode == 1111) {
            jumpToSignIn();
            return;
        }
        // A result code of -200 from any request other than 1111 marks the photo as missing and
        // refreshes the view.
        if (resultCode == -200) {
            hasPhoto = false;
            needFaceRecognition = false;
            Log.d(TAG, "上传失败");
            videoStudyRl.setDataFullStaff((HomeActivity) getActivity(), hasPhoto, isDetectLive, needFaceRecognition);
        }
    }

    @Override
    protected void initViewAndData(View view) {
        // This registration pairs with the unregister in onDestroy. Without it, the photo-refresh
        // event would never reach EventTab.
        EventBus.getDefault().register(this);
        // The view first gets the default flags. onGetDeptEmp refreshes them once the employee
        // data arrives.
        videoStudyRl.setDataFullStaff((HomeActivity) getActivity(), hasPhoto, isDetectLive, needFaceRecognition);
        getPresenter().getDeptEmp(LocalModle.getMemberId());
        isShowWeeklyCourse();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible the Quanyuan flag is set to true. Hiding the tab
        // leaves the flag unchanged.
        if (!hidden) {
            LocalModle.setQuanyuan(true);
        }
    }


    /**
     * selectOption indexes both optionList and empBeanLists. onGetAllDept fills them in the same
     * order, so a picker position points at the matching department bean.
     */
    private int selectOption;
    ArrayList<String> optionList = new ArrayList<>();
    /**
     * Replaced by the list reference from onGetAllDept each time a non-empty list arrives.
     */
    List<UserInfoEntity.EmpBean> empBeanLists = new ArrayList<>();
    /**
     * Taken from the online or selected department bean. It decides whether the live icon or the
     * special exam icon is shown.
     */
    boolean isJianDing;

    /**
     * 请选择部门
     */
    protected void showPickerView() {
        // No picker opens until onGetAllDept has supplied department names.
        if (Utils.isEmptyList(optionList)) return;
        SelectExamTypeDialog dialog = SelectExamTypeDialog.newInstance(optionList, selectOption, "请选择部门");
        dialog.showNow(getActivity().getSupportFragmentManager(), dialog.getTag());
        dialog.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
            @Override
            public void callbackData(String str, int position) {
                // Picking the department already shown only adds a toast; the rest still runs and
                // reloads that department.
                if (selectOption == position) {
                    Toast.makeText(getActivity(), "当前已显示该部门", Toast.LENGTH_SHORT).show();
                }
                selectOption = position;
                // The chosen bean is saved first, so LocalModle already holds the new department
                // when onChangeDept later reads names and ids from it.
                LocalModle.setEmpInfo2Sp(empBeanLists.get(position));
                Log.i("sddsds2", LocalModle.getIsOpenMonth() + "");
                if (empBeanLists.get(position).isOpenMonth == 1) {
                    ll_moon.setVisibility(View.VISIBLE);
                    ll_monthly.setVisibility(View.GONE);

                } else {
                    ll_moon.setVisibility(View.GONE);
                    ll_monthly.setVisibility(View.VISIBLE);
                }

                isJianDing = empBeanLists.get(position).isJianDing;
                // With isJianDing, the live icon hides, the special exam icon shows and the mock
                // icon loses its left margin. Otherwise the live icon shows and the mock icon gets
                // a 13 dp margin.
                if (isJianDing) {
                    iv_live.setVisibility(View.GONE);
                    iv_zhuanxiangkaoshi.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) ivMock.getLayoutParams()).leftMargin = 0;
                } else {
                    iv_live.setVisibility(View.VISIBLE);
                    iv_zhuanxiangkaoshi.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) ivMock.getLayoutParams()).leftMargin = Dp2pxUtil.dp2px(13);
                }
                // The weekly course flag is read again after the new employee info has been saved.
                isShowWeeklyCourse();
                // The reply comes back through onChangeDept, which reloads the banner, employee
                // data and lists.
                getPresenter().changeDept(
                        LocalModle.getMemberId(),
                        empBeanLists.get(position).deptId
                );
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refetches all departments, fills the header from the cached employee if there
        // is one, reloads the banner and rebuilds the lists.
        getPresenter().getAllDept(LocalModle.getMemberId(), 1);
        UserInfoEntity.EmpBean empEntity = LocalModle.getEmpEntity();
        if (empEntity != null) initData(empEntity);
        getPresenter().getPicBanner(LocalModle.getdeptEmpId());
        getListData();
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Sends the employee request again; initViewAndData also sends it, so onGetDeptEmp can run
        // more than once.
        getPresenter().getDeptEmp(LocalModle.getMemberId());
    }

    private void initData(UserInfoEntity.EmpBean empBean) {
        detp_name.setText(empBean.stuName);
        mTitle.setText(empBean.deptName);
    }

    @Override
    public void onGetAllDept(List<UserInfoEntity.EmpBean> empBeanList, int type) {
        // A null or empty list skips everything and only the header is refreshed from LocalModle.
        if (!Utils.isEmptyList(empBeanList)) {
            empBeanLists = empBeanList;
            // Clearing first keeps repeated fetches from duplicating names in the picker.
            optionList.clear();
            for (UserInfoEntity.EmpBean bean : empBeanList) {
                optionList.add(bean.deptName);
            }
            for (UserInfoEntity.EmpBean bean : empBeanList) {
                if (bean.onlineStatus == 1) {
                    Log.i(TAG, "LocalModle.setUserType=" + LocalModle.getUserType());
                    // The current live-detection flag is copied onto the online bean before that
                    // bean is saved.
                    bean.isDetectLive = isDetectLive;
                    isJianDing = bean.isJianDing;
                    if (isJianDing) {
                        iv_live.setVisibility(View.GONE);
                        iv_zhuanxiangkaoshi.setVisibility(View.VISIBLE);
                        ((LinearLayout.LayoutParams) ivMock.getLayoutParams()).leftMargin = 0;
                    } else {
                        iv_live.setVisibility(View.VISIBLE);
                        iv_zhuanxiangkaoshi.setVisibility(View.GONE);
                        ((LinearLayout.LayoutParams) ivMock.getLayoutParams()).leftMargin = Dp2pxUtil.dp2px(13);
                    }
                    iv_zhuanxiang.setVisibility(View.VISIBLE);

                    // The rank is stored as deptId and memberShip joined by an underscore. For
                    // example, dept 15 with membership 2 gives "15_2", which getListData and
                    // handleDeptRank later split apart.
                    selectOption = empBeanList.indexOf(bean);
                    LocalModle.setDeptId(bean.deptId);
                    LocalModle.setDeptRank(bean.deptId + "_" + bean.memberShip);
                    LocalModle.setEmpInfo2Sp(bean);
                    Log.i(TAG, "LocalModle.getIsOpenMonth=" + LocalModle.getIsOpenMonth());
                    // The break stops at the first bean whose onlineStatus is 1; any later online
                    // beans are ignored.
                    break;
                }
            }
        }
        // The header always reads LocalModle, so when no bean was online it shows the names stored
        // earlier.
        detp_name.setText(LocalModle.getStuName());
        mTitle.setText(LocalModle.getDeptName());
    }

    @Override
    public void onChangeDept(List<UserInfoEntity.EmpBean> empBeanList) {
        // Only an online bean in the reply triggers a reload. Then user type 2 is stored, the
        // header is refreshed, and the banner, employee data and lists are requested again. A null
        // or empty reply changes nothing.
        if (empBeanList != null && empBeanList.size() > 0) {
            for (UserInfoEntity.EmpBean bean : empBeanList) {
                if (bean.onlineStatus == 1) {
                    LocalModle.setUserType(2);
                    bean.isDetectLive = isDetectLive;
                    mTitle.setText(LocalModle.getDeptName());
                    detp_name.setText(LocalModle.getStuName());
                    getPresenter().getPicBanner(LocalModle.getdeptEmpId());
                    getPresenter().getDeptEmp(LocalModle.getMemberId());
                    getListData();
                    break;
                }
            }
        }
    }

    @Override
    public void onGetSignInfo(CheckInClockInEntity po) {
        // A non-empty desc is shown as a message instead of signing in, and the info is not kept.
        if (!Utils.isEmptyStr(po.desc)) {
            ToastUtils.show(po.desc);
            return;
        }
        this.po = po;
        // Sign-in goes ahead at once only if the location policy was accepted before. Otherwise a
        // policy dialog opens: its right button continues and records acceptance, and its left
        // button does nothing.
        if (LocalModle.hasReadGaodePolicy()) {
            jumpToSignIn();
        } else {
            ((HomeActivity) getActivity()).showWebviewDialog("https://cdn.studyplatform.example/eula/on_site_sign.html", new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForLeft() {

                }

                @Override
                public void onClickForRight() {
                    jumpToSignIn();
                    LocalModle.setHasReadGaodePolicy(true);
                }
            });

        }
    }

    private void getListData() {
        // Lists are built only when the stored rank belongs to the current department and its
        // membership part is "2" or "3". With dept "15", the rank "15_2" requests all three lists,
        // while "15_1" or "16_2" hides all three.
        String[] split = LocalModle.getDeptRank().split("_");
        String deptId = LocalModle.getDeptId();
        if (split[0].equals(deptId)) {
            if (split[1].equals("2") || split[1].equals("3")) {
                // Each init call creates a fresh adapter and sends its own request, so this runs
                // again on every start and department change.
                initNoticeList();
                initDataList();
                initSafetyNewsList();
            } else {
                mRvNotice.setVisibility(View.GONE);
                mRvData.setVisibility(View.GONE);
                mRvSafety.setVisibility(View.GONE);
            }
        } else {
            mRvNotice.setVisibility(View.GONE);
            mRvData.setVisibility(View.GONE);
            mRvSafety.setVisibility(View.GONE);
        }
    }

    private void initSafetyNewsList() {
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        mRvSafety.setNestedScrollingEnabled(false);
        mRvSafety.setLayoutManager(new LinearLayoutManager(getContext()));
        mSafetyAdapter = new SimpleSafetyAdapter(R.layout.item_simple_notice, mSafetyList);
        mSafetyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a URL get a toast. A URL containing "pdf" anywhere, in any case,
                // opens the PDF viewer; other URLs open the web view. Both start for request code
                // 100 and carry the message id.
                if (mSafetyList.size() > 0 && !TextUtils.isEmpty(mSafetyList.get(position).msgURL)) {
                    if (mSafetyList.get(position).msgURL.toLowerCase().contains("pdf")) {
                        Intent intent = new Intent(getActivity(), DeptNoticePdfSafelActivity.class);
                        intent.putExtra("url", mSafetyList.get(position).msgURL);
                        intent.putExtra("messageId", mSafetyList.get(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    } else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra("url", mSafetyList.get(position).msgURL);
                        intent.putExtra("messageId", mSafetyList.get(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    }

                } else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });
        mRvSafety.setAdapter(mSafetyAdapter);
        // The reply arrives in onGetSafetyNewsList, which relies on mSafetyAdapter being set just
        // above.
        getPresenter().getSafetyNewsList(LocalModle.getdeptEmpId());
    }

    private void initDataList() {
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataAdapter = new SimpleNoticeAdapter(R.layout.item_simple_notice, mDataList, 1, "study");
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The read is reported to the server before the detail page opens.
                getPresenter().getReadCount(mDataList.get(position).id);
                DeptNoticeEntity item = mDataList.get(position);
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                // The page address is built from the item id, plus the stored token and member id
                // as query parameters.
                intent.putExtra("url", "https://cdn.studyplatform.example/activity/acta_2006/richTextDisplay/#/index?id=" + item.id + "&token=" + LocalModle.getToken() + "&memberId=" + LocalModle.getMemberId());
                intent.putExtra("from", "NoticeLearnPageFragment");
                intent.putExtra("title", "资讯详情");
                startActivityForResult(intent, 100);
            }
        });
        mRvData.setAdapter(mDataAdapter);
        // Learning data replies are handled by the type 1 branch of onGetNotices.
        getPresenter().getLearnList(0, 1);
    }

    private void initNoticeList() {
        mRvNotice.setNestedScrollingEnabled(false);
        mRvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        mNoticeAdapter = new SimpleNoticeAdapter(R.layout.item_simple_notice_study, mNoticeList, 0, "notice");
        mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A notice without a file URL opens the plain detail screen; one with a file URL
                // opens the PDF detail screen. Both get the notice as JSON and type 0.
                if (mNoticeList.get(position).fileUrl == null) {
                    DeptNoticeEntity entity = mNoticeList.get(position);
                    startActivity(new Intent(getActivity(), NoticeDetailActivity.class)
                            .putExtra("data", GsonUtil.parseTypeToString(entity))
                            .putExtra("type", 0));
                } else {
                    DeptNoticeEntity entity = mNoticeList.get(position);
                    startActivity(new Intent(getActivity(), NoticePdfDetailActivity.class)
                            .putExtra("data", GsonUtil.parseTypeToString(entity))
                            .putExtra("type", 0));
                }

            }
        });
        mRvNotice.setAdapter(mNoticeAdapter);
        // Type 0 routes the reply to the notice branch of onGetNotices.
        getPresenter().getNotices(LocalModle.getdeptEmpId(), 0);
    }

    @Override
    public void onGetSafetyNewsList(List<SafetyNewsEntity> entityList) {
        // Keeps at most two items, as onGetNotices does: three or more are cut to the first two.
        mSafetyList = entityList;
        if (entityList.size() >= 3) {
            mSafetyList = entityList.subList(0, 2);
        }
        // mSafetyAdapter comes from initSafetyNewsList, which sends the request answered here. The
        // list is hidden when the trimmed list is empty.
        mSafetyAdapter.setNewData(mSafetyList);
        if (!Utils.isEmptyList(mSafetyList)) {
            mRvSafety.setVisibility(View.VISIBLE);
        } else {
            mRvSafety.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetDeptEmp(DeptEmpInfoEntity entity) {
        // A null reply changes nothing. Otherwise the face flags and the first department name are
        // taken from it.
        if (entity == null) return;
        mEmpInfoEntity = entity;
        needFaceRecognition = entity != null ? entity.needFaceRecognition : false;
        isDetectLive = entity.isDetectLive;
        if (entity != null) {
            if (entity.empList.size() > 0) {
                tv_part.setText(entity.empList.get(0).deptName);
            }
        }
        Log.e("-->>选择企业后", "needFaceRecognition=" + needFaceRecognition + "isDetectLive=" + isDetectLive);
        // Without face recognition, the photo screen opens for request 410, whose result
        // onActivityResult handles. With it, the video view is refreshed directly.
        if (!entity.needFaceRecognition) {
            startActivityForResult(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", needFaceRecognition), 410);
        } else {
            videoStudyRl.setDataFullStaff((HomeActivity) getActivity(), hasPhoto, isDetectLive, needFaceRecognition);
        }
    }


    /**
     * Set from the employee reply and copied onto online department beans in onGetAllDept and
     * onChangeDept.
     */
    private boolean isDetectLive;
    @BindView(R.id.video_play_view)
    VideoStudyRl videoStudyRl;
    @BindView(R.id.iv_live)
    ImageView iv_live;
    @BindView(R.id.iv_zhuanxiang)
    ImageView iv_zhuanxiang;
    @BindView(R.id.rl_title)
    ConstraintLayout rl_title;
    @BindView(R.id.mock)
    ImageView ivMock;
    @BindView(R.id.ll_moon)
    LinearLayout ll_moon;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_monthly)
    LinearLayout ll_monthly;
    @BindView(R.id.iv_zhuanxiangkaoshi)
    ImageView iv_zhuanxiangkaoshi;//专项考试（建定）

    /**
     * Holds the latest challenge questions as JSON. onEveryDayQuestion sets it just before the
     * challenge screen starts.
     */
    public static String sAnsjson;

    /**
     * One handler serves all these views. The switch routes by id, and an id without a case does
     * nothing after the rank check.
     */
    @OnClick({R.id.iv_qiandao, R.id.consult_more, R.id.notice_more, R.id.data_more, R.id.ll_dayly, R.id.ll_weekly, R.id.ll_moon, R.id.jifen, R.id.rank, R.id.ll_choukao, R.id.iv_live,
            R.id.ll_monthly, R.id.mock, R.id.iv_zhuanxiang, R.id.ll_challenge, R.id.iv_simulation_test, R.id.tv_kefu, R.id.ll_weekly_course, R.id.iv_zhuanxiangkaoshi,
            R.id.rl_change_position, 2131298323})
    public void onViewClicked(View view) {
        // Every tap first passes the rank check. A false result has already shown a toast, and the
        // tap stops here.
        if (!handleDeptRank(view)) {
            return;
        }
        UserInfoEntity.EmpBean empEntity = LocalModle.getEmpEntity();
        switch (view.getId()) {

            case R.id.iv_qiandao:
                // The reply arrives in onGetSignInfo, which decides whether sign-in goes ahead.
                getPresenter().getSignInfo(LocalModle.getDeptId());
                break;
            case R.id.consult_more:
                startActivity(new Intent(getActivity(), SafetyConsultActivity.class));
                break;
            case R.id.data_more:
                NoticeLearnActivity.start(getActivity(), "学习资料");
                break;
            case R.id.notice_more:
                startActivity(new Intent(getActivity(), DeptNoticeActivity.class).putExtra("type", "0"));
                break;
            // Both monthly exam entries open the same purchase screen.
            case R.id.ll_monthly://月考
            case R.id.iv_simulation_test://月考
                startActivity(new Intent(getActivity(), MockExamPurchaseInfoActivity.class));
                break;
            case R.id.ll_dayly://每日测考
                // Type "0" asks for daily practice, and "2" in the challenge case asks for the
                // challenge. onEveryDayQuestion opens the matching screen.
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "0");
                break;
            case R.id.ll_challenge://极限挑战
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");
                break;
            case R.id.ll_weekly://一起答
                startActivity(new Intent(getActivity(), AnswerListActivity.class));
                break;
            case R.id.ll_moon://月测
                startActivity(new Intent(getActivity(), MoonListActivity2.class));
                break;
            case R.id.ll_choukao://抽考
                // The sampling exam reuses the monthly test list screen and marks itself with
                // fromWhere "sampleExam".
                Intent intent = new Intent(getActivity(), MoonListActivity2.class);
                intent.putExtra("fromWhere", "sampleExam");
                startActivity(intent);
                break;
            case R.id.jifen://积分
                getPresenter().getTask(LocalModle.getdeptEmpId());
                break;
            case R.id.rank://排名
                startActivity(new Intent(getActivity(), RankActivity.class));
                break;
            case R.id.iv_live://直播
                // The live list opens directly once the live policy has been accepted. Otherwise
                // the dialog's right button records acceptance and opens the list, and its left
                // button dismisses the loading dialog.
                if (LocalModle.hasReadLivePolicy()) {
                    startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getdeptEmpId()));
                } else {
                    ((HomeActivity) getActivity()).showWebviewDialog("https://cdn.studyplatform.example/eula/live_play.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForLeft() {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadLivePolicy(true);
                            startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getdeptEmpId()));
                        }
                    });
                }
                break;
            case R.id.iv_zhuanxiangkaoshi:
                Intent intent1 = new Intent(getActivity(), TestDownloadListActivity.class);
                intent1.putExtra("from", "专项考试");
                startActivity(intent1);
                break;
            case R.id.iv_zhuanxiang:
                //调用班级转岗的接口
                getPresenter().getClazz(LocalModle.getMemberId(), LocalModle.getDeptId());
                break;
            case R.id.rl_change_position:
                showPickerView();
                break;
            case R.id.mock://模拟考试
                startActivity(new Intent(getActivity(), SpecialAnswerActivity.class));
                break;
            case R.id.tv_kefu:
                Intent kefuIntent = new Intent(getActivity(), ServiceWebViewActivity.class);
                kefuIntent.putExtra("url", "https://cdn.studyplatform.example/activity/acta_2006/custService/#/studyService");
                // The customer service page opens from the host activity with cache clearing
                // turned off.
                kefuIntent.putExtra("clearCache", false);
                getActivity().startActivity(kefuIntent);
                break;
            case R.id.ll_weekly_course:
                startActivity(new Intent(getActivity(), WeeklyCourseActivity.class));
                break;
        }
    }

    private void jumpToSignIn() {
        // Requests both fine and coarse location. When granted and location services are on, the
        // check-in screen opens with the saved sign-in info as JSON. Otherwise the position tip is
        // shown with this fragment passed in.
        ApplyPermissions.getLocationPosition(getActivity(), new ApplyPermissions.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                if (LocationUtils.isLocationEnabled(getActivity())) {
                    Intent intent = new Intent(getActivity(), CheckInClockInActivity.class);
                    intent.putExtra("data", GsonUtil.parseTypeToString(po));
                    startActivity(intent);
                } else {
                    LocationUtils.showPositionTip((HomeActivity) getActivity(), true, NewFullStaffFragment.this);
                }
            }

            @Override
            public void getFailPermission() {
                LocationUtils.showPositionTip((HomeActivity) getActivity(), true, NewFullStaffFragment.this);
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * 处理部门下功能权限
     *
     * @param view
     */
    private boolean handleDeptRank(View view) {
        // Reads the "deptId_memberShip" rank saved by onGetAllDept and gates taps by membership
        // when the rank belongs to the current department.
        String[] split = LocalModle.getDeptRank().split("_");
        String deptId = LocalModle.getDeptId();
        if (split[0].equals(deptId)) {
            // Membership "0" allows only daily practice, answer together, the monthly test and
            // changing department. Any other tap shows the upgrade toast and returns false.
            if (split[1].equals("0")) {//按钮可用选项
                if (view.getId() == R.id.ll_dayly ||
                        view.getId() == R.id.ll_weekly ||
                        view.getId() == R.id.ll_moon ||
                        view.getId() == R.id.rl_change_position) {
                    return true;
                }
                ToastUtils.show("请联系企业管理员升级版本后，使用此功能。");
                return false;
            } else if (split[1].equals("1")) {
                // Membership "1" adds the challenge, points and ranking to that set.
                if (view.getId() == R.id.ll_dayly ||
                        view.getId() == R.id.ll_weekly ||
                        view.getId() == R.id.ll_moon ||
                        view.getId() == R.id.ll_challenge ||
                        view.getId() == R.id.jifen ||
                        view.getId() == R.id.rank ||
                        view.getId() == R.id.rl_change_position) {
                    return true;
                }
                ToastUtils.show("请联系企业管理员升级版本后，使用此功能。");
                return false;
            } else if (split[1].equals("3")) {
                return true;
            }
        }
        ToastUtils.show("请联系企业管理员升级版本后，使用此功能。");
        return true;
    }


    private void initBanner(final List<AdvertisementEntity> slideImg) {
        // The adapter gets the list passed in, and the click listener indexes that same list by
        // position.
        mBanner.setAdapter(new FullImageThreePostsAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data1, position1) -> {
            // Only redirect type 2 with a non-empty URL responds to a tap; other banners do
            // nothing.
            if (slideImg.get(position1).redirectType == 2 && !Utils.isEmptyStr(slideImg.get(position1).redirectUrl)) {
                String redirectUrl = slideImg.get(position1).redirectUrl;
                // Checks run in order. A URL containing "boutarticle" opens the common web view,
                // and the exact key "activity.contest.personrank" opens the share ranking.
                // Anything else opens the web view with a from tag chosen by the URL's ending.
                if (redirectUrl.contains("boutarticle")) {
                    startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtra("url", redirectUrl));
                } else if (redirectUrl.equals("activity.contest.personrank")) {
                    startActivity(new Intent(getActivity(), ShareRankActivity.class));
                } else {
                    // Image endings, checked case-insensitively, are tagged "home_banner", a pdf
                    // ending "customBanner_pdf", and every other URL "customBanner". All three use
                    // the same title.
                    if (redirectUrl.toLowerCase().endsWith("png") || redirectUrl.toLowerCase().endsWith("jpg") || redirectUrl.toLowerCase().endsWith("jpeg") || redirectUrl.toLowerCase().endsWith("jepg")) {//图片
                        startActivity(new Intent(getActivity(), WebviewActivity.class)
                                .putExtra("url", redirectUrl)
                                .putExtra("from", "home_banner")
                                .putExtra("title", "详情")
                        );
                    } else if (redirectUrl.toLowerCase().endsWith("pdf")) {//pdf
                        startActivity(new Intent(getActivity(), WebviewActivity.class)
                                .putExtra("url", redirectUrl)
                                .putExtra("from", "customBanner_pdf")
                                .putExtra("title", "详情")
                        );
                    } else {//url
                        startActivity(new Intent(getActivity(), WebviewActivity.class)
                                .putExtra("url", redirectUrl)
                                .putExtra("from", "customBanner")
                                .putExtra("title", "详情")
                        );
                    }
                }
            }
        });
        // Starts the banner only after the adapter, indicator and listener are in place.
        mBanner.start();
    }

    /**
     * 是否显示每周一课
     */
    private void isShowWeeklyCourse() {
        // A stored value of 1 shows the weekly course entry; any other value hides it.
        llWeeklyCourse.setVisibility(LocalModle.isOpenWeekCourse() == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onDestroy() {
        // Unregisters before super, so events stop reaching the fragment as it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
