package com.talrodor.liangongbao.mvp.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 存放v层引用的对象
 *
 * @param <V>
 */
public abstract class MvpBasePresenter<V extends MvpBseView> {
    public V mView;
    public V mProxyView;

    /**
     * @param view v层
     */
    public void attachView(V view) {
        mView = view;
        // getInterfaces() lists only interfaces declared directly by the view's own class, so that
        // class must declare V itself for the proxy to be usable as V.
        mProxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                view.getClass().getInterfaces(),
                new MvpBaseViewProxyInvocationHandler(mView));
    }


    private boolean isNull() {
        return mView == null;
    }


    /**
     * 释放对象
     */
    public void detachView() {
        // mProxyView is kept, so getView() stays non-null after detach and its calls return null
        // instead.
        mView = null;
    }


    public V getView() {
        return mProxyView;
    }

    /**
     * 代理接口实现类
     * 优点
     * 主要进行p层和v层分离
     */
    private class MvpBaseViewProxyInvocationHandler implements InvocationHandler {
        private MvpBseView view;

        public MvpBaseViewProxyInvocationHandler(MvpBseView view) {
            this.view = view;
        }

        /**
         * @param proxy  代理对象
         * @param method v层方法
         * @param args   v层方法的参数集合
         * @return v层已解绑时返回null
         * @throws Throwable
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            return isNull() ? null : method.invoke(view, args);
        }
    }
}
