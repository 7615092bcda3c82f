/*
 * A base Android fragment for MVP screens that owns the view binding, the presenter and an
 * optional status layout. onAttach keeps the context, onCreateView inflates getContentViewId(),
 * onViewCreated binds views with ButterKnife, and onActivityCreated creates the presenter.
 * onActivityCreated then wraps replaceView() in a StatusLayoutManager and calls initViewAndData
 * with the root view. The loading, success, empty, failed and no-network methods do nothing until
 * that manager exists. Visibility reported by setUserVisibleHint and onResume runs onFirstLoad
 * once per created view, and onDestroyView detaches the presenter, unbinds and resets the flags.
 */
package com.talrodor.liangongbao.common.mvpbase.baseImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseFragmentNew<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Taken from the runtime subclass, so each subclass logs under its own simple name.
     */
    public String TAG = getClass().getSimpleName();

    public LoadingCustom mLoadingCustom;
    /**
     * Set only in onActivityCreated, so getPresenter returns null before that point.
     */
    private P presenter;
    public static final String PARAM = "param";
    public String mParam;
    /**
     * isViewCreate is true only between onViewCreated and onDestroyView. isFirst is reset in
     * onDestroyView, so a recreated view loads again.
     */
    private boolean isViewCreate = false;
    /**
     * Defaults to true so that a fragment which never receives a visibility hint still counts as
     * visible in onResume.
     */
    private boolean isViewVisible = true;
    private boolean isFirst = true;
    private Context context;
    private Unbinder bind;

    public P getPresenter() {
        return presenter;
    }

    protected abstract int getContentViewId();

    public abstract P initPresenter();


    protected abstract void initViewAndData(View root);


    /**
     * Returns the view that the status layouts are swapped into; returning null turns every status
     * method below into a no-op.
     */
    public abstract View replaceView();


    public StatusLayoutManager statusLayoutManager;

    private LayoutInflater inflater;

    /**
     * The inflater is created once from the activity and reused; inflating with a null parent
     * gives views without parent layout params.
     */
    public View inflate(int id) {
        if (inflater == null)
            inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(id, null);
    }

    /**
     * Each status method calls replaceView() again and also needs the manager, which exists only
     * after onActivityCreated.
     */
    public void showWaitLoading() {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        statusLayoutManager.showLoadingLayout();
    }

    public void showLoadSuccess() {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        statusLayoutManager.showSuccessLayout();
    }

    public void showEmpty() {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        statusLayoutManager.showEmptyLayout();
    }


    /**
     * Sets the text of nodata_desc inside the empty layout before showing it, so the same empty
     * layout can carry different messages.
     */
    public void showEmpty(String tips) {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        TextView tv = statusLayoutManager.getEmptyLayout().findViewById(R.id.nodata_desc);
        tv.setText(tips);
        statusLayoutManager.showEmptyLayout();
    }


    /**
     * Returns the context stored in onAttach rather than the framework's value; it is never
     * cleared afterwards.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Swaps in common_error as a custom layout and sets a fresh click listener on its item view; a
     * null run makes the click do nothing.
     */
    public void showLoadFailed(Runnable run) {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        View errorView = statusLayoutManager.showCustomLayout(R.layout.common_error);
        errorView.findViewById(R.id.item).setOnClickListener(v -> {
            if (run != null)
                run.run();
        });
    }

    public void showNoNet(Runnable run) {
        if (replaceView() == null || statusLayoutManager == null)
            return;
        View view = statusLayoutManager.showCustomLayout(R.layout.common_no_net);
        view.findViewById(R.id.item).setOnClickListener(v -> {
            if (run != null)
                run.run();
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attach leaves adding the view to the container to the fragment
        // manager.
        View view = inflater.inflate(getContentViewId(), container, false);
        LogUtils.e(TAG, "onCreateView");
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("---lgb",this.getClass().getSimpleName());
        LogUtils.e(TAG, "onViewCreated");
        isViewCreate = true;
        // The Unbinder is kept so onDestroyView can release the bound views.
        bind = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        LogUtils.e(TAG, "onAttach");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e(TAG, "onFragmentCreated");
        // The presenter is created before initViewAndData runs, so subclasses can call
        // getPresenter() there.
        presenter = initPresenter();
        View root = replaceView();
        if (root != null) {
            // The layouts are set first from inflated views and then again by resource id, and
            // both the empty and error layouts use R.id.item as the retry view; the empty-click
            // override only calls super.
            statusLayoutManager = new StatusLayoutManager.Builder(root)
                    // 设置空数据视图
                    .setEmptyLayout(inflate(R.layout.common_empty))
                    // 设置加载中视图
                    .setLoadingLayout(inflate(R.layout.common_loading))
                    // 设置错误视图
                    .setErrorLayout(inflate(R.layout.common_error))
                    // 设置空数据视图
                    .setEmptyLayout(R.layout.common_empty)
                    // 设置错误视图
                    .setErrorLayout(R.layout.common_error)
                    // 设置加载中视图
                    .setLoadingLayout(R.layout.common_loading)
                    // 设置空视图中触发重试加载的控件 ID
                    .setEmptyClickViewID(R.id.item)
                    // 设置错误视图中触发重试加载的控件 ID
                    .setErrorClickViewID(R.id.item)
                    .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                        @Override
                        public void onEmptyChildClick(View view) {
                            super.onEmptyChildClick(view);

                        }

                    })
                    .build();
        }
        // getView() is the view returned by onCreateView; it is passed only after the presenter
        // and status manager are ready.
        initViewAndData(getView());
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, "onstart");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists, so it is always recorded but visibleToUser
        // only runs once isViewCreate is true.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG, "setUserVisibleHint");
        isViewVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreate) {
            visibleToUser();
        }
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
        // For example, a hint of true that arrives before the view is created only sets
        // isViewVisible. This resume then calls visibleToUser, which runs onFirstLoad, and later
        // resumes find isFirst already false.
        if (isViewVisible) {
            visibleToUser();
        }
    }

    /**
     * A hook for subclasses that runs at most once per created view; by default it only logs.
     */
    protected void onFirstLoad() {
        LogUtils.d(TAG, "firstLoad");
    }


    protected void visibleToUser() {
        if (isFirst) {
            onFirstLoad();
            isFirst = false;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes away, and resetting isFirst makes a
        // recreated view run onFirstLoad again.
        if (presenter != null)
            presenter.detach();
        bind.unbind();
        isViewCreate = false;
        isFirst = true;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Closes any loading dialog once the fragment stops, so it does not stay on screen.
        dismissLoadingDialog();
        super.onStop();
    }


    @Override
    public void dismissLoadingDialog() {
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(String loadingMsg) {
        // With no activity, or one that is finishing, no dialog is shown and any existing one is
        // dismissed.
        if (getActivity() == null || getActivity().isFinishing()) {
            dismissLoadingDialog();
            return;
        }
        // One dialog is created lazily and reused; while it is showing, a second call does nothing
        // and its message is ignored.
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(getActivity());
        }
        if (!mLoadingCustom.isShowing()) {
            mLoadingCustom.showProgress(loadingMsg, false);
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onRefreshCompleted(SmartRefreshLayout mRefreshLayout) {
        // Only the pending operation is finished: a refresh in progress ends the refresh, a load
        // in progress ends the load-more, and any other state does nothing.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefreshCompleted(RefreshLayout mRefreshLayout) {
        // When the layout is in any opening state, both refresh and load-more are finished,
        // because the state alone does not say which one is running.
        if (mRefreshLayout.getState().isOpening) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 上一次按下时间
     */
    private static long lastClickTime;
    /**
     * 阈值 1000ms=1s
     */
    private static final int TIME = 1000; // 连续点击的间隔时间小于1s 则认为是过快点击

    /**
     * The timestamp is static and shared by every fragment. For example, with the last click at
     * 1000 ms, a click at 1500 gives a gap of 500, which is fast, and the timestamp stays at 1000.
     * A click at 2100 gives a gap of 1100, which is accepted and stored. A gap of 0 or less is not
     * counted as fast.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // 点击间隔在0s~1s 则认为是过快点击
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * Live detection opens the face collection screen; otherwise the photo screen is opened.
     */
    public Intent getJupIntent(boolean isDetectLive) {
        if (isDetectLive) {
            return new Intent(getActivity(), FaceCollectionActivity.class);
        }
        return new Intent(getActivity(), TakePhotoActivity.class);
    }

    /**
     * Returns null when live detection is off and isFaceSign is not 1, so callers must check for
     * null before starting the intent.
     */
    public Intent getJupIntent2(boolean isDetectLive, int isFaceSign) {
        if (isDetectLive) {
            return new Intent(getActivity(), FaceCollectionActivity.class);
        }
        if (isFaceSign == 1) {
            return new Intent(getActivity(), TakePhotoActivity.class);
        }
        return null;
    }
}
