/*
 * Base MVP fragment that adds lazy loading on top of the fragment lifecycle. onViewCreated binds
 * views and marks the view as created. onActivityCreated builds the presenter and calls
 * initViewAndData. setUserVisibleHint and onResume both route into visibleToUser, which calls
 * firstLoad only while isFirst is still set. onDestroyView detaches the presenter, unbinds and
 * resets the flags so a recreated view loads again. It also offers a shared loading dialog,
 * refresh completion, a process-wide double-click guard and intent helpers.
 */
package com.talrodor.liangongbao.base.mvpbase.baseImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.face.FaceCollectionActivity;
import com.talrodor.liangongbao.ui.activity.TakePhoeoActivity;
import com.talrodor.liangongbao.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Lazy-loading MVP fragment. firstLoad runs once per created view, the first time the fragment is
 * visible and its view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {


    public String TAG = getClass().getSimpleName();
    /**
     * These three flags gate firstLoad. The view must exist, the fragment must be visible, and the
     * load must not have run yet for this view.
     */
    private boolean isViewCreate = false;
    private boolean isViewVisible = false;
    private boolean isFirst = true;
    private Unbinder bind;

    public static final String PARAM = "param";
    /**
     * Double-click window in milliseconds used by isFastDoubleClick.
     */
    private static final int TIME = 1000;
    /**
     * Static, so the double-click guard is shared by every fragment of every subclass in the
     * process.
     */
    private static long lastClickTime;
    public String mParam;

    private LoadingCustom mLoadingCustom;
    private P presenter;

    private Context context;

    /**
     * Returns the context stored in onAttach, which is null before the fragment is attached.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e(TAG, "onViewCreated");
        isViewCreate = true;
        bind = ButterKnife.bind(this, view);
    }

    /**
     * The presenter is created before initViewAndData so subclasses can call getPresenter there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e(TAG, "onActivityCreated");
        presenter = initPresenter();
        initViewAndData(getView());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getContentViewId(), container, false);
        LogUtils.e(TAG, "onCreateView");
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        LogUtils.d(TAG, "onAttach");
    }


    /**
     * This can arrive before the view exists. In that case only isViewVisible is recorded, and
     * onResume triggers the load later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, "setUserVisibleHint");
        isViewVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreate) visibleToUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");
        if (isViewVisible) {
            visibleToUser();
        }
    }

    protected void firstLoad() {
        LogUtils.d(TAG, "firstLoad");
    }

    protected void visibleToUser() {
        // isFirst is reset in onDestroyView, so a recreated view loads again.
        if (isFirst) {
            firstLoad();
            isFirst = false;
        }
    }

    /**
     * The presenter is detached but kept, so getPresenter still returns it. bind must have been
     * set in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detach();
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

    protected abstract int getContentViewId();

    public abstract P initPresenter();

    protected abstract void initViewAndData(View root);



    @Override
    public void dismissLoadingDialog() {
        if (mLoadingCustom != null) {
            mLoadingCustom.dismiss();
        }
    }

    /**
     * When the host activity is gone or finishing, any dialog is dismissed instead. While a dialog
     * is already showing, the call does nothing, so the new content is ignored.
     */
    @Override
    public void showLoadingDialog(String content) {
        if (getActivity() == null || getActivity().isFinishing()) {
            dismissLoadingDialog();
            return;
        }
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(getActivity());
        }
        if (!mLoadingCustom.isShowing())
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
     * With lastClickTime 1000, a call at 1500 (gap 500) returns true and does not update
     * lastClickTime. A call at 2100 (gap 1100) returns false and stores 2100. A gap of zero or
     * less also counts as a normal click.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    public Intent getJupIntent(boolean useFaceCollection){
        return useFaceCollection?new Intent(getActivity(), FaceCollectionActivity.class):new Intent(getActivity(),TakePhoeoActivity.class);
    }

    /**
     * Returns null unless the flag is true or type is 1, so callers must check the result.
     */
    public Intent getJupIntent2(boolean useFaceCollection,int type){
        if(useFaceCollection){
            return new Intent(getActivity(), FaceCollectionActivity.class);
        }else if(type==1){
            return new Intent(getActivity(), TakePhoeoActivity.class);
        }
        return null;
    }
}
