/*
 * Base activity for the MVP screens. On creation it registers itself with the app's activity
 * manager, sets the subclass layout, binds views, asks the subclass for its presenter and builds a
 * status layout manager when the subclass supplies a replaceable view, then hands off to
 * initViewAndData. Subclasses also get status bar presets, a single loading dialog, refresh
 * completion helpers and a web page dialog. An inactivity timer runs from resume and from each
 * touch release, and is cancelled on touch down and on stop; when it expires it asks the user to
 * confirm and continue. onDestroy reverses the registration, detaches the presenter and releases
 * the view bindings.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.dialogFragment.PhotoExplainDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * P is the presenter type returned by initPresenter; getPresenter hands back that same instance
 * until onDestroy clears it.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Computed per instance from the runtime class, so each subclass logs under its own simple
     * name.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * onCreate passes this layout id to setContentView before binding views; initViewAndData runs
     * last in onCreate, after the presenter and status manager exist.
     */
    protected abstract int getContentViewId();
    protected abstract void initViewAndData();
    /**
     * Captured once in onCreate and not refreshed by onNewIntent.
     */
    public Intent mIntent;
    PhotoExplainDialog photoExplainDialog;
    PrivacyPolicyDialogLogin privacyPolicyDialogLogin;

    /**
     * Each preset builds an ImmersionBar configuration and applies it with init, so the last
     * preset called wins; dark font keeps the icons readable on a light bar.
     */
    public void useWhiteStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }
    /**
     * Same as the white preset but also paints the navigation bar white.
     */
    public void useSignBgStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();

    }
    public void useTransparentStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init();
    }
    public void useBlueStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorAccent)
                .init();
    }
    /**
     * fitsSystemWindows keeps content below the status bar; unlike the presets above, this one
     * does not request dark font.
     */
    public void useWhiteFitsStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }
    public void useBlueFitsStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorAccent).init();
    }
    /**
     * The view's background must be a ColorDrawable for the cast to succeed; a null view leaves
     * the bar unchanged. A white background keeps the default bar colour with dark font, and any
     * other colour paints the bar with white_white.
     */
    public void setBarColorView(View view11) {
        if (view11 != null) {
            ColorDrawable colorDrawable = (ColorDrawable) view11.getBackground();
            int color = colorDrawable.getColor();
            if (color == (getResources().getColor(R.color.white))) {
                ImmersionBar.with(this).
                        statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init();
            } else {
                ImmersionBar.with(this).
                        statusBarDarkFont(true)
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
    /**
     * Assigned from initPresenter in onCreate and may be null; onDestroy detaches it and sets it
     * back to null.
     */
    private P mPresenter;

    public abstract P initPresenter();
    private LoadingCustom mLoadingCustom;
    /**
     * Set to this in onCreate, so getActivity returns null only before that point.
     */
    private Activity mActivity;
    private Unbinder bind;

    public Activity getActivity() {
        return mActivity;
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG,"onNewIntent");
        Log.e("---lgb",this.getClass().getSimpleName()+";;;"+"onNewIntent");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("---lgb",this.getClass().getSimpleName());
        Log.e(TAG,"oncreate");
        // Paired with removeActivity in onDestroy; startCountDown reads currentActivity from the
        // same manager.
        ActivityManager.getAppInstance().addActivity(this);
        mActivity = this;
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // inflated hierarchy.
        setContentView(getContentViewId());
        //绑定
        bind = ButterKnife.bind(this);
        // Created before initViewAndData so that subclasses can already use getPresenter there.
        mPresenter = initPresenter();
        mIntent = getIntent();
        // The show methods below do nothing unless replaceView returns non-null and this manager
        // was built, so overriding replaceView is what enables the status layouts.
        if (replaceView()!=null){
            // Taps on the view with id item in the empty and error layouts reach the listener; the
            // empty-click override only defers to the default behaviour.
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
                    .build();
        }

        initViewAndData();

    }
    public StatusLayoutManager statusLayoutManager;
    public View replaceView() {
        return null;
    }

    /**
     * Creates the LayoutInflater lazily and caches it. With a null parent the view is not
     * attached, and the root layout params from the resource are not applied.
     */
    public View inflate(int resource) {
        if (inflater==null){
            inflater = LayoutInflater.from(this);
        }
        return inflater.inflate(resource, null);
    }

    private LayoutInflater inflater;

    /**
     * 显示加载中
     */
    public void showWaitLoading() {
        if (replaceView()!=null && statusLayoutManager!=null) {
            statusLayoutManager.showLoadingLayout();
        }
    }

    /**
     * 加载成功
     */
    public void showLoadSuccess() {
        if (replaceView()!=null && statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    public void showEmpty() {
        if (replaceView()!=null && statusLayoutManager!=null) {
            statusLayoutManager.showEmptyLayout();
        }
    }
    /**
     * 显示加载失败
     */
    public void showLoadFailed(Runnable run) {
        if (replaceView()!=null && statusLayoutManager!=null) {
            statusLayoutManager.showCustomLayout(R.layout.common_error)
                    .findViewById(R.id.item)
                    .setOnClickListener(view -> {
                        if (run!=null){
                            run.run();
                        }
                    });
        }
    }

    /**
     * 显示没有网络
     */

    public void showNoNet(Runnable run) {
        if (replaceView()!=null && statusLayoutManager!=null) {
            statusLayoutManager.showCustomLayout(R.layout.common_no_net)
                    .findViewById(R.id.item).setOnClickListener(view -> {
                        if (run!=null){
                            run.run();
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e(TAG,"onStart");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies a fresh default ImmersionBar configuration after the change, replacing any
        // preset chosen earlier.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG,"onResume");
        // Runs on every resume; startCountDown cancels a running timer first, so repeated resumes
        // never stack timers.
        startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e(TAG,"onpause");
    }

    @Override
    protected void onStop() {
        // Drops the loading dialog when the screen leaves view; the timer is stopped as well, so a
        // stopped screen does not raise the prompt.
        dismissLoadingDialog();
        LogUtils.e(TAG,"onstop");
        super.onStop();
        stopCountDown();


    }


    @Override
    protected void onDestroy() {
        ActivityManager.getAppInstance().removeActivity(this);
        if(mPresenter!=null){
            mPresenter.detach();
            mPresenter=null;
        }
        bind.unbind();
        ImmersionBar.with(this).destroy(); //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
        super.onDestroy();

    }

    public P getPresenter() {
        return mPresenter;
    }


    @Override
    public void dismissLoadingDialog() {
        // Acts only when a dialog exists, is showing and the activity is not finishing; the
        // reference is then cleared so the next showLoadingDialog builds a new instance.
        if (mLoadingCustom!=null&&mLoadingCustom.isShowing()&& getActivity()!=null && !getActivity().isFinishing()){
            mLoadingCustom.dismissLoadingDialog();
            mLoadingCustom = null;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Dismissing first ensures at most one loading dialog is on screen at a time.
        dismissLoadingDialog();
        if (getActivity()!=null && !getActivity().isFinishing()){
            if (mLoadingCustom==null){
                mLoadingCustom = new LoadingCustom(this);
            }
            mLoadingCustom.showProgress(msg, true);

        }
    }

    @Override
    public void showLoadingDialog() {
        // Shows the dialog with an empty message.
        showLoadingDialog("");
    }

    /**
     * 关闭刷新
     */
    @Override
    public void onRefreshCompleted(SmartRefreshLayout mRefreshLayout) {
        // Ends whichever operation is in progress, refresh or load-more; in any other state the
        // layout is left untouched.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 关闭刷新
     */
    @Override
    public void onRefreshCompleted(RefreshLayout mRefreshLayout) {
        // This overload only ever calls finishRefresh, and does so when the state reports
        // isOpening.
        if (mRefreshLayout.getState().isOpening) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Picks the target screen without starting it: true gives face collection (live detection),
     * false gives photo capture. The caller launches the intent.
     */
    public Intent getJupIntent(boolean isDetectLive) {
        Intent mIntent;
        if (isDetectLive){
            //活体检测
            mIntent = new Intent(this, FaceCollectionActivity.class);
        }else {
            //照片采集
            mIntent = new Intent(this, TakePhotoActivity.class);

        }
        return mIntent;
    }
    /**
     * Returns null when isDetectLive is false and isFaceSign is not 1, e.g. (false, 0) gives null,
     * so callers must check before starting it.
     */
    public Intent getJupIntent2(boolean isDetectLive,int isFaceSign) {
        Intent mIntent = null;
        if (isDetectLive){
            //活体检测
            mIntent = new Intent(this, FaceCollectionActivity.class);
        }else {
            if (isFaceSign==1){
                //照片采集
                mIntent = new Intent(this, TakePhotoActivity.class);
            }


        }
        return mIntent;
    }
    /**
     * At most one web dialog is tracked; a previous one is dismissed, with state loss allowed,
     * before it is replaced.
     */
    public PrivacyWebViewDialog webviewDialog;
    public void showWebviewDialog(String protocolUrl, DialogClickListenerOKandCancel listener){
        if (webviewDialog!=null){
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(protocolUrl);
        // The right button forwards to the caller without closing the dialog, so the listener
        // decides when to dismiss; the left button forwards and then dismisses.
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                listener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                listener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow commits the fragment transaction synchronously, so the dialog is added before
        // this method returns.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }
    /**
     * Same flow as the overload above, with a title passed to the dialog.
     */
    public void showWebviewDialog(String protocolUrl,String title, DialogClickListenerOKandCancel listener){
        if (webviewDialog!=null){
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(protocolUrl,title);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                listener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                listener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }
    /**
     * When a face is needed, the activity starts only after camera permission is granted and the
     * policy page is accepted; accepting also stores the read flag. A denied permission or the
     * left button starts nothing. The FragmentActivity cast holds because AppCompatActivity
     * extends FragmentActivity.
     */
    public void startVidepPlayerActivityForResult(final Intent intent, final int requestcode, boolean isNeedFace) {
        if (isNeedFace) {
            //权限设置和提示
            ApplyPermissions.getCameraPermission((FragmentActivity) getActivity(), new ApplyPermissions.HandlePermissionStatus() {
                @Override
                public void getSuccessPermission() {
                    //弹出隐私协议
                    BaseActivity.this.showWebviewDialog("https://cdn.training-app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadFaceInfoPolicy(true);
                            startActivityForResult(intent, requestcode);
                        }

                        @Override
                        public void onClickForLeft() {

                        }
                    });
                }

                @Override
                public void getFailPermission() {

                }
            });
        } else {
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Non-null only while a countdown is running; startCountDown and stopCountDown maintain this.
     */
    private CountDownTimer countDownTimer;

    /**
     * 手势时间分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down cancels and up restarts, so the timer measures idle time since the last finger
        // lift. ACTION_CANCEL falls into default and leaves the timer stopped until the next up or
        // resume.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //取消定时器
                stopCountDown();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                //开启定时器
                startCountDown();
                break;
            }
            default:
                break;
        }
        // Passing the event to super keeps normal touch handling intact.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开启定时
     *
     */
    private void startCountDown() {
        // No timer is started when isEmptyStr reports the stored member id as empty.
        if (Utils.isEmptyStr(LocalModle.getMemberId())){
            return;
        }
        // No timer is started while the manager's current activity is the video player.
        if (ActivityManager.getAppInstance().currentActivity() instanceof VideoPlayerActivity){
           return;
        }
        stopCountDown();
        //在界面重置定时器时间
        countDownTimer = new CountDownTimer(15*20*1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Confirming dismisses the prompt and starts a fresh five-minute countdown. Until
                // the user confirms, resumes, or lifts a finger on this activity, no new timer
                // runs.
                new SYDialog.Builder(BaseActivity.this).
                        setTitle("提示").
                        setContent("请点击确认按钮继续学习").
                        setPositiveButton("确认",dialog -> {
                            dialog.dismiss();
                            startCountDown();
                        })
                        .show();

            }
        };
        countDownTimer.start();
    }

    /**
     * Public so subclasses can suspend the prompt; calling it when no timer is running does
     * nothing.
     */
    public void stopCountDown(){
        //停止定时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
