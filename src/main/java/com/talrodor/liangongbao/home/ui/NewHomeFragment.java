/*
 * Builds the home screen from section views (banner, function menu, course market, hot activities,
 * games, public courses), then places and fills them from presenter callbacks. The views are
 * inflated once by initContainerView. initData asks the presenter for all content, and onGetLayout
 * attaches the sections in server order while the other callbacks fill them. Menu taps and region
 * picks set the isHumanSocetiy and isZhuJian flags and selectAreaEntity before calling
 * presenter.changeClass, so onChangeClass knows which classes to keep and where to send the user.
 * The fragment also handles QR scanning, the message popup with its unread dot, and
 * pull-to-refresh.
 */
package com.talrodor.liangongbao.home.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.customView.CustomPopWindow;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.LayoutEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.realname.RealNameInfoActivity;
import com.talrodor.liangongbao.common.realname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActCommon;
import com.talrodor.liangongbao.home.contacts.NewHomeFragmentContract;
import com.talrodor.liangongbao.home.entity.CourseMarketEntity;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.home.presenters.NewHomeFragmentPresenter;
import com.talrodor.liangongbao.home.section.ActivitySectionN;
import com.talrodor.liangongbao.home.section.BuySectionN;
import com.talrodor.liangongbao.home.section.FunctionMenuSectionN;
import com.talrodor.liangongbao.home.section.HeaderSectionN;
import com.talrodor.liangongbao.home.section.PulicCLassSectionN;
import com.talrodor.liangongbao.home.section.SafeGameSectionN;
import com.talrodor.liangongbao.home.ui.dialog.SelectProvinceDialog;
import com.talrodor.liangongbao.home.zxing.activity.CaptureActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.mine.ConstantCoupon;
import com.talrodor.liangongbao.polyv.activity.VideoPublicClassActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.study.ui.AnZeXianFragment;
import com.talrodor.liangongbao.study.ui.FullStaffSubFragment;
import com.talrodor.liangongbao.study.ui.HumanSocietyFragment;
import com.talrodor.liangongbao.study.ui.ThreePostsFragment;
import com.talrodor.liangongbao.ui.activity.ConsultingSerActivity;
import com.nostra13.universalimageloader.utils.L;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home tab fragment and view for its presenter. Section views are reused across refreshes; only
 * their data and their order in container change.
 */
public class NewHomeFragment extends BaseFragment<NewHomeFragmentContract.p> implements NewHomeFragmentContract.v {
    /**
     * Bound to the message icon; besides taking clicks, it anchors the popup that onViewClicked
     * shows.
     */
    @BindView(R.id.im_mes)
    ImageView ivSet;
    @BindView(R.id.im_mes_tip)
    ImageView imMesTip;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Not bound by ButterKnife; initRefreshView looks it up from the root view on every onResume,
     * so it is null before the first resume.
     */
    RefreshLayout mRefreshLayout;
    @BindView(R.id.nestedSv)
    NestedScrollView nestedScrollView;


    /**
     * Latest banner list from the presenter, handed to HeaderSectionN.
     */
    List<NewBannerEntity> listBanner;
    /**
     * Last non-empty layout received; onGetLayout returns before this assignment when the list is
     * empty, so an empty response keeps the older value.
     */
    List<LayoutEntity> listLayout;

    /**
     * bannerView is inflated once and always inserted first in container; headerSectionN is
     * created lazily by the first non-empty onGetBanner.
     */
    private View bannerView;
    private Banner banner;
    private HeaderSectionN headerSectionN;

    /**
     * Factory that stores the given string in the fragment arguments under the key "param".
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

    /**
     * Member area is fetched only for a logged-in member, because getMemberAreaSuccess needs a
     * member id to resolve selectAreaEntity. The section views must exist before initData, since
     * its callbacks write straight into banner, menuContainer and the other section views.
     */
    @Override
    protected void initViewAndData(View view) {
        if(!Utils.isEmptyStr(LocalModle.getMemberId()))
            getPresenter().getMemberArea(LocalModle.getMemberId());
        initContainerView();
        initData();
    }

    /**
     * 容器初始化
     */
    public void initContainerView(){
        // Inflates and wires every section but attaches none of them; onGetLayout decides which
        // sections enter container and in what order.
        initBannerView();
        initMenuView();
        initCourseBuyView();
        initGameView();
        initPublicCourseView();
    }


    /**
     * 模块数据初始化
     */
    public void initData(){
        // Six independent requests whose callbacks may arrive in any order. onGetLayout clears
        // container and re-adds the already filled section views, so a layout that arrives after
        // the data does not lose it. Pull-to-refresh calls this method again.
        getPresenter().getLayout();
        getPresenter().getBanner();
        getPresenter().getMenu();
        getPresenter().courseMarket();
        getPresenter().getGameList();
        getPresenter().getPublicCourse(LocalModle.getMemberId(),2);//公开课默认只取三条数据
    }

