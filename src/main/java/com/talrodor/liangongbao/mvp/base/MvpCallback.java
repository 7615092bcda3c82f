package com.talrodor.liangongbao.mvp.base;

/**
 * 该接口中获取view和presenter实例的方法
 *
 * @param <V>
 * @param <P>
 */
public interface MvpCallback<V extends MvpBseView, P extends MvpBasePresenter<V>> {


    /**
     * 创建presenter
     *
     * @return
     */
    P createPresenter();

    /**
     * 获取p实例
     *
     * @return
     */
    P getPresenter();

    /**
     * ProxyMvpCallback stores the resolved presenter here; getPresenter must then return it.
     */
    void setPresenter(P presenter);


    /**
     * 给P实例绑定view层
     *
     * @return
     */
    V getMvpView();


}
