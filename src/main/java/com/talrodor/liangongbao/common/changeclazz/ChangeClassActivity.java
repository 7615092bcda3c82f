/*
 * Lists the classes the signed-in user is enrolled in and makes the tapped one the active class.
 * Intent extras read in initViewAndData decide which presenter query runs on each resume and which
 * returned classes onGetMyClazz keeps. A tap stores the class in LocalModle and goes through
 * changClass. changClass either asks for real-name verification or calls realJumpFragment.
 * realJumpFragment either requests a face-sign result, whose callback onFaceSiginResult picks the
 * next screen, or opens the next screen directly. The selectUserBean and intent fields carry the
 * chosen class and the pending screen across these callbacks and the face-policy dialog.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.realname.RealNameIdCardActivity;
import com.talrodor.liangongbao.common.realname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.common.realname.SettingRealnamePolicyActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.study.ui.FullStaffSubActivity;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeClassActivity extends BaseActivityNew<ChangeClassContact.presenter> implements ChangeClassContact.view {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows the adapter shows. It is cleared and refilled in place, so the adapter and the click
     * handler both read this same list object.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    private ChangeClassAdapter adpter;
    /**
     * Pending face-check screen, set by realJumpFragment or onFaceSiginResult. When the face-info
     * policy has not been read yet, the policy dialog's confirm button starts it.
     */
    private Intent intent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_class;
    }

    @Override
    public View replaceView() {
        return mRecyclerView;
    }

    @Override
    public String setTitle() {
        // No title is returned because the toolbar title is set from the "from" extra in
        // initViewAndData.
        return null;
    }

    @Override
    public ChangeClassContact.presenter initPresenter() {
        return new ChangeClassPresenter(this);
    }

    private String isFrom;
    private boolean isHuman;
    protected boolean isZhujian;
    protected boolean isLive;
    protected boolean isFullStaffFragment;


    protected boolean isShanXiHumanSociety;
    protected boolean isHeNanHumanSociety;
    protected boolean isJiLinHumanSociety;
    protected boolean isAnZeXian;
    protected boolean isSangang;
    PrivacyWebViewDialog webviewDialog;

    @Override
    protected void initViewAndData() {
        //设置白色状态栏
        useWhiteStatusBar();
        // Every boolean extra defaults to false. With all flags false, onGetMyClazz keeps no class
        // unless the "mime" extra or the MyScoreActivity source replaces the filter.
        isFrom = mIntent.getStringExtra("from");
        isHuman = mIntent.getBooleanExtra("isHuman", false);
        isZhujian = mIntent.getBooleanExtra("isZhujian", false);
        isLive = mIntent.getBooleanExtra("isLive", false);
        isFullStaffFragment = mIntent.getBooleanExtra("isFullStaffFragment", false);
        isShanXiHumanSociety = mIntent.getBooleanExtra("isShanXiHumanSociety", false);
        isHeNanHumanSociety = mIntent.getBooleanExtra("isHeNanHumanSociety", false);
        isJiLinHumanSociety = mIntent.getBooleanExtra("isJiLinHumanSociety", false);
        isAnZeXian = mIntent.getBooleanExtra("isAnZeXian", false);
        isSangang = mIntent.getBooleanExtra("isSangang", false);
        if ("PublicHomeFragment".equals(isFrom)) {
            mToolbarTitle.setText("选择班级");
        } else {
            mToolbarTitle.setText("切换班级");
        }

        initViewMode();
        // Paired with the unregister in onDestroy. EventBus refuses to register a class with no
        // @Subscribe method, which is why onMessageEvent exists even though its body is empty.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        LogUtils.e(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent means later getIntent() calls, such as the "mime" check in
        // onGetMyClazz, see the newest launch extras.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so returning from the real-name or face
        // screens shows fresh class data.
        initRecycleView();
    }

    private void initViewMode() {
    }

    private void initRecycleView() {
        // When offline, the no-network view gets a retry callback that runs this method again.
        if (NetworkUtil.isNetworkAvailable()) {
            showLoadSuccess();
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            // The three regional flags share a query by mobile and area code, and full-staff adds
            // member id and dept id. Every other case queries by mobile with an empty second
            // argument.
            if (isShanXiHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else if (isHeNanHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else if (isJiLinHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else if (isFullStaffFragment) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getMemberId(), LocalModle.getAreaCode(), LocalModle.getDeptId());
            } else {
                getPresenter().getMyClazz(LocalModle.getMobile(), "");
            }
        } else {
            showNoNet(new Runnable() {
                @Override
                public void run() {
                    initRecycleView();
                }
            });
        }

    }


    @Override
    public void onSaveClassSuccess(String message) {

    }

    /**
     * Bubble sort in place, ordering by classStatus from highest to lowest. For example, statuses
     * [1, 3, 2] become [3, 2, 1]. It swaps only on strict less-than, so equal statuses keep their
     * order. A null or empty list returns at once, and the new UserBean is only a swap holder.
     */
    private void sortData(List<UserInfoEntity.UserBean> data) {
        if (Utils.isEmptyList(data)) {
            return;
        }
        UserInfoEntity.UserBean userBean = new UserInfoEntity.UserBean();
        for (int i = 0; i < data.size() - 1; i++) {
            for (int j = 0; j < data.size() - 1 - i; j++) {
                if (data.get(j).classStatus < data.get(j + 1).classStatus) {
                    userBean = data.get(j);
                    data.set(j, data.get(j + 1));
                    data.set(j + 1, userBean);
                }
            }
        }
    }

    @Override
    public void onGetMyClazz(final List<UserInfoEntity.UserBean> myClazzEntities) {
        // The old adapter is told about the cleared list before the refill, and a new adapter is
        // installed below.
        if (mBeanListIsHuman != null) mBeanListIsHuman.clear();
        if (adpter != null) adpter.notifyDataSetChanged();
        // Only the first matching branch adds a class, so each class appears at most once. For
        // example, on a ShanXi screen a class flagged both ShanXi and HeNan is added once, by the
        // first branch.
        for (UserInfoEntity.UserBean myClazzEntity : myClazzEntities) {
            if (isShanXiHumanSociety && myClazzEntity.isShanXiHumanSociety) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isHeNanHumanSociety && myClazzEntity.isHeNanHumanSociety) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isJiLinHumanSociety && myClazzEntity.isJiLinHumanSociety) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isAnZeXian && myClazzEntity.isAnZeXian) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isFullStaffFragment && myClazzEntity.isSpecialSkill && myClazzEntity.isHumanSociety.equals("0")) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isHuman && myClazzEntity.isHumanSociety.equals("1") && !myClazzEntity.isShanXiHumanSociety) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isHuman && myClazzEntity.isHumanSociety.equals("1") && !myClazzEntity.isHeNanHumanSociety) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isHuman && myClazzEntity.isHumanSociety.equals("1")) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isZhujian && 3 == myClazzEntity.isZhuJian) {
                mBeanListIsHuman.add(myClazzEntity);
            } else if (isSangang && "0".equals(myClazzEntity.isHumanSociety) && !myClazzEntity.isSpecialSkill && !myClazzEntity.isShanXiHumanSociety && !myClazzEntity.isHeNanHumanSociety && !myClazzEntity.isAnZeXian && 3 != myClazzEntity.isZhuJian) {
                mBeanListIsHuman.add(myClazzEntity);
            }

        }
        // Either source discards the filter and shows every returned class in server order. Row
        // positions then also match myClazzEntities, which the click handler indexes in these
        // cases.
        if (getIntent().getStringExtra("mime") != null || "MyScoreActivity".equals(isFrom)) {
            mBeanListIsHuman.clear();
            mBeanListIsHuman.addAll(myClazzEntities);
        }
        adpter = new ChangeClassAdapter(R.layout.item_change_class_new, mBeanListIsHuman);
        mRecyclerView.setAdapter(adpter);
        adpter.setNewData(mBeanListIsHuman);
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card URL and completion flag are saved for the tapped row before any branch
                // runs.
                LocalModle.setCardUrl(mBeanListIsHuman.get(position).cardUrl);
                LocalModle.setIsNeedCompletel(mBeanListIsHuman.get(position).isNeedComplete);
                if ("MyScoreActivity".equals(isFrom)) {
                    // The class is serialized to JSON and parsed back, and that Gson-made copy is
                    // stored as the login info. The screen then closes with no verification or
                    // navigation.
                    LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(myClazzEntities.get(position)), UserInfoEntity.UserBean.class));
                    finish();
                } else if (getIntent().getStringExtra("mime") != null) {
                    changClass(position, myClazzEntities);
                } else {
                    // The face teach type is saved, keyed by the class's classStuId, before
                    // switching.
                    LocalModle.setFaceTeachType(mBeanListIsHuman.get(position).classStuId, mBeanListIsHuman.get(position).teachType);
                    changClass(position, mBeanListIsHuman);
                }
            }
        });
    }


    private UserInfoEntity.UserBean selectUserBean;

    private void changClass(int position, List<UserInfoEntity.UserBean> mBeanList) {
        // Kept in a field so the dialog lambda, realJumpFragment and onFaceSiginResult all act on
        // the same class.
        selectUserBean = mBeanList.get(position);
        LocalModle.setOrderSimulationPractice(selectUserBean.orderSimulationPractice);//是否需要预约模拟实操权限
        // There are three prompt cases. First, the class needs real-name auth while the stored
        // ShaoXing status is 0. Second, it needs authentication while the stored common status is
        // 0. Third, it is a human-society class with common status 1 but no human-society
        // authentication. For example, realNameAuth 1 with ShaoXing status 0 opens the prompt.
        if ((selectUserBean.realNameAuth == 1 && LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 0)//实名认证暂未认证
                || (selectUserBean.isAuthenticate == 1 && LocalModle.hasCommonAuthenticateStatus() == 0)//普通绑定 isAuthenticate  身份证号已进行过实名校验
                || ("1".equals(selectUserBean.isHumanSociety) && LocalModle.hasCommonAuthenticateStatus() == 1 && selectUserBean.isAuthenticate == 1 && LocalModle.hasCommonHumanAuthenticate() != 1)) { //普通用户的人社

            new SYDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("该班级需要实名认证，是否前往实名认证")
                    .setPositiveButton("实名认证", dialog -> {
                        dialog.dismiss();
                        LocalModle.setIsShaoXingHumanSociety(selectUserBean.isShaoXingHumanSociety);
                        LocalModle.setIsHumanSociety(selectUserBean.isHumanSociety);
                        Intent intent;
                        // The user goes to the policy screen unless both the face-info and general
                        // policies are marked read. Otherwise human-society classes ("1") go to
                        // RealNameInfoHnActivity and all others to RealNameIdCardActivity.
                        if (LocalModle.hasReadFaceInfoPolicy() && LocalModle.hasReadpolicy()) {
                            if ("1".equals(selectUserBean.isHumanSociety)) {
                                intent = new Intent(this, RealNameInfoHnActivity.class);
                            } else {
                                intent = new Intent(this, RealNameIdCardActivity.class);
                            }
                        } else {
                            intent = new Intent(this, SettingRealnamePolicyActivity.class);
                        }
                        if (selectUserBean.isShaoXingHumanSociety) {
                            intent.putExtra("from", "ShaoXingHumanSociety");
                        } else {
                            intent.putExtra("from", "ChangeClassActivity");
                        }
                        intent.putExtra("type", getBusinessType(selectUserBean));
                        intent.putExtra("isHumanSociety", selectUserBean.isHumanSociety);
                        intent.putExtra("isHeNanHumanSociety", selectUserBean.isHeNanHumanSociety);
                        intent.putExtra("isShanXiHumanSociety", selectUserBean.isShanXiHumanSociety);
                        intent.putExtra("certiType", selectUserBean.certiType);
                        // onActivityResult only logs this request code. The list reloads through
                        // onResume when the user comes back.
                        startActivityForResult(intent, 1000);
                    })
                    .setNegativeButton("取消", dialog -> {
                        dialog.dismiss();
                    })
                    .show();
        } else {
            realJumpFragment();
        }


    }

    /**
     * Maps a class to a verification type. For example, isHumanSociety "1" without ShaoXing gives
     * "HumanSociety". Any ShaoXing class gives "sx", and everything else gives "sangang".
     */
    private String getBusinessType(UserInfoEntity.UserBean selectUserBean) {
        if (selectUserBean.isHumanSociety.equals("1") && !selectUserBean.isShaoXingHumanSociety) {
            return "HumanSociety";
        } else if (selectUserBean.isShaoXingHumanSociety) {
            return "sx";
        } else {
            return "sangang";
        }
    }

    private void realJumpFragment() {//封装跳转过程
        // These classes wait for the presenter's face-sign query, and onFaceSiginResult chooses
        // the screen.
        if (selectUserBean.isDetectLive || selectUserBean.isFaceSign == 1) {//人脸识别或签到班级，先查询签到结果
            getPresenter().getFaceSiginResult(selectUserBean.classStuId);
        } else {
            //判断类型,人脸识别
            if (selectUserBean.isLoginPhoto) {
                // The intent is stored in the field so the policy dialog can start it after
                // consent.
                intent = getJupIntent(selectUserBean.isDetectLive);
                intent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
                intent.putExtra("from", "ChangeClassActivity");
                // The face screen opens only once the face-info policy is marked read. Until then
                // the dialog appears instead.
                if (selectUserBean.isLoginPhoto && !LocalModle.hasReadFaceInfoPolicy()) {
                    showWebviewDialog();
                } else {
                    startActivity(intent);
                }
            } else {
                if (isLive) {
                    // Both non-face paths store the class as login info and close this screen
                    // after starting the next one.
                    LocalModle.setUserType(0);
                    LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class));
                    // classStuId is read back from LocalModle after the login info is written.
                    startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getClassStuID()));
                    finish();
                } else {
                    LocalModle.setUserType(0);
                    LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class));
                    if (isFullStaffFragment) {
                        startActivity(new Intent(getActivity(), FullStaffSubActivity.class));
                    } else {
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.putExtra("from", "ChangeClassActivity");
                        intent.putExtra("isHuman", isHuman);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        }
    }

    @Override
    public void onFaceSiginResult(FaceSiginResultEntity faceSiginResultEntity) {
        Log.i(TAG, "isDetectLive=+" + faceSiginResultEntity.isDetectLive);
        Log.i(TAG, "isFaceSign=" + faceSiginResultEntity.isFaceSign);
        Log.i(TAG, "face_switch=" + faceSiginResultEntity.face_switch);
        Log.i(TAG, "isLoginFacePhoto=" + selectUserBean.isLoginFacePhoto);
        // Sign-in case: the face switch is off and isFaceSign is 1. The face_switch value travels
        // to the next screen as an extra.
        if (faceSiginResultEntity.face_switch == false && faceSiginResultEntity.isFaceSign == 1) {
            Log.d(TAG, "班级签到");
            intent = getJupIntent2(faceSiginResultEntity.isDetectLive, faceSiginResultEntity.isFaceSign);
            intent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
            intent.putExtra("from", "ChangeClassActivity");
            intent.putExtra("face_switch", faceSiginResultEntity.face_switch);
            if (faceSiginResultEntity.isDetectLive || faceSiginResultEntity.isFaceSign == 1) {
                if (!LocalModle.hasReadFaceInfoPolicy()) {
                    showWebviewDialog();
                } else {
                    startActivity(intent);
                }
            }

        } else if (faceSiginResultEntity != null && faceSiginResultEntity.isLoginFacePhoto) {
            //判断类型,人脸识别
            intent = getJupIntent(faceSiginResultEntity.isDetectLive);
            intent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
            intent.putExtra("from", "ChangeClassActivity");
            if (faceSiginResultEntity.isLoginFacePhoto && !LocalModle.hasReadFaceInfoPolicy()) {
                showWebviewDialog();
            } else {
                startActivity(intent);
            }

        } else {//普通用户
            // Plain case: the class is stored as login info, then the user goes to the full-staff
            // or home screen and this one closes.
            LocalModle.setUserType(0);
            LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class));

            if (isFullStaffFragment) {
                startActivity(new Intent(getActivity(), FullStaffSubActivity.class));
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("from", "ChangeClassActivity");
                intent.putExtra("isHuman", isHuman);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * The dialog is built once and reused. Confirm marks the face policy read and starts the
     * pending intent if one is set, and cancel only dismisses.
     */
    protected void showWebviewDialog() {

        if (webviewDialog == null) {
            webviewDialog = PrivacyWebViewDialog.newInstance("https://cdn.app.example/eula/face_policy.html");
            webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    LocalModle.setHasReadFaceInfoPolicy(true);
                    //进入界面
                    if (intent != null) startActivity(intent);
                    webviewDialog.dismiss();
                }

                @Override
                public void onClickForLeft() {
                    webviewDialog.dismiss();
                }
            });
        }

        if (webviewDialog != null) {
            // A fragment that is already added is not added a second time; its hidden Dialog is
            // shown again instead.
            if (!webviewDialog.isAdded()) {
                webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
            } else if (webviewDialog.getDialog() != null) {
                if (!webviewDialog.getDialog().isShowing()) {
                    webviewDialog.getDialog().show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are only logged; no result code changes what this screen does.
        Log.d(TAG, "requestCode =" + requestCode + ";;;resultcode =" + resultCode);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