    /**
     * Shows the overlay strips on every section, scrolls to the top, darkens the status bar and
     * lets activitySectionN play its animation; the Runnable undoes all of this once the animation
     * ends. viewHot1 to viewHot3 are set only in initHotActView, which runs only for a layout
     * entry of type 2.
     */
    public void showSafetyMonthTip(){
        viewTop.setVisibility(View.VISIBLE);
        viewBanner.setVisibility(View.VISIBLE);
        viewMenu.setVisibility(View.VISIBLE);
        viewGame.setVisibility(View.VISIBLE);
        viewPublic.setVisibility(View.VISIBLE);
        viewHot1.setVisibility(View.VISIBLE);
        viewHot2.setVisibility(View.VISIBLE);
        viewHot3.setVisibility(View.VISIBLE);

        nestedScrollView.smoothScrollTo(0, 0);
        // The activity overlay and dark status bar are used only when the hot-activity section
        // exists, because that section drives the animation and its end callback.
        if(activitySectionN!=null){
            ((HomeActivity)getActivity()).showView();
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).statusBarColor(R.color.color_ad000000).init();
            activitySectionN.showGif(new Runnable() {
                @Override
                public void run() {
                    // Restores the white status bar and hides the overlays in the same order in
                    // which they were shown, so the screen returns to its normal look.
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).statusBarColor(R.color.white).init();
                    ((HomeActivity)getActivity()).hideView();

                    viewTop.setVisibility(View.GONE);
                    viewBanner.setVisibility(View.GONE);
                    viewMenu.setVisibility(View.GONE);
                    viewGame.setVisibility(View.GONE);
                    viewPublic.setVisibility(View.GONE);
                    viewHot1.setVisibility(View.GONE);
                    viewHot2.setVisibility(View.GONE);
                    viewHot3.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * True until the first onResume finishes; keeps the user-type and full-staff lookups to a
     * single run per fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, a logged-in member's user type and portrait are refreshed. For a
        // full-staff login, the employer list is loaded as well; it ends in onGetAllEmptInfoSX.
        if(firstLoad){
            if(!Utils.isEmptyStr(LocalModle.getMemberId())) {
                getPresenter().getUserType(LocalModle.getMemberId());
            }
            if(LocalModle.isFullStaff()){//如果还是全员登录的状态
                getPresenter().getAllEmptInfoSx(LocalModle.getMemberId());
            }
        }
        // Cleared after the check, so later resumes skip those lookups while still rewiring
        // refresh and reloading messages below.
        firstLoad = false;
        // Runs on every resume, re-setting the header and listener on the same layout object.
        initRefreshView();
        // The unread-message dot is re-fetched on each resume, and onHiddenChanged does the same
        // when the tab is shown again.
        getPresenter().getMsgs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden );
        if(!hidden){ //重新显示到最前面去了，会调用此方法，刷新一下数据
            getPresenter().getMsgs();
        }
    }


    /**
     * The refresh listener reloads all sections through initData and posts message 1 to mHandler.
     * That message ends the animation after 2000 ms whether or not the responses have arrived.
     * Load-more is turned off because the home screen has no paging.
     */
    private void initRefreshView() {
        mRefreshLayout = (RefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();

                //延迟2s刷新完毕，其他动作在业务那里做
                Message msg = new Message();
                // what = 1 is the only code mHandler handles, and it calls finishRefresh(true).
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 2000);
            }
        });
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Both ids are registered, but only im_mes has a branch; a click whose id is im_mes_tip
     * matches no branch and does nothing.
     */
    @OnClick({R.id.im_mes, R.id.im_mes_tip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.im_mes) {
            // A guest gets the login dialog instead of the popup, because both popup actions need
            // a member.
            if(Utils.isEmptyStr(LocalModle.getMemberId())){
                ((HomeActivity)getActivity()).showLoginDialog();
            }else{
                // The popup layout is inflated anew on each tap, so its red dot always mirrors the
                // current showMsgTip set by onResult.
                View layoutView= LayoutInflater.from(getActivity()).inflate(R.layout.new_home_fragment_set, null);
                layoutView.findViewById(R.id.iv_tip).setVisibility(showMsgTip?View.VISIBLE:View.GONE);
                layoutView.findViewById(R.id.ll_sao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each popup action dismisses the popup before starting its own work;
                        // popWindow is assigned below before the popup is shown, so it is set by
                        // the time a tap can happen.
                        popWindow.dissmiss();
                        // From API 23 (M) on, camera access is a runtime permission, so scanning
                        // starts only after it is granted; earlier versions scan at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermission();
                        } else {
                            scan();
                        }
                    }
                });
                layoutView.findViewById(R.id.ll_msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dissmiss();
                        Intent intent = new Intent(getActivity(),NoticeActivity.class);
                        // Passes the unread flag to the notice screen, so it knows that unread
                        // items exist.
                        intent.putExtra("showMsgTip",showMsgTip);
                        startActivity(intent);
                    }
                });
                //创建并显示popWindow
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(layoutView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .enableBackgroundDark(false)
                        .setBgDarkAlpha(1f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(ivSet,50,10);
            }
        }
    }

    /**
     * Holds the last popup built in onViewClicked; the popup item listeners use it to close the
     * popup.
     */
    private CustomPopWindow popWindow;
    /**
     * Handles the safety-insurance class list. Only the ANZEXIAN business value (ordinal 2) is
     * acted on; for any other value mBeanListIsHuman stays empty and nothing is shown. Classes
     * with isAnZeXian set are kept: none shows the no-class dialog, one enters that class directly
     * through HomeActivity, and two or more open ChangeClassActivity with isAnZeXian true.
     */
    @Override
    public void onAnzexianClassList(UserInfoEntity baseUserInfoEntity, int isProtecion, int business) {
        mBeanListIsHuman.clear();
        if (baseUserInfoEntity != null && baseUserInfoEntity.user != null && baseUserInfoEntity.user.size() > 0) {
            //安责险
            if(business == MENU_BUSINESS.ANZEXIAN.ordinal()){
                for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                    if (mbean.isAnZeXian) {
                        mBeanListIsHuman.add(mbean);
                    }
                }
                if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                    CheckClassEmpty check = new CheckClassEmpty();
                    check.showNoClassDialog(getActivity(), false);
                } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                    ((HomeActivity) getActivity()).jumpFragment4OneClass(mBeanListIsHuman.get(0), false,false);
                } else {//跳转选择班级界面
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", false);
                    intent.putExtra("isAnZeXian", true);
                    startActivity(intent);
                }
            }
        } else {
            CheckClassEmpty check = new CheckClassEmpty();
            check.showNoClassDialog(getActivity(),false);
        }
    }

    /**
     * Filters the member's classes by the fragment's current intent and routes the user. The order
     * of checks is isHumanSocetiy, then isZhuJian, then type 0 (three-post), then type 2 (full
     * staff). The shared list mBeanListIsHuman is cleared first so earlier results never leak in.
     * The human-society path reads selectAreaEntity, so callers set that field before setting
     * isHumanSocetiy and calling changeClass.
     */
    @Override
    public void onChangeClass(UserInfoEntity baseUserInfoEntity, int type) {
        mBeanListIsHuman.clear();
        if (baseUserInfoEntity != null && !Utils.isEmptyList(baseUserInfoEntity.user)) {
            if(isHumanSocetiy){
                // Region match accepts either a province name or a six-digit code stored in the
                // area code. With exactly one class, that class and the user type are saved
                // locally and the study tab is selected, instead of calling jumpFragment4OneClass.
                if("山西".equals(selectAreaEntity.getAreaCode())||"140000".equals(selectAreaEntity.getAreaCode())){
                    for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                        if (mbean.isShanXiHumanSociety) {
                            mBeanListIsHuman.add(mbean);
                        }
                    }

                    if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                        // Clearing isHaveClass makes the next human-society menu tap open the
                        // region picker through jumpHumanSociety instead of requesting classes
                        // again.
                        isHaveClass = false;
                        CheckClassEmpty check = new CheckClassEmpty();
                        check.showNoClassDialog(getActivity(), false);
                    } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(baseUserInfoEntity.userType);
                        ((HomeActivity) getActivity()).selectTab(HomeActivity.STUDY_INDEX);
                    } else {//跳转选择班级界面
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        // Tells ChangeClassActivity to list only this province's human-society
                        // classes; the Henan and Jilin branches below send their own flag in the
                        // same way.
                        intent.putExtra("isShanXiHumanSociety", true);
                        startActivity(intent);
                    }
                } else if("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())) {
                    for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                        if (mbean.isHeNanHumanSociety) {
                            mBeanListIsHuman.add(mbean);
                        }
                    }

                    if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                        isHaveClass = false;
                        CheckClassEmpty check = new CheckClassEmpty();
                        check.showNoClassDialog(getActivity(), false);
                    } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(baseUserInfoEntity.userType);
                        ((HomeActivity) getActivity()).selectTab(HomeActivity.STUDY_INDEX);
                    } else {//跳转选择班级界面
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        intent.putExtra("isHeNanHumanSociety", true);
                        startActivity(intent);
                    }
                }
                else if("吉林".equals(selectAreaEntity.getAreaCode())||"220000".equals(selectAreaEntity.getAreaCode())) {
                    for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                        if (mbean.isJiLinHumanSociety) {
                            mBeanListIsHuman.add(mbean);
                        }
                    }

                    if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                        isHaveClass = false;
                        CheckClassEmpty check = new CheckClassEmpty();
                        check.showNoClassDialog(getActivity(), false);
                    } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                        LocalModle.setLoginInfo2Sp(mBeanListIsHuman.get(0));
                        LocalModle.setUserType(baseUserInfoEntity.userType);
                        ((HomeActivity) getActivity()).selectTab(HomeActivity.STUDY_INDEX);
                    } else {//跳转选择班级界面
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        intent.putExtra("isJiLinHumanSociety", true);
                        startActivity(intent);
                    }
                } else {
                    // Generic human-society branch: a class must have isHumanSociety "1" and none
                    // of the Shanxi, Henan or Jilin flags, so a class tied to one of those
                    // provinces is offered only when that province is selected.
                    for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                        if ("1".equals(mbean.isHumanSociety)&&!mbean.isShanXiHumanSociety&&!mbean.isHeNanHumanSociety&&!mbean.isJiLinHumanSociety) {
                            mBeanListIsHuman.add(mbean);
                        }
                    }
                    if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                        isHaveClass = false;
                        CheckClassEmpty check = new CheckClassEmpty();
                        check.showNoClassDialog(getActivity(), false);
                    } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以

                        // A single Shaoxing class sends the user to the real-name upload screen
                        // first when the common authentication status is 0 and the class has
                        // isAuthenticate == 1; otherwise the class opens directly.
                        if(mBeanListIsHuman.get(0).isShaoXingHumanSociety&&LocalModle.hasCommonAuthenticateStatus()==0&&mBeanListIsHuman.get(0).isAuthenticate==1){//跳转绍兴上传身份证
                            startActivity(new Intent(getActivity(),RealNameInfoHnActivity.class).putExtra("from","ShaoXingHumanSociety"));
                        }else{
                            ((HomeActivity) getActivity()).jumpFragment4OneClass(mBeanListIsHuman.get(0), false,isHumanSocetiy);
                        }
                    } else {//跳转选择班级界面
                        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                        intent.putExtra("isHuman", isHumanSocetiy);
                        startActivity(intent);
                    }
                }
            }else if(isZhuJian){
                // Construction-class path: only classes whose isZhuJian equals 3 qualify. With
                // none found, isZhuJian is reset so the next changeClass callback does not reuse
                // this path.
                for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                    if(3==mbean.isZhuJian){
                        mBeanListIsHuman.add(mbean);
                    }
                }
                if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                    isZhuJian = false;
                    CheckClassEmpty check = new CheckClassEmpty();
                    check.showNoClassDialog(getActivity(), false);
                } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                    ((HomeActivity) getActivity()).jumpFragment4OneClass(mBeanListIsHuman.get(0), false,false);
                } else {//跳转选择班级界面
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isZhujian", isZhuJian);
                    intent.putExtra("isLive", false);
                    startActivity(intent);
                }
            } else if (type == 0) {
                for (UserInfoEntity.UserBean mbean : baseUserInfoEntity.user) {
                    // Three-post classes are those with isHumanSociety "0" and none of the
                    // special-skill, Shanxi, Henan or safety-insurance flags, and isZhuJian not 3.
                    // For example, a class with isHumanSociety "0" and isAnZeXian true is excluded
                    // here and shows up only through onAnzexianClassList.
                    if ("0".equals(mbean.isHumanSociety) && !mbean.isSpecialSkill && !mbean.isShanXiHumanSociety&&!mbean.isHeNanHumanSociety&&!mbean.isAnZeXian&&!String.valueOf(mbean.isZhuJian).equals("3")) {
                        mBeanListIsHuman.add(mbean);
                    }
                }
                if (mBeanListIsHuman.size() <= 0) {//如果为空，提示一下
                    CheckClassEmpty check = new CheckClassEmpty();
                    check.showNoClassDialog(getActivity(), false);
                } else if (mBeanListIsHuman.size() == 1) {//说明只有一个班，自动进入就可以
                    boolean isShanXi = false;

                    if(mBeanListIsHuman.get(0).isHumanSociety =="1")
                        isShanXi = mBeanListIsHuman.get(0).isShanXiHumanSociety;
                    ((HomeActivity) getActivity()).jumpFragment4OneClass(mBeanListIsHuman.get(0), false,isHumanSocetiy);
                } else {//跳转选择班级界面
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isSangang", true);
                    startActivity(intent);
                }
            } else if (type == 2) {
                //+ 全员
                if (baseUserInfoEntity.emp == null||baseUserInfoEntity.emp.size()==0) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                // Full-staff switch: class ids are cleared and the first employer and first user
                // are saved as the active identity. The activity stack is then finished and
                // HomeActivity started again, so every screen rebuilds under the new user type.
                // The emp check above returns early with a toast when there is no employer.
                LocalModle.setClassStuId("");
                LocalModle.setClassId("");
                LocalModle.setEmpInfo2Sp(baseUserInfoEntity.emp.get(0));
                LocalModle.setLoginInfo2Sp(baseUserInfoEntity.user.get(0));
                LocalModle.setUserType(baseUserInfoEntity.userType);

                ActivityManager.getAppInstance().finishAllActivity();
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        } else {
            // Null response or empty user list; this path also marks the member as having no
            // class, as the human-society branches do.
            isHaveClass = false;
            CheckClassEmpty check = new CheckClassEmpty();
            check.showNoClassDialog(getActivity(), false);
        }
    }

    /**
     * Picks the first employer whose onlineStatus is 1, stores it as the active full-staff
     * identity (user type 2, local storage and App) and opens the study tab. When employers exist
     * but none is online, the user must pick one in SelectEnterpriseActivity; an empty list shows
     * the no-class dialog in its full-staff form (argument true).
     */
    @Override
    public void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> empBean) {
        boolean hasOnline = false;
        if (empBean != null && empBean.size() > 0) {
            for (UserInfoEntity.EmpBean bean : empBean) {
                if (bean.onlineStatus == 1) {
                    hasOnline = true;
                    LocalModle.setUserType(2);
                    LocalModle.setEmpInfo2Sp(bean);
                    App.setEmpBean(bean);
                    ((HomeActivity) getActivity()).selectTab(HomeActivity.STUDY_INDEX);
                    break;
                }
            }

            if (!hasOnline) {//都未激活的情况下
                Intent intent = new Intent(getActivity(), SelectEnterpriseActivity.class);
                startActivity(intent);
            }
        } else {
            CheckClassEmpty check = new CheckClassEmpty();
            check.showNoClassDialog(getActivity(), true);
        }
    }

    @Override
    public void onGetAllEmptInfoSX(List<UserInfoEntity.EmpBean> empBean) {
        if (empBean != null && empBean.size() > 0) {
            for (UserInfoEntity.EmpBean bean : empBean) {
                if (bean.onlineStatus == 1) {
                    LocalModle.setUserType(2);
                    LocalModle.setEmpInfo2Sp(bean);
                    break;
                }
            }
            getPresenter().getMoreActivity(LocalModle.getdeptEmpId());
        }
    }

    /**
     * Result of the Shanxi first-login check. A first login goes to real-name verification, using
     * the Henan form when the selected area matches Henan. Otherwise a required face check runs
     * first (request 112, continued in onActivityResult); after that comes class routing with
     * isHumanSocetiy set.
     */
    @Override
    public void getSxFirstLoginSuccess(FirstLoginEntity firstLoginEntity) {
        if(firstLoginEntity==null)
            return;
        if(firstLoginEntity.isFirstLogin()){//第一次登陆，去实名认证
            isHaveClass = false;
            if("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())){
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        }else{
            //人脸校验
            if (firstLoginEntity.isIsFaceCheck()&&LocalModle.isFaceCheck()) {
                startActivityForResult(getJupIntent(firstLoginEntity.isDetectLive()).putExtra("from","NewHomeFragment"), 112);
                return;
            }
            // Shortcut for a member who is not on a full-staff login, has not changed city, is
            // flagged for human society and has a class-student id. When the stored IsHumanSociety
            // is "0", classes are still requested; otherwise the study tab opens directly with the
            // flag copied to HomeActivity.
            if(!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){    //有人社班并且没有切换城市
                isHumanSocetiy = true;
                if(LocalModle.getIsHumanSociety().equals("0")){///无人社只是跳转班级
                    getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
                }else{
                    HomeActivity ho = (HomeActivity) getActivity();
                    ho.isHumanSocetiy = isHumanSocetiy;
                    ho.selectTab(HomeActivity.STUDY_INDEX);
                }
            }else{
                isHumanSocetiy = true;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }
        }
    }

    @Override
    public void getHnFirstLoginSuccess(FirstLoginEntity firstLoginEntity) {
        if(firstLoginEntity==null)
            return;
        if(firstLoginEntity.isFirstLogin()){//第一次登陆，去实名认证
            isHaveClass = false;
            if("河南".equals(selectAreaEntity.getAreaName())||"410000".equals(selectAreaEntity.getAreaCode())){
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        }else{
            //人脸校验
            if (firstLoginEntity.isIsFaceCheck()&&LocalModle.isFaceCheck()) {
                startActivityForResult(getJupIntent(firstLoginEntity.isDetectLive()).putExtra("from","NewHomeFragment"), 112);
                return;
            }
            if(!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){    //有人社班并且没有切换城市
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }else{
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }
        }
    }

    @Override
    public void onGetUserType(PortraitEntity portraitEntity) {
        LocalModle.setUserType(portraitEntity.userType);
        if(portraitEntity.userType==2){//全员
            UserInfoEntity.EmpBean bean = LocalModle.getEmpEntity();
            if (bean != null) {
                bean.portrait = portraitEntity.portrait;
                LocalModle.setEmpInfo2Sp(bean);
            }
        }else{//三岗登陆
            UserInfoEntity.UserBean bean = LocalModle.getLocalEntity();
            if (bean != null) {
                bean.portrait = portraitEntity.portrait;
                LocalModle.setLoginInfo2Sp(bean);
            }
        }
    }

    @Override
    public void onPostVideoLog(String result) {
        mListAllLesson.get(mPlayPos).currentPoint = point;
    }

    private int point;

    private void requestPermission() {
        // The scanner opens only after camera permission is granted; a denial does nothing.
        ApplyPermissions.getCameraPermission(getActivity(), new ApplyPermissions.HandlePermissionStatus() {
            @Override
            public void getSuccessPermission() {
                scan();
            }

            @Override
            public void getFailPermission() {
            }
        });
    }

    /**
     * The result listener is registered on CaptureActivity before the scanner starts, and handles
     * the scan inside the scanner's own callback. PC-login content goes to ConfirmPCLoginActivity,
     * study-portal web addresses open in the common web view, and anything else gets a toast. The
     * scanner is finished in every branch, so the user always returns here. Request code 0 has no
     * case in onActivityResult.
     */
    private void scan() {
        Intent qr = new Intent(getActivity(), CaptureActivity.class);
        CaptureActivity.setScanResultListener(new CaptureActivity.ScanResultListener() {
            @Override
            public void onGetScanResultListener(CaptureActivity captureActivity, Intent intent) {
                // Expects the scanner to put the decoded text in the "result" extra; empty or
                // unusable text gets the "no valid content" toast below.
                String scanResult = intent.getExtras().getString("result");
                LogUtil.e("scanResult", scanResult);
                if (StringUtilMy.stringAvalable(scanResult)) {
                    //扫描二维码的内部数据优先（register、login）然后才能扩展其他的
                    if (scanResult.contains("pc-portal.example")) {
                        Intent loginPC = new Intent(captureActivity, ConfirmPCLoginActivity.class);
                        loginPC.putExtra("data", scanResult);
                        startActivity(loginPC);
                        captureActivity.finish();
                    } else if (isStudyPortalUrl(scanResult)) {
                        Intent safeGame = new Intent(getActivity(), WebviewActCommon.class);
                        safeGame.putExtra("url", scanResult);
                        safeGame.putExtra("title", "");
                        startActivity(safeGame);
                        captureActivity.finish();
                    } else {
                        ToastUtils.show("不支持该二维码");
                        captureActivity.finish();
                    }
                } else {
                    ToastUtils.show("未获取到有效内容");
                    captureActivity.finish();
                }
            }
        });
        startActivityForResult(qr, 0);
    }

    /**
     * Accepts only http or https addresses whose host is the study-portal domain or one of its
     * subdomains. The host is lowercased with Locale.ROOT, so the result does not depend on the
     * device language. The suffix test includes the leading dot, so a host that only ends with the
     * same letters after some other prefix is rejected. A string without scheme or host, such as
     * plain text, returns false.
     */
    private static boolean isStudyPortalUrl(String url) {
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("study-portal.example") || host.endsWith(".study-portal.example");
    }

    /**
     * 获取地区
     * @param areaEntities
     */
    @Override
    public void getAreaSuccess(List<AreaEntity> areaEntities) {
        // Replaces the cached area list, builds the name list and the preselected index from it,
        // then opens the province picker. A null response still opens the picker, with an empty
        // list.
        this.areaEntities.clear();
        if(areaEntities!=null)
            this.areaEntities.addAll(areaEntities);
        getData(this.areaEntities);
        getSecltPro(this.areaEntities);
    }

    /**
     * Index into areaEntities of the area the user has chosen; saveMemberAreaSuccess reads it to
     * resolve the saved area.
     */
    private int areaSelectOptions;
    private List<String> areas = new ArrayList<String>();

    /**
     * Appends each area name to areas and records the index whose name equals the current city
     * label. Example: areas A, B, C with the label showing "B" gives areaSelectOptions 1. With no
     * match, the previous index, initially 0, is kept.
     */
    private void getData(List<AreaEntity> areaEntities) {
        int i =0;
        for (AreaEntity entity : areaEntities) {
            areas.add(entity.getAreaName());
            if(entity.getAreaName().equals(tvCity.getText().toString())){
                areaSelectOptions = i;
                L.e("=====areaSelectOptions:"+areaSelectOptions);
            }
            i++;
        }

    }

    /**
     * Opens the province picker with the areas serialized to JSON. On confirm, the chosen area
     * becomes selectAreaEntity, the human-society flags are set, the choice is saved to the
     * server, and the next step is picked by province: Shanxi and Henan run their first-login
     * checks, and any other province requests classes directly.
     */
    public void getSecltPro(List<AreaEntity> areaEntities){
        SelectProvinceDialog newInstance = SelectProvinceDialog.newInstance(GsonUtil.parseTypeToString(areaEntities));
        newInstance.setOnClick(new SelectProvinceDialog.SureOnClick() {
            @Override
            public void onClick(String code,String name,int selectPosition) {
                // The city-changed mark is set when there was no earlier selection, or when the
                // old or the new area carries either of the two special codes. Example: moving
                // between two areas that carry neither code leaves the stored mark untouched. The
                // shortcut in the first-login handlers depends on this mark.
                if(selectAreaEntity==null||"140000".equals(selectAreaEntity.getAreaCode())||"140000".equals(areaEntities.get(selectPosition).getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())||"410000".equals(areaEntities.get(selectPosition).getAreaCode()))
                    LocalModle.setCityIsChange(true);
                areaSelectOptions = selectPosition;
                isHumanSocetiy = true;
                isZhuJian =false;
                selectAreaEntity = areaEntities.get(selectPosition);
                // Asynchronous save; its success callback reads the areaSelectOptions set just
                // above to update the label.
                getPresenter().saveMemberArea(LocalModle.getMemberId(),code,name);
                //切换地区
                if("山西".equals(areaEntities.get(selectPosition).getAreaCode())||"140000".equals(areaEntities.get(selectPosition).getAreaCode())){
                    getPresenter().getSxFirstLogin(LocalModle.getMemberId());
                }else if("河南".equals(areaEntities.get(selectPosition).getAreaCode())||"410000".equals(areaEntities.get(selectPosition).getAreaCode())){
                    getPresenter().getHnFirstLogin(LocalModle.getMemberId());
                }else if(!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){    //有人社班并且没有切换城市
                    isHumanSocetiy = true;
                    isZhuJian = false;
                    getPresenter().changeClass(0, LocalModle.getMemberId() ,areaEntities.get(selectPosition).getAreaCode());
                }else{
                    isHumanSocetiy = true;
                    isZhuJian = false;
                    getPresenter().changeClass(0, LocalModle.getMemberId() ,areaEntities.get(selectPosition).getAreaCode());
                }
            }
        });
        // Uses the platform FragmentManager with commitAllowingStateLoss, so the picker can still
        // be added after the activity has saved its state without an IllegalStateException.
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(newInstance,newInstance.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Null until the server returns a member area or the user picks one; the human-society flows
     * read its code and need it set.
     */
    protected AreaEntity selectAreaEntity;
    /**
     * 获取用户所在地区
     * @param areaEntity
     */
    @Override
    public void getMemberAreaSuccess(AreaEntity areaEntity) {
        // The area code "无" means no area is set; the label then asks the user to choose, and
        // selectAreaEntity keeps its earlier value.
        if(areaEntity!=null&&!"无".equals(areaEntity.getAreaCode())){
            selectAreaEntity = areaEntity;
            tvCity.setText(selectAreaEntity.getAreaName());
        }else{
            tvCity.setText("去选择");
        }
        // An empty code is stored while no area is known.
        LocalModle.setAreaCode(selectAreaEntity!=null?selectAreaEntity.getAreaCode():"");
    }

    @Override
    public void saveMemberAreaSuccess(String entity) {
        selectAreaEntity = areaEntities.get(areaSelectOptions);
        tvCity.setText(selectAreaEntity.getAreaName());
        LocalModle.setAreaCode(selectAreaEntity!=null?selectAreaEntity.getAreaCode():"");
    }

    @Override
    public void onGetBanner(List<NewBannerEntity> newBannerEntities) {
        listBanner = newBannerEntities;
        if(Utils.isEmptyList(listBanner)){
            banner.setVisibility(View.GONE);
        }else{
            banner.setVisibility(View.VISIBLE);
            if(headerSectionN==null){
                headerSectionN = new HeaderSectionN(banner,getActivity(),listBanner);
            }else{
                headerSectionN.initBanner(listBanner,banner);
            }
        }
    }

    @Override
    public void onGetMenu(List<GoldAreaBean> goldAreaBeans) {
        if(Utils.isEmptyList(goldAreaBeans)){
            menuContainer.setVisibility(View.GONE);
        }else{
            if(goldAreaBeans.size()<=8){//8个及以内显示一页
                goldAreaBeanList = goldAreaBeans;
            }else{//大于8个时候需要翻页
                goldAreaBeanList.clear();
                //每页8个，上下两排各4个错位排列，需要把数据重新排列
                int page = (int) Math.ceil(goldAreaBeans.size() / 8.0);  // 比如：分成2页
                Log.e("---page",""+page);
                for(int i = 0;i<page;i++){
                    int start = i*8;
                    for(int j = start;j<start+4;j++){
                        if(j< goldAreaBeans.size()){
                            goldAreaBeanList.add( goldAreaBeans.get(j));
                        }

                        if(j+4< goldAreaBeans.size()){
                            goldAreaBeanList.add( goldAreaBeans.get(j+4));
                        }
                    }
                }
            }

            menuContainer.setVisibility(View.VISIBLE);
            functionMenuSectionN.setData(goldAreaBeanList);

            // Copies the interior URL and tip of the first menu entry with the internal scheme
            // link, other than the excluded inlet name, into static ConstantCoupon fields for use
            // elsewhere. Any exception is only printed, so the menu shown above is unaffected.
            try{
                for(int i =0;i<goldAreaBeans.size();i++){
                    GoldAreaBean bean = goldAreaBeans.get(i);
                    if("lgb://zhuanpeixun".equals(bean.getUrl())&&!"一建培训".equals(bean.getInletName())){
                        ConstantCoupon.zhuanUrl =  bean.interiorUrl;
                        ConstantCoupon.tip =  bean.tip;
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * The list FunctionMenuSectionN was built with; onGetMenu fills or replaces it and then passes
     * it again through setData.
     */
    List<GoldAreaBean> goldAreaBeanList = new ArrayList<>();
    /**
     * Reversed hot-activity list, shared with ActivitySectionN and passed to HotActActivity.
     */
    List<HomeActivityEntity> homeActivityEntityList = new ArrayList<>();

    @Override
    public void onGetCourseMarket(CourseMarketEntity courseMarketEntity) {
        buySectionN.setData(courseMarketEntity);
        String certifiedSafetyDialog = LocalModle.getCertifiedSafetyDialog();
        if(courseMarketEntity!=null&&courseMarketEntity.noticeStatus==1&&!TimeUtils.getNowYMD().equals(certifiedSafetyDialog)){
            zhuanshiNewDialog = CenterDialog.create(getActivity().getSupportFragmentManager()).setViewListener(v -> {
                ImageView ivTip = v.findViewById(R.id.iv_zhuanshi_tip);
                Glide.with(getActivity()).load(courseMarketEntity.picUrl).into(ivTip);
                ImageView click1 = v.findViewById(R.id.click1);
                ImageView click2 = v.findViewById(R.id.click2);
                ImageView click3 = v.findViewById(R.id.click3);
                // With both URLs present, two buttons (click2 and click3) open each target.
                // Otherwise the single click1 button opens whichever URL is non-empty, the first
                // URL taking precedence.
                if(!Utils.isEmptyStr(courseMarketEntity.interfaceUrlProd)&&!Utils.isEmptyStr(courseMarketEntity.yjInterfaceUrlProd)){
                    click1.setVisibility(View.GONE);
                    click2.setVisibility(View.VISIBLE);
                    click3.setVisibility(View.VISIBLE);
                }else{
                    click1.setVisibility(View.VISIBLE);
                    click2.setVisibility(View.GONE);
                    click3.setVisibility(View.GONE);
                }
                // Copied into fields because the click listeners read them when tapped, not when
                // the dialog is built.
                zhuanUrl = courseMarketEntity.interfaceUrlProd;
                yijianUrl = courseMarketEntity.yjInterfaceUrlProd;
                click1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                        String zhuan;
                        if(!Utils.isEmptyStr(zhuanUrl)){
                            // Adds the member id, token and ev=and as a query string; the base URL
                            // is assumed to have no query of its own.
                            zhuan = zhuanUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and";
                        }else{
                            zhuan = yijianUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and";
                        }
                        intent.putExtra("url", zhuan);
                        getActivity().startActivity(intent);
                        zhuanshiNewDialog.dismiss();
                    }
                });
                click2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                        String zhuan = zhuanUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and";
                        intent.putExtra("url", zhuan);
                        getActivity().startActivity(intent);
                        zhuanshiNewDialog.dismiss();
                    }
                });
                click3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                        String zhuan = yijianUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and";
                        intent.putExtra("url", zhuan);
                        getActivity().startActivity(intent);
                        zhuanshiNewDialog.dismiss();
                    }
                });
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zhuanshiNewDialog.dismiss();
                    }
                });
            }).setLayoutRes(R.layout.zhuanshi_new_tip).setDimAmount(0.8f).setCancelOutside(false).setTag("SyncShop");
            // Added through the activity's support FragmentManager while allowing state loss, so a
            // response that arrives late cannot crash the commit.
            getActivity().getSupportFragmentManager().beginTransaction().add(zhuanshiNewDialog,"tag").commitAllowingStateLoss();
            LocalModle.setCertifiedSafetyDialog();
        }
    }

    /**
     * Dialog instance and the two target URLs shared between onGetCourseMarket and its click
     * listeners.
     */
    BaseBottomDialog zhuanshiNewDialog;
    String zhuanUrl = null;
    String yijianUrl = null;

    /**
     * True when at least one message is unread; drives the icon dot, the popup dot and the extra
     * sent to NoticeActivity.
     */
    private boolean showMsgTip = false;

    @Override
    public void onResult(List<MsgEntity> msgEntities) {
        showMsgTip = false;
        if(!Utils.isEmptyList(msgEntities)){
            for(MsgEntity entity:msgEntities){
                if(entity.readStatus==0){
                    showMsgTip = true;
                    break;
                }
            }
        }else{
            showMsgTip = false;
        }
        imMesTip.setVisibility(showMsgTip?View.VISIBLE:View.GONE);
    }

    @Override
    public void onGetMoreActivity(List<HomeActivityEntity> homeActivityEntities) {
        sortHotData(homeActivityEntities);//排序
        if(Utils.isEmptyList(homeActivityEntityList)){
            if(hotActContainer!=null)
                hotActContainer.setVisibility(View.GONE);
        }else{
            if(hotActContainer!=null)
                hotActContainer.setVisibility(View.VISIBLE);
            if(activitySectionN!=null)
                activitySectionN.setData(homeActivityEntityList);
        }
    }

    /**
     * 热门活动数据倒序排列
     */
    private void sortHotData(List<HomeActivityEntity> homeActivityEntities) {
        homeActivityEntityList.clear();
        if(Utils.isEmptyList(homeActivityEntities))
            return;
        if(homeActivityEntities.size()==1){
            homeActivityEntityList = homeActivityEntities;
        }else{
            int size = homeActivityEntities.size();
            for(int i = 0;i<homeActivityEntities.size();i++){
                homeActivityEntityList.add(homeActivityEntities.get(size-i-1));
            }
        }
    }

    @Override
    public void onGetGameList(List<GameEntity> gameEntities) {
        mGameEntities = gameEntities;
        if (Utils.isEmptyList(mGameEntities)) {
            gameContainer.setVisibility(View.GONE);
        } else {
            gameContainer.setVisibility(View.VISIBLE);
            safeGameSectionN.setData(mGameEntities);
        }
    }

    /**
     * Latest public-course list from either request type; publicClassItem indexes into it, so
     * positions always refer to the most recent response.
     */
    private List<PublicCourseEntity> mListAllLesson = new ArrayList<PublicCourseEntity>();

    @Override
    public void onGetPublicCourse(List<PublicCourseEntity> publicCourseEntities,int type) {
        if(type==2){
            mListAllLesson = publicCourseEntities;
            if (Utils.isEmptyList(mListAllLesson)) {
                publicCourseContainer.setVisibility(View.GONE);
            } else {
                publicCourseContainer.setVisibility(View.VISIBLE);
                List<PublicCourseEntity> ll = new ArrayList<>();
                if (mListAllLesson.size() >= 3) {
                    ll.add(mListAllLesson.get(0));
                    ll.add(mListAllLesson.get(1));
                    ll.add(mListAllLesson.get(2));
                } else {
                    ll = mListAllLesson;
                }
                pulicCLassSectionN.setData(ll);
            }
        }else{
            mListAllLesson = publicCourseEntities;
            startActivityForResult(new Intent(getContext(), PublicLessonActivity.class).putExtra("data_lesson_list", GsonUtil.parseTypeToString(mListAllLesson)), 110);
        }
    }

    /**
     * Routing flags that onChangeClass reads; every caller sets them just before changeClass.
     */
    private boolean isHumanSocetiy = false;     //人社
    private boolean isZhuJian = false;
    /**
     * Starts true and is only ever set to false by the shown code, so after one empty class result
     * every later human-society tap opens the region picker first.
     */
    private boolean isHaveClass = true;
    /**
     * Scratch list of classes matching the current filter; cleared at the start of each class
     * callback.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    /**
     * Cached regions from getArea, reused by the picker so the list is fetched once.
     */
    private List<AreaEntity> areaEntities = new ArrayList<>();

    @Override
    public void onGetLayout(List<LayoutEntity> layoutEntities) {
        container.removeAllViews();
        if(layoutEntities==null||layoutEntities.isEmpty())
            return;
        listLayout = layoutEntities;
        container.addView(bannerView, 0);
        for (LayoutEntity entity:layoutEntities){
            switch (entity.getType()){
                case 0:
                    container.addView(sellerView);
                    break;
                case 1:
                    container.addView(menuView);
                    break;
                case 2:
                    // The hot-activity view is created here, not in initContainerView, because its
                    // section needs the entry's showCount; its data is requested right after.
                    initHotActView(entity);
                    container.addView(hotActView);
                    getPresenter().getMoreActivity("");//获取热门活动
                    break;
                case 3:
                    container.addView(gameView);
                    break;
                case 4:
                    container.addView(publicCourseView);
                    break;
            }
        }
    }

    private View sellerView;
    private BuySectionN buySectionN;

    /**
     * Overlay strips toggled together by showSafetyMonthTip; each is found inside its own section
     * view.
     */
    private View viewBanner;
    private View viewMenu,viewHot1,viewHot2,viewHot3,viewGame,viewPublic;

    /**
     * 轮播图初始化
     */
    private void initBannerView(){
        // Inflated only once, so repeated calls keep the same banner view and its place in
        // container.
        if(bannerView==null){
            bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_banner,null);
        }
        viewBanner = bannerView.findViewById(R.id.view_banner);
        banner = bannerView.findViewById(R.id.banner);
    }

    private View menuView; //功能菜单
    private RecyclerView recyclerView;
    private FrameLayout menuContainer;
    private FunctionMenuSectionN functionMenuSectionN;

    /**
     * 功能菜单初始化
     */
    private void initMenuView(){
        // The section adapter is built once around goldAreaBeanList, while the callback set is
        // replaced on each call. Each study entry first requires login. If the last study page
        // shown is already of the matching kind, it goes straight to the study tab; otherwise it
        // sets the routing flags and asks the presenter.
        if(menuView==null){
            menuView = LayoutInflater.from(getActivity()).inflate(R.layout.section_functionmenu,null);
        }
        viewMenu = menuView.findViewById(R.id.view_menu);
        recyclerView = menuView.findViewById(R.id.eight_rv);
        menuContainer = menuView.findViewById(R.id.menu_container);

        if(functionMenuSectionN==null){
            functionMenuSectionN = new FunctionMenuSectionN(getActivity(),recyclerView,goldAreaBeanList);
        }
        functionMenuSectionN.setFunctionlInterface(new FunctionMenuSectionN.FunctionlInterface() {
            @Override
            public void JumpSanGang() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                }else if(getLastShowFragments() instanceof ThreePostsFragment){
                    ((HomeActivity)getActivity()).gotoStudy();
                }else{
                    // Both flags false lets onChangeClass fall through to the type check, where
                    // type 0 selects three-post classes.
                    isHumanSocetiy = false;
                    isZhuJian = false;
                    getPresenter().changeClass(0, LocalModle.getMemberId(),"");
                }
            }

            @Override
            public void JumpAnZeXian() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                }else if(getLastShowFragments() instanceof AnZeXianFragment){
                    ((HomeActivity)getActivity()).gotoStudy();
                }else{
                    isHumanSocetiy = false;
                    isZhuJian = false;
                    // Sends the ANZEXIAN ordinal as the business code; onAnzexianClassList acts
                    // only on that same value.
                    getPresenter().anzexianClasslist(0, LocalModle.getMemberId(),"",MENU_BUSINESS.ANZEXIAN.ordinal());
                }
            }

            @Override
            public void JumpQuanYuan() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                }else if(getLastShowFragments() instanceof FullStaffSubFragment){
                    ((HomeActivity)getActivity()).gotoStudy();
                }else{
                    // The result returns to onGetAllEmptInfo, which activates an online employer
                    // or asks the user to pick one.
                    getPresenter().getAllEmptInfo(LocalModle.getMemberId());
                }
            }

            @Override
            public void JumpHuman() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                }else if(getLastShowFragments() instanceof HumanSocietyFragment){
                    ((HomeActivity)getActivity()).gotoStudy();
                }else{
                    jumpHumanSociety();
                }
            }

            @Override
            public void JumpPulicClass() {
                // Type 1 makes onGetPublicCourse open the full lesson list screen instead of
                // filling the preview.
                getPresenter().getPublicCourse(LocalModle.getMemberId(),1);
            }

            @Override
            public void JumpSafeGame() {
                startActivity(new Intent(getActivity(),GameListActivity.class));
            }

            @Override
            public void JumpHotActivity() {
                Intent intent = new Intent(getActivity(),HotActActivity.class);
                // The list is sent as a Serializable extra, so its runtime class must be
                // serializable, as ArrayList is.
                intent.putExtra("activityList",(Serializable) homeActivityEntityList);
                startActivity(intent);
            }

            @Override
            public void jumpZhuJian() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                    return;
                }
                // isZhuJian true with isHumanSocetiy false sends the class response through the
                // isZhuJian == 3 filter.
                isZhuJian = true;
                isHumanSocetiy = false;
                getPresenter().changeClass(0, LocalModle.getMemberId(),"");
            }

            @Override
            public void jumpZhuAn(String zhuanUrl, String tip) {
                // A non-empty tip blocks entry and is only shown as a toast. Before the first
                // entry, the policy page must be accepted; accepting stores the choice and then
                // opens the URL, and declining does nothing.
                if(!Utils.isEmptyStr(tip)){
                    ToastUtils.show(tip);
                    return;
                }
                if (!LocalModle.hasReadX5Policy()) {
                    ((HomeActivity)getActivity()).showWebviewDialog("http://cdn.study-portal.example/eula/online_pay.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadX5Policy(true);
                            if(!Utils.isEmptyStr(zhuanUrl)){
                                Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                                intent.putExtra("url", zhuanUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and");
                                getActivity().startActivity(intent);
                            }
                        }

                        @Override
                        public void onClickForLeft() {
                        }
                    });
                } else if(!Utils.isEmptyStr(zhuanUrl)){
                    Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                    intent.putExtra("url", zhuanUrl +"?mid="+ LocalModle.getMemberId()+"&to="+LocalModle.getToken()+"&ev=and");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void jumpAnKangKa(String ankangUrl) {
                // The stored mobile number is added as-is to the end of ankangUrl with no
                // separator; an empty URL opens nothing.
                if(!Utils.isEmptyStr(ankangUrl)){
                    StringBuilder builder = new StringBuilder();
                    builder.append(ankangUrl);
                    if(!Utils.isEmptyStr(LocalModle.getMobile())){
                        builder.append(LocalModle.getMobile());
                    }
                    Log.e("-->>","护工卡url:"+builder.toString());
                    getActivity().startActivity(new Intent(getActivity(),CommonWebViewActivity.class).putExtra("url",builder.toString()).putExtra("title","安康护工卡"));
                }
            }

            @Override
            public void jumpBuyMock() {
                if(Utils.isEmptyStr(LocalModle.getMemberId())){
                    ((HomeActivity)getActivity()).showLoginDialog();
                    return;
                }
                MockExamPurchaseInfoActivity.start(getActivity(),"lianxi");
            }

            @Override
            public void jumpWebView(String url, String name) {
                // Opens the given URL unchanged with a title bar; name is not used here.
                Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("hasTitle", true);
                getActivity().startActivity(intent);
            }

            @Override
            public void JumpConsulting() {
                getActivity().startActivity(new Intent(getActivity(), ConsultingSerActivity.class));
            }

            @Override
            public void JumpGongShang() {
            }
        });
    }

    /**
     * 获取当前最后显示的学习页
     */
    private Fragment getLastShowFragments(){
        HomeActivity activity = (HomeActivity) getActivity();
        if(!Utils.isEmptyList(activity.lastFragments)){
            return activity.lastFragments.get(activity.lastFragments.size()-1);
        }
        return null;
    }

    /**
     * 商品展示区初始化
     */

    private void initCourseBuyView(){
        // Unlike the other sections, BuySectionN is built anew on each call, bound to the views of
        // the one sellerView.
        if(sellerView==null){
            sellerView = LayoutInflater.from(getActivity()).inflate(R.layout.section_buy,null);
        }
        RelativeLayout layout_eva = (RelativeLayout) sellerView.findViewById(R.id.layout_eva);
        RelativeLayout layout_register = (RelativeLayout) sellerView.findViewById(R.id.layout_register);
        RelativeLayout layout_fire = (RelativeLayout) sellerView.findViewById(R.id.layout_fire);
        TextView tvCourseMore = (TextView) sellerView.findViewById(R.id.tv_course_more);
        ImageView ivNewtip = (ImageView) sellerView.findViewById(R.id.iv_register);
        ImageView ivHotTip = (ImageView) sellerView.findViewById(R.id.iv_hot_tip);

        buySectionN = new BuySectionN(getActivity(),layout_eva,layout_register,layout_fire,tvCourseMore,ivNewtip,ivHotTip);
    }



    private View hotActView; //热门活动
    private LinearLayout hotActContainer;
    private TextView tvHotActmore;
    private ImageView ac_one, ac_two, ac_three, iv_one_tip;
    private ActivitySectionN activitySectionN;

    /**
     * Finds the hot-activity views each call but builds ActivitySectionN only once, so only the
     * first type-2 entry's showCount is used. The presenter cast matches the object that
     * initPresenter returns.
     */
    private void initHotActView(LayoutEntity entity){
        if(hotActView==null){
            hotActView = LayoutInflater.from(getActivity()).inflate(R.layout.section_header_activity,null);
        }
        tvHotActmore = hotActView.findViewById(R.id.tv_ac_more);

        ac_one = hotActView.findViewById(R.id.ac_one);
        ac_two = hotActView.findViewById(R.id.ac_two);
        ac_three = hotActView.findViewById(R.id.ac_three);
        iv_one_tip = hotActView.findViewById(R.id.iv_one_tip);
        hotActContainer = hotActView.findViewById(R.id.hot_act_container);

        viewHot1 = hotActView.findViewById(R.id.view_hot1);
        viewHot2 = hotActView.findViewById(R.id.view_hot2);
        viewHot3 = hotActView.findViewById(R.id.view_hot3);

        if(activitySectionN==null){
            activitySectionN = new ActivitySectionN(getActivity(),tvHotActmore,ac_one,iv_one_tip,ac_two,ac_three,homeActivityEntityList,entity.getShowCount(),(NewHomeFragmentPresenter)getPresenter());
        }
    }


    private RecyclerView gameRrecyclerView;
    private TextView tvGameMore;
    private TextView tvGameName;
    private View gameView;
    private FrameLayout gameContainer;
    private SafeGameSectionN safeGameSectionN;

    private List<GameEntity> mGameEntities = new ArrayList<GameEntity>();
    private int mPlayPos; //点击视频的position
    private CountDownTimer mTimer;

    //初始化游戏
    private void initGameView(){
        // Inflates a new game view on every call, without the null guard the other sections use;
        // safeGameSectionN keeps the views of the first inflation.
        gameView = LayoutInflater.from(getActivity()).inflate(R.layout.section_item_game_header,null);
        viewGame = gameView.findViewById(R.id.view_game);
        gameRrecyclerView = gameView.findViewById(R.id.recyclerView);
        tvGameMore = gameView.findViewById(R.id.tv_game_more);
        tvGameName = gameView.findViewById(R.id.tv_ac_name);
        gameContainer = gameView.findViewById(R.id.game_container);

        if(safeGameSectionN==null){
            safeGameSectionN = new SafeGameSectionN(getActivity(),gameRrecyclerView,tvGameMore,tvGameName,"交互式课程",mGameEntities);
        }
        safeGameSectionN.SetSafeGame(new SafeGameSectionN.SafeGame() {
            @Override
            public void getPresenInter(int pos,String id) {
                // Logs a game tap with a 1-based position, so the first item is sent as 1.
                getPresenter().postGameLog(LocalModle.getMemberId(),0,pos+1,id);
            }
        });
    }

    private View publicCourseView;
    private PulicCLassSectionN pulicCLassSectionN;

    private void initPublicCourseView(){
        // The section is built once around the list that mListAllLesson held then; later responses
        // reach it through setData.
        if(publicCourseView==null){
            publicCourseView = LayoutInflater.from(getActivity()).inflate(R.layout.section_item_public_header,null);
        }
        viewPublic = publicCourseView.findViewById(R.id.view_public);
        publicCourseRecyclerView = publicCourseView.findViewById(R.id.recyclerView);
        tvPublicCourseMore = publicCourseView.findViewById(R.id.tv_game_more);
        publicCourseContainer = publicCourseView.findViewById(R.id.public_course_container);

        if(pulicCLassSectionN==null){
            pulicCLassSectionN = new PulicCLassSectionN(getActivity(),publicCourseRecyclerView,tvPublicCourseMore,mListAllLesson);
        }
        pulicCLassSectionN.setMorePublicCLass(new PulicCLassSectionN.MorePublicCLassInterface() {
            @Override
            public void getMorePublicClass() {
                ((App) getActivity().getApplication()).initPolyvCilent();
                // Calls initPolyvCilent on the App before the full list is requested, as
                // publicClassItem does before playback.
                getPresenter().getPublicCourse(LocalModle.getMemberId(),1);
            }
        });

        pulicCLassSectionN.setGetItemClick(new PulicCLassSectionN.getItemClick() {
            @Override
            public void geItemClcik(int position) {
                // Video playback waits until the video policy page is accepted once. Accepting
                // stores the choice and starts the tapped lesson; declining only dismisses the
                // loading dialog.
                if (!LocalModle.hasReadPolyvPolicy()) {
                    ((HomeActivity)getActivity()).showWebviewDialog("https://cdn.study-portal.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadPolyvPolicy(true);
                            publicClassItem(position);
                        }

                        @Override
                        public void onClickForLeft() {
                            dismissLoadingDialog();
                        }
                    });
                } else {
                    publicClassItem(position);
                }
            }
        });
    }


    /**
     * Plays the lesson at position in the latest list and records it in mPlayPos. The source type
     * and id are derived from the lesson's vvid and ccid through Utils, and the whole list goes to
     * the player with the detail id.
     */
    private void publicClassItem(int position){
        PublicCourseEntity entity = mListAllLesson.get(position);
        if (entity == null)
            return;
        ((App) getActivity().getApplication()).initPolyvCilent();
        mPlayPos = position;
        int videoType = Utils.getFilteredVideoSourceType(entity.vvid, entity.ccid);
        String videoId = Utils.getFilteredVideoId(entity.vvid, entity.ccid);
        VideoPublicClassActivity.start(getActivity(), videoId, entity.detailId, videoType, mListAllLesson);
    }

    private RecyclerView publicCourseRecyclerView;
    private FrameLayout publicCourseContainer; //公开课容器
    private TextView tvPublicCourseMore;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 110){
            getPresenter().getPublicCourse(LocalModle.getMemberId(), 2);//公开课默认只取三条数据
        }else if(requestCode == 112){
            if(!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){    //有人社班并且没有切换城市
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }else{
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }
        }
    }

    /**
     * With classes still possible and an area chosen, Shanxi and Henan run their first-login
     * checks and any other area requests classes. Without an area, or once isHaveClass is false,
     * the picker opens from the cached areas; when the cache is empty, the areas are fetched and
     * getAreaSuccess opens the picker.
     */
    private void jumpHumanSociety(){
        if (isHaveClass) {//如果没有班级数据的话，就直接跳转到选择地区
            if (selectAreaEntity == null) {
                if(areaEntities.size()>0){
                    getSecltPro(areaEntities);
                }else{
                    getPresenter().getArea();
                }
                return;
            }
            if("山西".equals(selectAreaEntity.getAreaCode())||"140000".equals(selectAreaEntity.getAreaCode())){
                getPresenter().getSxFirstLogin(LocalModle.getMemberId());
            }else if("河南".equals(selectAreaEntity.getAreaCode())||"410000".equals(selectAreaEntity.getAreaCode())){
                getPresenter().getHnFirstLogin(LocalModle.getMemberId());
            }else{
                isHumanSocetiy = true;
                isZhuJian = false;
                getPresenter().changeClass(0, LocalModle.getMemberId() ,selectAreaEntity.getAreaCode());
            }
        } else {
            if(areaEntities.size()>0){
                getSecltPro(areaEntities);
            }else{
                getPresenter().getArea();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Runs on the looper of the thread that builds the fragment. Message 1 from the refresh
     * listener ends the refresh animation; returning false only means the message was not marked
     * as consumed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mRefreshLayout.finishRefresh(true);//结束刷新动画
                    break;
            }
            return false;
        }
    });

    /**
     * The ordinal values serve as business codes. ANZEXIAN is 2 because it is third, so adding or
     * reordering constants changes the value sent to anzexianClasslist and the value
     * onAnzexianClassList compares against.
     */
    public enum MENU_BUSINESS {
        FULLSTUFF, //全员
        SANGANG,  //三岗培训
        ANZEXIAN, //安责险培训
        HUMANSOCITY, //人社培训
        ZHUJIAN,
        MOCKIT,    //模考
        SAFEGAME,   //安全小游戏
        NEWS
    }


    /**
     * Game-log responses need no action on this screen.
     */
    @Override
    public void onPostGameLog(String result) {

    }
}
