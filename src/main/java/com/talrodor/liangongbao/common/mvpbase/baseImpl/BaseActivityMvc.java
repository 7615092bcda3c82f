/*
 * Gives activities a shared base. onCreate sets the subclass layout, binds ButterKnife views, runs
 * the subclass setup hook and registers the activity with ActivityManager. onDestroy undoes the
 * binding, the status-bar setup and the registration. Status-bar helpers wrap ImmersionBar
 * presets, and one reusable LoadingCustom dialog is shown and hidden on request and dismissed at
 * onStop. An inactivity timer runs from onResume to onStop: each touch-down cancels it, each
 * touch-up restarts a five-minute count, and when the count ends a dialog must be confirmed to
 * restart it.
 */
package com.talrodor.liangongbao.common.mvpbase.baseImpl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

public abstract class BaseActivityMvc extends AppCompatActivity {
    /**
     * Resolved from the runtime class, so each subclass logs under its own simple name.
     */
    public String TAG = this.getClass().getSimpleName();
    private Unbinder bind;
    private LoadingCustom mLoadingCustom;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the annotated views in it.
        // initViewAndData runs after binding so subclasses can already use those views.
        setContentView(getContentViewId());
        bind = ButterKnife.bind(this);
        initViewAndData();
        ActivityManager.getAppInstance().addActivity(this);
    }

    protected abstract int getContentViewId();

    protected abstract void initViewAndData();

    public void useWhiteStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public void useBlueStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorAccent)
                .init();
    }

    public void useWhiteFitsStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public void useBlueFitsStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorAccent)
                .init();
    }

    public void usefullScreenIntrudeBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();
    }

    public void useIntrudeBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).init();  //重新布局后需要重新调用
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The inactivity countdown starts every time the activity comes to the foreground. It is
        // cancelled only in onStop, so a paused but still visible activity keeps counting.
        startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        ImmersionBar.with(this).destroy(); //释放内存
        ActivityManager.getAppInstance().removeActivity(this);
    }

    public void dismissLoadingDialog() {
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }


    /**
     * Always dismisses first, then reuses the single LoadingCustom kept for this activity. Nothing
     * is shown once the activity has begun finishing.
     */
    public void showLoadingDialog(String msg) {
        dismissLoadingDialog();
        if (isFinishing()) {
            return;
        }
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(BaseActivityMvc.this);
        }
        mLoadingCustom.showProgress(msg, false);
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    protected void onStop() {
        // The dialog is hidden before super.onStop and the timer is cancelled after it, so no idle
        // prompt fires for a stopped activity.
        dismissLoadingDialog();
        super.onStop();
        stopCountDown();
    }

    /**
     * Returns a FaceCollectionActivity intent when live detection is requested and a
     * TakePhotoActivity intent otherwise, so the result is never null.
     */
    public Intent getJupIntent(boolean isDetectLive) {
        Intent intent = null;
        if (isDetectLive) {
            intent = new Intent(BaseActivityMvc.this, FaceCollectionActivity.class);
        } else {
            intent = new Intent(BaseActivityMvc.this, TakePhotoActivity.class);
        }
        return intent;
    }


    private CountDownTimer countDownTimer;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press cancels the timer and a release starts a fresh full count, so the five minutes
        // are measured from the last finger lift. The event is always passed on to super
        // unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopCountDown();
                break;
            case MotionEvent.ACTION_UP: {
                startCountDown();
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开始计时
     */
    private void startCountDown() {
        // 未登录时、进入视频播放页面时不用倒计时
        if (Utils.isEmptyStr(LocalModle.getMemberId())) return;
        // This checks the activity that ActivityManager reports as current, which is not
        // necessarily this one.
        if (ActivityManager.getAppInstance().currentActivity() instanceof VideoPlayerActivity)
            return;

        // Cancelling any running timer first keeps at most one timer per activity, so repeated
        // touches do not stack prompts.
        stopCountDown();
        // 5*60*1000 = 300000 ms, i.e. five minutes, with a 1000 ms tick. onTick does nothing, so
        // only expiry has an effect.
        countDownTimer = new CountDownTimer(5*60*1000  /* 总时长 */, 1 * 1000 /* 间隔 */) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Confirming the dialog dismisses it and restarts the five-minute count, so the
                // prompt repeats after every further idle period.
                new SYDialog.Builder(BaseActivityMvc.this)
                        .setTitle("提示")
                        .setContent("请点击确认按钮继续学习")
                        .setPositiveButton("确认", dialog -> {
                            dialog.dismiss();
                            startCountDown();
                        })
                        .show();
            }

        };
        countDownTimer.start();
    }

    /**
     * 停止计时
     */
    public void stopCountDown() {
        // Nulling the field makes repeated calls harmless and lets startCountDown always begin
        // from a clean state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
