/*
 * Provides a presenter-aware base for activities. onCreate registers the activity, sets and binds
 * the layout, creates the presenter through initPresenter, and fills in the toolbar title and back
 * button. It then optionally wraps the view from replaceView in a StatusLayoutManager, and only
 * after all that calls initViewAndData. The show* methods switch that wrapped view among loading,
 * success, empty, error and no-network states, and do nothing when no view was supplied. The
 * BaseView loading-dialog and refresh-completion calls are implemented here. A touch-driven
 * five-minute inactivity prompt runs between onResume and onStop.
 */
package com.talrodor.liangongbao.common.mvpbase.baseImpl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.dialogFragment.PhotoExplainDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseActivityNew<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public String TAG = this.getClass().getSimpleName();
    /**
     * Created once in onCreate and detached and cleared in onDestroy, so getPresenter returns null
     * before onCreate and after onDestroy.
     */
    private P mPresenter;
    private Unbinder bind;
    /**
     * dismissLoadingDialog nulls this after hiding a visible dialog, so the next showLoadingDialog
     * builds a new instance.
     */
    public LoadingCustom mLoadingCustom;
    /**
     * Stays null when replaceView returns null, and every show* state method checks it before use.
     */
    public StatusLayoutManager statusLayoutManager;
    public Intent mIntent;
    private LayoutInflater inflater;
    /**
     * Set to this in onCreate, so getActivity returns null before then.
     */
    private Activity mActivity;
    public void useWhiteStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }


    public void useDeepStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.co_1E5ADC)
                .init();
    }

    public void useTransStatusBar(){
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init();
    }

    /**
     * Gives the same transparent status bar as the no-argument form, but the caller chooses dark
     * or light status-bar text.
     */
    public void useTransStatusBar(boolean darkFont){
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .statusBarColor(R.color.transparent)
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

    /**
     * Chooses status-bar styling from the view's background. A white background keeps the default
     * bar colour, and anything else gets white_white. The background must be a ColorDrawable for
     * the cast to succeed, and a null view changes nothing.
     */
    public void setBarColorView(View view){
        if (view != null){
            if (((ColorDrawable)view.getBackground()).getColor() == getResources().getColor(R.color.white)){
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init();
            }else {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white_white)
                        .init();
            }
        }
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

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("---lgb", this.getClass().getSimpleName());
        Log.e(TAG, "oncreate");
        // Registration comes first, so ActivityManager already knows this activity when the
        // subclass hooks below run.
        ActivityManager.getAppInstance().addActivity(this);
        mActivity = this;
        int contentViewId = getContentViewId();
        setContentView(contentViewId);
        // Binding needs the content view to exist, and setTitleBar and onbackClick also look up
        // toolbar views inside it.
        bind = ButterKnife.bind(this);
        mPresenter = initPresenter();
        mIntent = getIntent();
        setTitleBar();
        onbackClick();
        // replaceView is called again here and in every show* method, so it should keep returning
        // the same view.
        if (replaceView() != null) {
            statusLayoutManager = new StatusLayoutManager.Builder(replaceView())
                    .setEmptyLayout(inflate(R.layout.common_empty))
                    .setLoadingLayout(inflate(R.layout.common_loading))
                    .setErrorLayout(inflate(R.layout.common_error))
                    .setEmptyLayout(R.layout.common_empty)
                    .setErrorLayout(R.layout.common_error)
                    .setLoadingLayout(R.layout.common_loading)
                    .setEmptyClickViewID(R.id.item)
                    .setErrorClickViewID(R.id.item)
                    .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                        @Override
                        public void onEmptyChildClick(View view) {
                            super.onEmptyChildClick(view);

                        }
                    })
                    .build();  //替换视图
        }
        // Runs last so the presenter, intent, toolbar and state layouts are all ready for the
        // subclass.
        initViewAndData();
    }

    public void setTitleBar() {
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        if (textView != null) {
            // If setTitle returns an empty value, the title text from the layout is left
            // unchanged. A layout without toolbar_title skips titling entirely.
            if (Utils.isEmptyStr(setTitle())) {
                return;
            }
            textView.setText(setTitle());
        }
    }

    public void onbackClick() {
        ImageView imageView = (ImageView) findViewById(R.id.toolbar_back);
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                finish();
            });
        }
    }

    /**
     * Reuses one LayoutInflater and inflates with a null parent, so the returned view is not
     * attached to any container.
     */
    public View inflate(int resouce) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        return inflater.inflate(resouce, null);

    }

    public void showWaitLoading() {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        statusLayoutManager.showLoadingLayout();
    }

    public void showLoadSuccess() {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        statusLayoutManager.showSuccessLayout();
    }

    public void showEmpty() {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        statusLayoutManager.showEmptyLayout();


    }

    public void showEmpty(String content) {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        // Assumes the empty layout contains a nodata_desc TextView; its text is set before the
        // layout is shown.
        TextView textView = statusLayoutManager.getEmptyLayout().findViewById(R.id.nodata_desc);
        textView.setText(content);
        statusLayoutManager.showEmptyLayout();


    }

    public void showLoadFailed(Runnable run) {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        // Shows the given layout as a custom state and wires its item view to the callback. A null
        // callback leaves the click doing nothing.
        statusLayoutManager.showCustomLayout(R.layout.common_error).findViewById(R.id.item).setOnClickListener(v -> {
            if (run != null) {
                run.run();
            }
        });

    }


    public void showNoNet(Runnable run) {
        if (replaceView() == null) return;
        if (statusLayoutManager == null) return;
        // Works like showLoadFailed but uses the no-network layout.
        statusLayoutManager.showCustomLayout(R.layout.common_no_net).findViewById(R.id.item).setOnClickListener(v -> {
            if (run != null) {
                run.run();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e(TAG, "start");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).init();  //重新布局后需要重新调用
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG, "resume");
        startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e(TAG, "onpause");
    }

    @Override
    protected void onStop() {
        // The dialog is hidden before super.onStop and the countdown is cancelled after it.
        dismissLoadingDialog();
        LogUtils.e(TAG, "onstop");
        super.onStop();
        stopCountDown();
    }


    @Override
    protected void onDestroy() {
        // Calls the dialog's own dismissal directly, bypassing the isShowing and finishing checks
        // in dismissLoadingDialog.
        if (mLoadingCustom != null) {
            mLoadingCustom.dismissLoadingDialog();
        }
        ActivityManager.getAppInstance().removeActivity(this);
        // Detaching and clearing the presenter makes getPresenter return null from here on.
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
        bind.unbind();
        ImmersionBar.with(this).destroy(); //释放内存
        // super.onDestroy runs last, after all of this class's own cleanup.
        super.onDestroy();
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void dismissLoadingDialog() {
        // Acts only while the dialog is showing and the activity is not finishing. Otherwise the
        // instance is kept for reuse.
        if (mLoadingCustom != null && mLoadingCustom.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            mLoadingCustom.dismissLoadingDialog();
            mLoadingCustom = null;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Because dismissLoadingDialog clears the field when it hides a visible dialog, a call
        // made while one is showing builds a fresh LoadingCustom for msg.
        dismissLoadingDialog();
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mLoadingCustom == null) {
                mLoadingCustom = new LoadingCustom(BaseActivityNew.this);
            }
            mLoadingCustom.showProgress(msg, true);
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onRefreshCompleted(SmartRefreshLayout mRefreshLayout) {
        // Finishes whichever action is in progress: a pull-to-refresh ends with finishRefresh and
        // a load-more with finishLoadMore. Any other state is left alone.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefreshCompleted(RefreshLayout mRefreshLayout) {
        // For this layout type only finishRefresh is called, and only while the state reports
        // isOpening.
        if (mRefreshLayout.getState().isOpening) {
            mRefreshLayout.finishRefresh();
        }
    }

    public Intent getJupIntent(boolean isDetectLive) {
        Intent intent = null;
        if (isDetectLive) {
            intent = new Intent(BaseActivityNew.this, FaceCollectionActivity.class);
        } else {
            intent = new Intent(BaseActivityNew.this, TakePhotoActivity.class);
        }
        return intent;
    }

    /**
     * Returns the face-collection intent when live detection is on. Otherwise it returns the photo
     * intent only when isFaceSign is 1, and null for any other value, so callers must check for
     * null.
     */
    public Intent getJupIntent2(boolean isDetectLive,int isFaceSign) {
        Intent intent = null;
        if (isDetectLive) {
            intent = new Intent(BaseActivityNew.this, FaceCollectionActivity.class);
        } else {
            if (isFaceSign == 1){
                intent = new Intent(BaseActivityNew.this, TakePhotoActivity.class);
            }
        }
        return intent;
    }

    PhotoExplainDialog photoExplainDialog;
    PrivacyPolicyDialogLogin privacyPolicyDialogLogin;


    private CountDownTimer countDownTimer;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch-down cancels the countdown and touch-up starts a fresh five-minute one. The event
        // always continues on to super.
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
        // The countdown is skipped when ActivityManager reports a VideoPlayerActivity as the
        // current activity.
        if (ActivityManager.getAppInstance().currentActivity() instanceof VideoPlayerActivity)
            return;

        // Any running timer is cancelled first, so at most one countdown exists per activity.
        stopCountDown();
        // 5 * 60 * 1000 = 300000 ms with a 1000 ms tick. onTick is empty, so only expiry has an
        // effect.
        countDownTimer = new CountDownTimer(5 * 60 * 1000  /* 总时长 */, 1 * 1000 /* 间隔 */) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Confirming dismisses the prompt and restarts the full countdown.
                new SYDialog.Builder(BaseActivityNew.this)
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
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * 返回标题
     */
    public abstract String setTitle();

    protected abstract int getContentViewId();


    protected abstract void initViewAndData();


    /**
     * Called once from onCreate. It may return null, which onDestroy tolerates.
     */
    public abstract P initPresenter();

    /**
     * Return the view to swap for the loading, empty and error layouts, or null to turn the state
     * layouts off.
     */
    public abstract View replaceView();
}
