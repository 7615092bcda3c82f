/*
 * Runs the launch screen: it goes full screen, and asks for agreement to the privacy terms unless
 * it was given before. Then jump picks the next step. When LocalModle.isFirstInstalled is true, it
 * opens VideoWelcomeActivity with cached, fixed or fetched ads. Otherwise it shows a four-page
 * image pager. Refusing the terms twice closes all activities. The presenter's onGetAd callback is
 * the only one of its view methods with a body, and it finishes the fetched-ad path.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialog;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.adapter.WelcomeVprAdapter;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;
import com.talrodor.liangongbao.login.contacts.HomeActivityContact;
import com.talrodor.liangongbao.login.presenter.HomeActivityPresenter;
import com.talrodor.liangongbao.study.ui.ImgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses the home presenter only for its ad request; the other view callbacks are left empty.
 */
public class IntroductionActivity extends BaseActivity<HomeActivityContact.p> implements HomeActivityContact.v {

    @BindView(R.id.vp)
    ViewPager mVp;
    private List<Fragment> mFragmentList;
    private String title = "用户协议和隐私政策";
    private String welcomeTitle;
    private String content;

    @Override
    public HomeActivityContact.p initPresenter() {
        return new HomeActivityPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected void initViewAndData() {

        usefullScreenIntrudeBar();
        // Sets full-screen flags on the window before fullScreen sets them again and also hides
        // the system bars.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreen(window);
        // When the launch intent only brings an existing task to the front, this extra instance
        // closes at once, so the splash flow does not run twice.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        welcomeTitle = getResources().getString(R.string.welcome_lgb);
        content = getResources().getString(R.string.introduce_lgb0)
                + getResources().getString(R.string.introduce_lgb1)
                + getResources().getString(R.string.introduce_lgb2)
                + getResources().getString(R.string.introduce_lgb3);

        LocalModle.setUserAgent("");

        // Goes straight on when the terms were accepted before or the isFirstInstalled flag is
        // set. Only when both are false is the agreement dialog shown.
        if (LocalModle.hasReadpolicy() || LocalModle.isFirstInstalled()) {
            jump();
            return;
        }
        isXieyi();
    }


    public static void fullScreen(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        // Immersive mode keeps the bars hidden until the user swipes them back in.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // hide navigation

                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        decorView.setSystemUiVisibility(uiOptions);
    }

    PrivacyPolicyDialog dialog;

    /**
     * Shows the terms dialog. Accepting starts the app's plugin setup and then continues;
     * declining closes it and shows a second prompt.
     */
    public void isXieyi() {
        dialog = PrivacyPolicyDialog.newInstance(title, welcomeTitle, content, "", "", "welcome", "");
        dialog.setOnClick(new PrivacyPolicyDialog.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                Log.e("-->>", "第一次，已经同意隐私政策");
                actionsObtainingPermissions();
                jump();
            }

            @Override
            public void onClickForLeft() {
                dialog.dismiss();
                tipDialog();

            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * The second chance: accepting continues as on the first dialog, while declining finishes
     * every activity the ActivityManager tracks.
     */
    private void tipDialog() {
        PrivacyPolicyDialog tipDialog = PrivacyPolicyDialog.newInstance("温馨提示", "", getString(R.string.tip_dialog), "", "", "tips", "");
        tipDialog.setOnClick(new PrivacyPolicyDialog.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                Log.e("-->>", "第一次，已经同意隐私政策");
                actionsObtainingPermissions();
                jump();
            }

            @Override
            public void onClickForLeft() {
                tipDialog.dismiss();
                ActivityManager.getAppInstance().finishAllActivity();
            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(tipDialog, tipDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    private void actionsObtainingPermissions() {
        ((App) getApplication()).initThreePlugin();
    }

    /**
     * With the isFirstInstalled flag set, a stored ad list is used if present. With no cached ads
     * and a network, two fixed calendar days get a hardcoded banner and any other day fetches from
     * the server. Without a network, the empty cache is passed on as is.
     */
    private void jump() {
        if (LocalModle.isFirstInstalled()) {
            List<AdvertisementEntity> ad = LocalModle.getAD();
            if (Utils.isEmptyList(ad) && NetworkUtil.isNetworkAvailable()) {
                if (TimeUtils.getNowYearMonthDay().equals("2023-06-29")) {
                    List<AdvertisementEntity> mEntity = new ArrayList<>();
                    mEntity.add(new AdvertisementEntity("http://cdn.vendor.example/banner/1673884749592317952.jpg", "2023-06-29", "2023-06-29", 2));
                    startVideoWelcomeActivity(mEntity);
                } else if (TimeUtils.getNowYearMonthDay().equals("2023-06-30")) {
                    List<AdvertisementEntity> mEntity = new ArrayList<>();
                    mEntity.add(new AdvertisementEntity("http://cdn.vendor.example/banner/1673967446343864320.jpg", "2023-06-30", "2023-06-30", 2));
                    startVideoWelcomeActivity(mEntity);
                } else {
                    getPresenter().getAD("", "");
                }

            } else {
                startVideoWelcomeActivity(ad);
            }
        } else {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(ImgFragment.newInstance("wel_1"));
            mFragmentList.add(ImgFragment.newInstance("wel_2"));
            mFragmentList.add(ImgFragment.newInstance("wel_3"));
            mFragmentList.add(ImgFragment.newInstance("wel_4"));
            // The pager keeps three pages off screen, so all four image fragments stay alive while
            // the user swipes.
            WelcomeVprAdapter adapter = new WelcomeVprAdapter(getSupportFragmentManager(), mFragmentList);
            mVp.setCurrentItem(0);
            mVp.setOffscreenPageLimit(3);
            mVp.setAdapter(adapter);
        }
    }

    /**
     * Initialized but not referenced elsewhere in this class.
     */
    Handler handler = new Handler();

    @Override
    public void onGetEveryDayQuestion(EveryDayQuestionEntity entity, int type) {

    }

    @Override
    public void onChangeClass(UserInfoEntity userInfoEntity, int type, boolean isIdAuth) {

    }

    @Override
    public void onFaceSiginResult(FaceSiginResultEntity faceSiginResultEntity, String classStuId) {

    }

    /**
     * A null result is not cached but is still passed on, so the welcome screen is opened even
     * when the fetch returned nothing.
     */
    @Override
    public void onGetAd(List<AdvertisementEntity> entity) {
        if (entity != null) {
            LocalModle.setAD(entity);
        }
        startVideoWelcomeActivity(entity);
    }

    /**
     * Sends the ad list as a Gson string in the "data" extra and closes this screen, so back does
     * not return to it.
     */
    private void startVideoWelcomeActivity(List<AdvertisementEntity> mEntity) {
        Intent intent = new Intent(this, VideoWelcomeActivity.class);
        intent.putExtra("data", GsonUtil.parseTypeToString(mEntity));
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> empBeanList) {

    }

    /**
     * Builds an implicit intent from an action string, with the task name in the extras.
     */
    private void startService() {
        Intent intent = new Intent("com.talrodor.liangongbao.common.service.loadhomeinfoservice");
        Bundle bundle = new Bundle();
        bundle.putString("taskName", "task1");
        intent.putExtras(bundle);
        startService(intent);
    }

    /**
     * With the terms dialog open, back closes it and clears the reference; only the next press
     * does the default back action.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Uses the state-loss version because the activity may already have saved its state at
        // this point.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }
}
