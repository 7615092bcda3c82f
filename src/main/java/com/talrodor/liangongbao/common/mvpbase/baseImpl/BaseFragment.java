/*
 * Gives fragments a shared base. onCreateView inflates the subclass layout, onViewCreated binds it
 * with ButterKnife, and onActivityCreated creates the presenter and then calls initViewAndData
 * with the fragment's view. Visibility reported by setUserVisibleHint and onResume feeds
 * visibleToUser, which runs onFirstLoad once per created view. onDestroyView detaches the
 * presenter, unbinds the views and resets those flags. The class also implements the BaseView
 * loading-dialog and refresh-completion calls, builds intents for face or photo capture, and
 * offers a static one-second double-click guard.
 */
package com.talrodor.liangongbao.common.mvpbase.baseImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public String TAG = this.getClass().getSimpleName();
    public static final String PARAM = "param";
    private P presenter;
    private Unbinder bind;
    public String mParam;
    /**
     * Stored in onAttach and returned by the overridden getContext, so it is null before
     * attachment.
     */
    private Context context;
    /**
     * isViewCreate is true from onViewCreated until onDestroyView. isViewVisible mirrors the last
     * setUserVisibleHint value, and isFirst gates onFirstLoad.
     */
    private boolean isViewCreate = false;
    private boolean isViewVisible = false;
    private boolean isFirst = true;
    private LoadingCustom mLoadingCustom;

    public P getPresenter() {
        return presenter;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("---lgb", this.getClass().getSimpleName());
        LogUtils.e(TAG, "onViewCreated");
        isViewCreate = true;
        bind = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e(TAG, "onFragmentCreated");
        // The presenter is created here, after the view is bound, so initViewAndData gets a bound
        // view and can use getPresenter.
        presenter = initPresenter();
        this.initViewAndData(getView());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        LogUtils.e(TAG, "onCreateView");
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        LogUtils.e(TAG, "onAttach");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(TAG, "onHiddenChanged=" + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG, "setUserVisibleHint=" + isVisibleToUser);
        isViewVisible = isVisibleToUser;
        // A hint that arrives before the view exists only records visibility; onResume later acts
        // on the stored flag.
        if (isVisibleToUser && isViewCreate) {
            visibleToUser();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, "onstart");

    }


    @Override
    public void onPause() {
        LogUtils.e(TAG, "on Pause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        // isViewVisible starts false, so onFirstLoad runs only after setUserVisibleHint(true) has
        // been received.
        if (isViewVisible) {
            visibleToUser();
        }
    }

    /**
     * 只调用一次
     * 在visibleToUser中
     */
    protected void onFirstLoad() {
        LogUtils.e(TAG, "firstLoad");
    }

    protected void visibleToUser() {
        // isFirst is reset in onDestroyView, so a recreated view loads again.
        if (isFirst) {
            onFirstLoad();
            isFirst = false;

        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter is detached but kept, and onActivityCreated replaces it when a new
            // view is created.
            presenter.detach();
        }
        bind.unbind();
        isViewCreate = false;
        isFirst = true;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        dismissLoadingDialog();
        super.onStop();
    }

    @Override
    public void dismissLoadingDialog() {
        // Hides the dialog but keeps the instance for the next showLoadingDialog.
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // While a dialog is already showing, a new call does nothing, so its msg is not shown.
        // With no activity, or one that is finishing, the dialog is hidden instead.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mLoadingCustom == null) {
                mLoadingCustom = new LoadingCustom(getActivity());
            }
            if (!mLoadingCustom.isShowing()) {
                mLoadingCustom.showProgress(msg, false);
            }
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onRefreshCompleted(SmartRefreshLayout mRefreshLayout) {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefreshCompleted(RefreshLayout mRefreshLayout) {
        // Unlike the activity version, both finishRefresh and finishLoadMore are called here.
        if (mRefreshLayout.getState().isOpening) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Static, so every fragment that uses this guard shares one timestamp.
     */
    private static long lastClickTime;
    private static final int TIME = 1000;

    public static boolean isFastDoubleClick() {
        long tag = System.currentTimeMillis();
        long timeS = tag - lastClickTime;
        // Example: after a click is accepted at 5000 ms, a call at 5400 ms gives 400 and returns
        // true without moving the timestamp. A call at 6100 ms gives 1100, returns false and
        // records 6100. A difference of 0 or less also counts as a normal click.
        if (0 < timeS && timeS < TIME) { //快速点击
            return true;
        }
        lastClickTime = tag;
        return false;
    }


    protected abstract int getContentViewId();


    protected abstract void initViewAndData(View view);


    public abstract P initPresenter();

    public Intent getJupIntent(boolean isDetectLive) {
        Intent intent = null;
        if (isDetectLive) {
            // getActivity supplies the context, so the fragment must be attached.
            intent = new Intent(getActivity(), FaceCollectionActivity.class);
        } else {
            intent = new Intent(getActivity(), TakePhotoActivity.class);
        }
        return intent;
    }

    /**
     * Returns null when live detection is off and isFaceSign is anything but 1.
     */
    public Intent getJupIntent2(boolean isDetectLive, int isFaceSign) {
        Intent intent = null;
        if (isDetectLive) {
            intent = new Intent(getActivity(), FaceCollectionActivity.class);
        } else {
            if (isFaceSign == 1) {
                intent = new Intent(getActivity(), TakePhotoActivity.class);
            }
        }
        return intent;
    }
}
