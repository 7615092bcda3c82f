/*
 * Entry screen that decides where the app goes at launch. If the task was only brought to front,
 * it finishes at once. Otherwise it either routes straight away or first shows a privacy-policy
 * dialog, whose right button runs the same routing. Routing sends offline users, and users with no
 * cached ad, to PasswordLoginActivity. It sets the first-install flag and shows a three-page image
 * pager when LocalModle reports no earlier install, and otherwise opens VideoWelcomeActivity with
 * the ad as JSON. When no member id is stored, the ad is fetched through the presenter and the
 * launch continues in onGetAd.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.WelcomeVprAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.HomeActivityContact;
import com.talrodor.liangongbao.dialogFragment.PrivacyPolicyDialog;
import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.HomeActivityPresenter;
import com.talrodor.liangongbao.ui.fragment.ImgFragment;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the home view contract only to receive onGetAd; every other callback is left empty.
 */
public class IntroductionActivity extends BaseActivity<HomeActivityContact.HomeActivityPresenter2> implements HomeActivityContact.HomeActivityView{
    @BindView(R.id.vp)
    ViewPager mVp;
    private List<Fragment> mFragmentList;
    Handler handler=new Handler();
    @Override
    protected void initViewAndData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        int flags = intent.getFlags();
        // the app's task was only brought back to front, so this entry screen is not needed
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else if (LocalModle.isFirstXie()){
            if (!NetworkUtil.isNetworkAvailable()) {
                startActivity(new Intent(IntroductionActivity.this, PasswordLoginActivity.class));
                finish();
            } else if (LocalModle.isFirstInstalled()) {
                AdvertisementEntity ae = LocalModle.getAD();
                if (ae == null) {
                    startActivity(new Intent(IntroductionActivity.this, PasswordLoginActivity.class));
                    finish();
                } else {
                    if (TextUtils.isEmpty(LocalModle.getMemberId())) {
                        // Both arguments are empty strings; the activity stays open until the
                        // presenter calls onGetAd, which launches the video screen and finishes
                        // this one.
                        getPresenter().getAD("", "");
                    }else{
                        Intent intent1 = new Intent(IntroductionActivity.this, VideoWelcomeActivity.class);
                        // The cached ad travels to VideoWelcomeActivity as a JSON string under the
                        // extra key "data".
                        intent1.putExtra("data", GsonUtil.parseTypeToString(ae));
                        startActivity(intent1);
                        finish();
                    }
                }
            } else {
                // The flag is stored before the pager appears, so the next launch takes the
                // isFirstInstalled branch instead of showing the pages again.
                LocalModle.setFirstInstall(true);
                mFragmentList = new ArrayList<>();
                mFragmentList.add(ImgFragment.newInstance("wel_1"));
                mFragmentList.add(ImgFragment.newInstance("wel_2"));
                mFragmentList.add(ImgFragment.newInstance("wel_3"));
                WelcomeVprAdapter wva = new WelcomeVprAdapter(getSupportFragmentManager(), mFragmentList);
                mVp.setCurrentItem(0);
                // A limit of 3 covers all three pages, so none of the image fragments is destroyed
                // while swiping.
                mVp.setOffscreenPageLimit(3);
                mVp.setAdapter(wva);
            }
        }else{
            isXieyi();
        }
    }
    @Override
    public HomeActivityContact.HomeActivityPresenter2 initPresenter() {
        return new HomeActivityPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> b) {

    }

    @Override
    public void onChangeClass(UserInfoEntity userInfoEntity, int deptId) {

    }

    @Override
    public void onUpdateApp(UpdateAppEntity ua) {

    }

    @Override
    public void onGetEveryDayQuestion(EveryDayQuestionEntity b, int queCategory) {

    }
    //检测签到结果
    @Override
    public void onFaceSiginResult(FaceSiginResultEntity b) {
    }
    //获取开屏广告
    @Override
    public void onGetAd(AdvertisementEntity b) {
        // Caching the ad lets a later launch with a stored member id skip this request and use
        // LocalModle.getAD directly.
        LocalModle.setAD(b);
        Intent intent1 = new Intent(IntroductionActivity.this, VideoWelcomeActivity.class);
        intent1.putExtra("data", GsonUtil.parseTypeToString(b));
        startActivity(intent1);
        finish();
    }
    public void isXieyi() {

        //两个按钮
        PrivacyPolicyDialog newInstance = PrivacyPolicyDialog.newInstance("", "", "", "", "");
        newInstance.setOnClick(new PrivacyPolicyDialog.CertificateCheckOnClick() {
            @Override
            public void onClickForlef() {
            }

            @Override
            public void onClickForRight() {
                // A device code is generated only when none is stored, so later agreements keep
                // the first value.
                if (TextUtils.isEmpty(LocalModle.getNoSameCode())) {
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());
                }
                Log.e(TAG, "onCreate: "+LocalModle.getNoSameCode());
                // This repeats the routing in initViewAndData; a change to one branch has to be
                // made in both places.
                if (!NetworkUtil.isNetworkAvailable()) {
                    startActivity(new Intent(IntroductionActivity.this, PasswordLoginActivity.class));
                    finish();
                } else if (LocalModle.isFirstInstalled()) {
                    AdvertisementEntity ae = LocalModle.getAD();
                    if (ae == null) {
                        startActivity(new Intent(IntroductionActivity.this, PasswordLoginActivity.class));
                        finish();
                    } else {
                        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
                            getPresenter().getAD("", "");
                        }else{
                            Intent intent1 = new Intent(IntroductionActivity.this, VideoWelcomeActivity.class);
                            intent1.putExtra("data", GsonUtil.parseTypeToString(ae));
                            startActivity(intent1);
                            finish();
                        }
                    }
                } else {
                    LocalModle.setFirstInstall(true);
                    mFragmentList = new ArrayList<>();
                    mFragmentList.add(ImgFragment.newInstance("wel_1"));
                    mFragmentList.add(ImgFragment.newInstance("wel_2"));
                    mFragmentList.add(ImgFragment.newInstance("wel_3"));
                    WelcomeVprAdapter wva = new WelcomeVprAdapter(getSupportFragmentManager(), mFragmentList);
                    mVp.setCurrentItem(0);
                    mVp.setOffscreenPageLimit(3);
                    mVp.setAdapter(wva);
                }
            }
        });
        // The dialog uses the framework android.app fragment manager, not the support one used by
        // the pager. commitAllowingStateLoss avoids an exception when this runs after state is
        // saved, but the dialog may then not be restored.
        FragmentTransaction fr = getFragmentManager().beginTransaction();
        fr.add(newInstance, newInstance.getTag());
        fr.commitAllowingStateLoss();
    }
}
