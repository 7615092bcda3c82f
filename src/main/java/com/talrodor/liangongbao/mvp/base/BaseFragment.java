/*
 * Base fragment for the MVP screens, like BaseActivity but with the presenter tied to the view's
 * lifetime: FragmentMvpDelegateImpl creates and attaches it in onViewCreated and detaches it in
 * onDestroyView. It also runs lazyLoadData once per created view, and only after the fragment has
 * been marked visible, using a flag set in setUserVisibleHint and another set in onViewCreated. As
 * in BaseActivity, createPresenter returns the stored field, so a subclass must supply the
 * presenter or the delegate throws.
 */
package com.talrodor.liangongbao.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<V extends MvpBseView, P extends MvpBasePresenter<V>> extends Fragment implements MvpBseView, MvpCallback<V, P> {
    private FragmentMvpDelegate<V, P> mVPFragmentMvpDelegate;
    private P mPresenter;
    private boolean isViewCreated;
    private boolean isUIVisible;
    private Unbinder bind;
    public String TAG = this.getClass().getSimpleName();
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mVPFragmentMvpDelegate == null) {
            mVPFragmentMvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mVPFragmentMvpDelegate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Either order works. If the hint arrives before the view exists, lazyLoad does nothing
        // now and fires later from onViewCreated.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public P createPresenter() {
        return mPresenter;

    }

    @Override
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        // The delegate's return value is ignored; the root view always comes from getLayoutId.
        getMvpDelegate().onCreateView(inflater, container, savedInstanceState);
        root = inflater.inflate(getLayoutId(), null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind = ButterKnife.bind(this, view);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
        // Views are bound and the presenter attached before the subclass initializes, so
        // initViewAndDatas can use both.
        initViewAndDatas(view);
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * 值得注意的是lazyLoad方法是在所有控件初始化完毕后调用的。
     * 通过isViewCreated和isUIVisible两个标记值,
     * 保证只在界面创建且可见时加载一次。
     */
    private void lazyLoad() {
        // Example: a true hint followed by view creation gives exactly one load. A later true hint
        // on its own finds isViewCreated false and loads nothing until the view is recreated. If
        // setUserVisibleHint(true) is never called, isUIVisible stays false and nothing loads.
        if (isViewCreated && isUIVisible) {
            lazyLoadData();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
        bind.unbind();
        // Cleared so that a visibility hint arriving while no view exists cannot trigger a load.
        isViewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    /**
     * p层调用v层
     */
    @Override
    public V getMvpView() {
        return (V) this;
    }

    /**
     * 加载布局
     */
    protected abstract int getLayoutId();

    protected abstract void initViewAndDatas(View root);

    /**
     * Empty by default; subclasses override it to run the deferred load.
     */
    public void lazyLoadData() {

    }


}
