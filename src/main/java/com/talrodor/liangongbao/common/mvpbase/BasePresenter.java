/*
 * Presenter contract covering lifecycle start and detach plus registration and disposal of RxJava
 * subscriptions.
 */
package com.talrodor.liangongbao.common.mvpbase;

import io.reactivex.disposables.Disposable;

public interface BasePresenter {
    void start();

    void detach();

    void addDisposable(Disposable disposable);

    void unDisposable();
}
