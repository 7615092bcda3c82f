/*
 * Base fragment without a presenter. It inflates the layout, binds views and calls initViewAndData
 * in onViewCreated. firstLoad is routed through visibleToUser from setUserVisibleHint and
 * onResume. Because isViewVisible starts true, firstLoad also fires on the first onResume for
 * fragments that never receive a visibility hint. isFirst is never reset, so firstLoad runs at
 * most once per fragment instance even if its view is recreated.
 */
package com.talrodor.liangongbao.common.mvpbase.baseImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragmentMvc extends Fragment {

    public String TAG = getClass().getSimpleName();
    private boolean isViewCreate = false;
    private boolean isViewVisible = true;
    private boolean isFirst = true;
    private Unbinder bind;

    private Context context;

    /**
     * Returns the context stored in onAttach, which is null before attachment.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        bind = ButterKnife.bind(this, view);
        initViewAndData(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * A hint before the view exists only records visibility, and the next onResume runs the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isViewVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreate) {
            visibleToUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewVisible) {
            visibleToUser();
        }
    }

    protected void firstLoad() {

    }

    protected void visibleToUser() {
        if (isFirst) {
            firstLoad();
            isFirst = false;
        }
    }

    /**
     * isFirst is left false here, so a recreated view does not trigger firstLoad again.
     */
    @Override
    public void onDestroyView() {
        bind.unbind();
        isViewCreate = false;
        super.onDestroyView();
    }

    protected abstract int getContentViewId();

    protected abstract void initViewAndData(View root);


}
