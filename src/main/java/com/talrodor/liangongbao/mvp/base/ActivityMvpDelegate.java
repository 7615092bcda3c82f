package com.talrodor.liangongbao.mvp.base;

import android.os.Bundle;

/**
 * Lifecycle hooks of an activity, forwarded to its MVP delegate.
 */
public interface ActivityMvpDelegate<V extends MvpBseView, P extends MvpBasePresenter<V>> {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onDestroy();

    void onPause();

    void onResume();

    void onRestart();
}
