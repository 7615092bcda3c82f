/*
 * Base activity for MVP screens that fixes the setup order every subclass relies on. It inflates
 * the layout, binds views, builds the presenter and only then hands control to initViewAndData. It
 * also registers itself with ActivityManager, reports resume and pause to MobclickAgent, and
 * offers ImmersionBar status bar presets. A single loading dialog is shared across calls, and on
 * teardown the presenter is detached and the view bindings released.
 */
package com.talrodor.liangongbao.base.mvpbase.baseImpl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.face.FaceCollectionActivity;
import com.talrodor.liangongbao.ui.activity.TakePhoeoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public String TAG = getClass().getSimpleName();
    private P mPresenter;
    private LoadingCustom mLoadingCustom;
    private Unbinder bind;
    /**
     * Set to this in onCreate and returned by getActivity, which showLoadingDialog checks; it is
     * null before onCreate.
     */
    private Activity mActivity;
    
    public Intent mIntent;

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

    /**
     * The view's background must be a ColorDrawable, or the cast throws. A white background only
     * sets dark font and fitting; any other colour also sets the bar colour to white_white. A null
     * view does nothing.
     */
    public void setBarColorView(View barColorView){
        if(barColorView != null){
            int color = ((ColorDrawable) barColorView.getBackground()).getColor();
            if (color == getResources().getColor(R.color.white)) {
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
            }else{
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white_white).init();
            }
        }
    }

    public void usefullScreenIntrudeBar() {
        ImmersionBar.with(this).fullScreen(true).init();
    }

    public void useIntrudeBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    public Activity getActivity() {
        return mActivity;
    }


    /**
     * setContentView must come before ButterKnife.bind so the views exist. The presenter and
     * mIntent are set before initViewAndData, so subclasses can use getPresenter and mIntent
     * there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppInstance().addActivity(this);
        mActivity = this;
        setContentView(getContentViewId());
        bind = ButterKnife.bind(this);
        mPresenter = initPresenter();
        mIntent=getIntent();
        initViewAndData();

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

    public abstract P initPresenter();

    public P getPresenter(){
        return mPresenter;
    }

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
     * Dismissing here keeps a loading dialog from staying attached while the activity is in the
     * background.
     */
    @Override
    protected void onStop() {
        dismissLoadingDialog();
        super.onStop();
    }

    /**
     * The presenter is detached and nulled, so getPresenter returns null after this. Unbinding
     * assumes onCreate ran and set bind.
     */
    @Override
    protected void onDestroy() {
        ActivityManager.getAppInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
        bind.unbind();
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }

    /**
     * Any visible dialog is dismissed first, so a new call replaces its text. Nothing is shown
     * once the activity is finishing. The LoadingCustom instance is created once and reused.
     */
    @Override
    public void showLoadingDialog(String content) {
        dismissLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(BaseActivity.this);
        }
        mLoadingCustom.showProgress(content, false);
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Only a refresh or a load-more in progress is finished. Any other state is left untouched.
     */
    @Override
    public void onRefreshCompleted(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Picks FaceCollectionActivity when the flag is true, otherwise TakePhoeoActivity.
     */
    public Intent getJupIntent(boolean useFaceCollection){
        return useFaceCollection?new Intent(this, FaceCollectionActivity.class):new Intent(this, TakePhoeoActivity.class);
    }

    /**
     * Returns null unless the flag is true or type is 1, e.g. (false, 2) gives null, so callers
     * must check before starting it.
     */
    public Intent getJupIntent2(boolean useFaceCollection,int type){
        if(useFaceCollection){
            return new Intent(this, FaceCollectionActivity.class);
        }else if(type==1){
            return new Intent(this, TakePhoeoActivity.class);
        }
        return null;
    }
}
