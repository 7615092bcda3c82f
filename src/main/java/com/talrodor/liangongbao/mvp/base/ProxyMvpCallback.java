/*
 * Wraps an MvpCallback, which in the base activity is the activity itself, and adds null checks so
 * that a missing presenter or view fails at once with NullPointerException. The delegates call
 * createPresenter once, then attachView, and later detachView, and all of them go back to the
 * presenter stored in the wrapped callback.
 */
package com.talrodor.liangongbao.mvp.base;

/**
 * 代理类
 *
 * @param <V>
 * @param <P>
 */
public class ProxyMvpCallback<V extends MvpBseView, P extends MvpBasePresenter<V>> implements MvpCallback<V, P> {

    private MvpCallback<V, P> mVPMvpCallback_12;

    public ProxyMvpCallback(MvpCallback<V, P> mvpCallback) {

        mVPMvpCallback_12 = mvpCallback;
    }

    @Override
    public P createPresenter() {

        // An already stored presenter is reused. Only when none exists is the wrapped callback
        // asked to create one, and the result is stored back so that later getPresenter calls find
        // it.
        P p = mVPMvpCallback_12.getPresenter();
        if (p == null) {
            p = mVPMvpCallback_12.createPresenter();
        }
        if (p == null) {
            throw new NullPointerException("presenter不能为空");
        }
        mVPMvpCallback_12.setPresenter(p);
        return p;
    }

    @Override
    public P getPresenter() {
        P presenter = mVPMvpCallback_12.getPresenter();
        if (presenter == null) {
            throw new NullPointerException("presenter不能为空");
        }
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        mVPMvpCallback_12.setPresenter(presenter);
    }

    @Override
    public V getMvpView() {
        V mvpView = mVPMvpCallback_12.getMvpView();
        if (mvpView == null) {
            throw new NullPointerException("mvpView不能为空");
        }
        return mvpView;
    }

    /**
     * 从mvpview中获取presenter，调用presenter进行绑定v层
     */
    public void attachView() {
        getPresenter().attachView(getMvpView());
    }

    /**
     * 解绑
     */
    public void detachView() {
        getPresenter().detachView();

    }


}
