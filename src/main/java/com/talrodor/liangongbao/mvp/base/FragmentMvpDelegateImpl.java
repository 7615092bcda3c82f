/*
 * Links a fragment's lifecycle to its presenter through a ProxyMvpCallback and acts only when the
 * view is created and destroyed; every other callback is empty and onCreateView returns null.
 * Because attachment follows the view, a fragment whose view is rebuilt detaches the presenter and
 * then reattaches it, and createPresenter reuses the stored one.
 */
package com.talrodor.liangongbao.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 具体处理view对应的p的类
 *
 * @param <V>
 * @param <P>
 */
public class FragmentMvpDelegateImpl<V extends MvpBseView, P extends MvpBasePresenter<V>> implements
        FragmentMvpDelegate<V, P>
{
    //fragment代理实现类
    private ProxyMvpCallback<V, P> mVPProxyMvpCallback_12;

    public FragmentMvpDelegateImpl(MvpCallback callback)
    {
        mVPProxyMvpCallback_12 = new ProxyMvpCallback<>(callback);
    }

    @Override
    public void onCreate(Bundle bundle)
    {

    }

    @Override
    public void onSaveInstanceState(Bundle tempBundle)
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Creation comes first because attachView reads the presenter through getPresenter, which
        // throws when none is stored.
        mVPProxyMvpCallback_12.createPresenter();
        mVPProxyMvpCallback_12.attachView();
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onStop()
    {

    }

    @Override
    public void onDestroyView()
    {
        mVPProxyMvpCallback_12.detachView();
    }

    @Override
    public void onDestroy()
    {

    }




}
