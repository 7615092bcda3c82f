/*
 * Base activity for the MVP screens: it inflates the layout, binds the views, lets
 * ActivityMvpDelegateImpl create and attach the presenter, and only then hands over to the
 * subclass. The presenter lives in mPresenter and is filled through setPresenter when the proxy
 * resolves it. Because createPresenter here only returns that field, a subclass must override
 * createPresenter or set a presenter beforehand, or onCreate throws. Each lifecycle callback calls
 * super and then forwards to the delegate, and the activity is added to ActivityManager on create
 * and removed on destroy.
 */
package com.talrodor.liangongbao.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrodor.liangongbao.ActivityManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<V extends MvpBseView, P extends MvpBasePresenter<V>> extends AppCompatActivity implements MvpBseView, MvpCallback<V, P> {
    private Unbinder bind;
    private ActivityMvpDelegateImpl<V, P> mActivityMvpDelegateImpl_12;
    private P mPresenter;
    public String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout just set.
        bind = ButterKnife.bind(this);
        getActivityMvpDelegateImpl_12().onCreate(savedInstanceState);
        // Runs after the delegate, so the presenter already exists and holds this view when the
        // subclass starts using it.
        initViewAndDatas(this,getIntent());
        ActivityManager.getAppInstance().addActivity(this);

    }

    /**
     * 获取代理实现类对象
     */
    private ActivityMvpDelegateImpl<V, P> getActivityMvpDelegateImpl_12() {
        if (mActivityMvpDelegateImpl_12 == null) {
            // Created lazily on the first lifecycle call, with this activity passed as the
            // MvpCallback that supplies both view and presenter.
            mActivityMvpDelegateImpl_12 = new ActivityMvpDelegateImpl<>(this);
        }
        return mActivityMvpDelegateImpl_12;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getActivityMvpDelegateImpl_12().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getActivityMvpDelegateImpl_12().onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        getActivityMvpDelegateImpl_12().onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        getActivityMvpDelegateImpl_12().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getActivityMvpDelegateImpl_12().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getActivityMvpDelegateImpl_12().onDestroy();
        bind.unbind();
        ActivityManager.getAppInstance().removeActivity(this);
    }

    /**
     * 布局和presenter绑定完成后调用，初始化界面和数据
     */
    public abstract void initViewAndDatas(Context context,Intent intent);



    /**
     * 加载布局
     */
    public abstract int getLayoutID();

    /**
     * p层调用v层
     */
    @Override
    public V getMvpView() {
        // The cast is unchecked, so the subclass itself is expected to implement V, since this
        // activity is what the presenter receives as its view.
        return (V) this;
    }

    @Override
    public P getPresenter() {

        return mPresenter;
    }

    @Override
    public P createPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    public void startActivity(Activity activity,Class c) {
        activity.startActivity(new Intent(activity,c));

    }
}
