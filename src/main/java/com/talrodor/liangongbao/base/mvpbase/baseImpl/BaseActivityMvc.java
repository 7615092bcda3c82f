/*
 * Base activity for screens without a presenter. It inflates the layout, binds views with
 * ButterKnife, runs initViewAndData and then registers with ActivityManager. It offers the same
 * ImmersionBar presets, MobclickAgent resume/pause reporting and a single reusable loading dialog.
 * onDestroy unbinds the views, destroys the bar state and unregisters.
 */
package com.talrodor.liangongbao.base.mvpbase.baseImpl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.face.FaceCollectionActivity;
import com.talrodor.liangongbao.ui.activity.TakePhoeoActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivityMvc extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();
    private LoadingCustom mLoadingCustom;
    private Unbinder bind;


    /**
     * initViewAndData runs before the activity is added to ActivityManager, so code there does not
     * yet see this activity in that list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        bind = ButterKnife.bind(this);
        initViewAndData();
        ActivityManager.getAppInstance().addActivity(this);

    }



    /*设置沉浸式*/
    public void useWhiteStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    public void useBlueStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.colorAccent).init();
    }

    public void useWhiteFitsStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).init();
    }

    public void useBlueFitsStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorAccent).init();
    }

    public void usefullScreenIntrudeBar() {
        ImmersionBar.with(this).fullScreen(true).init();
    }

    public void useIntrudeBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    /**
     * Reapplies the ImmersionBar setup after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).init();
    }

    protected abstract int getContentViewId();

    protected abstract void initViewAndData();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * super.onDestroy runs before the cleanup, and unbind assumes onCreate set bind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        ImmersionBar.with(this).destroy();
        ActivityManager.getAppInstance().removeActivity(this);
    }


    public void dismissLoadingDialog() {
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }

    /**
     * Any visible dialog is dismissed first, then nothing is shown if the activity is finishing.
     * The LoadingCustom is created on first use and reused afterwards.
     */
    public void showLoadingDialog(String content) {
        dismissLoadingDialog();
        if (isFinishing()) return;
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(this);
        }
        mLoadingCustom.showProgress(content, false);
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Dismissing here keeps a loading dialog from staying attached while the activity is stopped.
     */
    @Override
    protected void onStop() {
        dismissLoadingDialog();
        super.onStop();
    }

    /**
     * Picks FaceCollectionActivity when the flag is true, otherwise TakePhoeoActivity.
     */
    public Intent getJupIntent(boolean useFaceCollection){
        return useFaceCollection?new Intent(this, FaceCollectionActivity.class):new Intent(this, TakePhoeoActivity.class);
    }

}
