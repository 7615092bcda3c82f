/*
 * Ties an activity's lifecycle to its presenter through a ProxyMvpCallback. onCreate obtains a
 * presenter and attaches the view, onDestroy detaches it, and the other callbacks do nothing.
 */
package com.talrodor.liangongbao.mvp.base;

import android.os.Bundle;

/**
 * 代理实现类
 *
 */

public class ActivityMvpDelegateImpl<V extends MvpBseView, P extends MvpBasePresenter<V>> implements
        ActivityMvpDelegate<V, P> {

    private ProxyMvpCallback<V, P> mMvpCallback_12;

    public ActivityMvpDelegateImpl(MvpCallback<V, P> mvpCallback) {
        mMvpCallback_12 = new ProxyMvpCallback<V, P>(mvpCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before attachView, because attachView reads the presenter through
        // getPresenter, which throws if none has been stored yet.
        mMvpCallback_12.createPresenter();
        mMvpCallback_12.attachView();


    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        mMvpCallback_12.detachView();


    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {


    }


}
