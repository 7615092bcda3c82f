/*
 * Base presenter that holds the view and the RxJava subscriptions. Callers use the proxy from
 * getView instead of the raw view. Once detach nulls the view, every proxied call becomes a no-op
 * returning null, and registered subscriptions are cleared. setThread supplies a transformer that
 * subscribes on the io scheduler and observes on the Android main thread.
 */
package com.talrodor.liangongbao.common.mvpbase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    private CompositeDisposable mCompositeDisposable;
    protected V view;
    protected V mProxyView;

    /**
     * 线程调度
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * start runs inside this constructor, so a subclass override executes before the subclass's
     * own field initialisers.
     */
    public BasePresenterImpl(V view) {
        this.view = view;
        initProxyView(view);
        start();
    }

    public V getView() {
        return mProxyView;
    }

    /**
     * After this, calls through getView are dropped because the handler checks isNull.
     */
    @Override
    public void detach() {// 解除view的持有
        view = null;
        unDisposable();
    }

    /**
     * A missing or disposed container is replaced. The container is reused after unDisposable,
     * since clear does not dispose it.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void initProxyView(V view) {
        // The proxy implements only the interfaces declared directly by the view's class, so V
        // must be one of them or the cast fails.
        mProxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), new BaseViewProxyInvocationHandler(view));
    }

    private boolean isNull() {
        return view == null;
    }

    private class BaseViewProxyInvocationHandler implements InvocationHandler {
        private BaseView view;

        public BaseViewProxyInvocationHandler(BaseView view) {
            this.view = view;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (isNull()) {
                return null;
            }
            try {
                // InvocationTargetException is unwrapped so callers get the view method's own
                // exception.
                return method.invoke(view, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    @Override
    public void start() {
    }
}
