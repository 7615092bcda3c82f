package com.talrodor.liangongbao.mvp.base;

import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lifecycle hooks forwarded by BaseFragment, each called after the matching super call.
 */
public interface FragmentMvpDelegate<V extends MvpBseView, P extends MvpBasePresenter<V>>  {
    /**
     * on create
     *
     * @param savedInstanceState 保存的 bundle
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle tempBundle);

    /**
     * BaseFragment ignores the returned view and inflates its own layout, so an implementation may
     * return null.
     */
    View onCreateView(LayoutInflater inflater, 
                      ViewGroup container, 
                      Bundle bundle);
    /**
     * on view created
     *
     * @param view            view
     * @param savedInstanceState 保存的 bundle
     */
    void onViewCreated(View view, 
                              Bundle savedInstanceState);

    /**
     * on start
     */
    void onStart();

    /**
     * on resume
     */
    void onResume();

    /**
     * on pause
     */
    void onPause();

    /**
     * on stop
     */
    void onStop();

    /**
     * on view destroy
     */
    void onDestroyView();

    /**
     * on destroy
     */
    void onDestroy();
}
