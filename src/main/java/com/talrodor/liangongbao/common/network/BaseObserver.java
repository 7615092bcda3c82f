/*
 * An RxJava observer that unwraps BaseEntity responses and routes them by status. A status of
 * 20000 passes data to onHandleSuccess, and 10002 shows a session-expired dialog when a member id
 * is stored. A status of 9000 or 0 runs the error and message hooks, with 9000 also posting an
 * EventBus event; other statuses run the error hooks. onHandleError either only logs known
 * messages, shows a no-class dialog, or shows a toast. Both onError and onComplete end in
 * onCompleteOronError.
 */
package com.talrodor.liangongbao.common.network;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.dialogFragment.TokenOverdueDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private final static String TAG = "BaseObserver";

    protected abstract void onHandleSuccess(T value);

    /**
     * The first branch matches by substring and only logs. A null error falls into the second
     * branch and is logged without a toast. Only the exact "暂无班级" message gets the dialog, and
     * anything else is shown as a toast.
     */
    protected void onHandleError(String error) {
        LogUtils.e(TAG, "onHandleError");
        if (error != null && (error.contains("请勿重复请求数据") || error.contains("系统内部错误") || error.contains("参数为空") || error.contains("企业员工为空，请检查") || error.contains("areaCode为空") || error.contains("不能为空") || error.contains("班级学员编号为空"))
        ) {
            Log.d(TAG, "base obser error msg =" + error.toString());
        } else if (error == null || ("身份证号为空".equals(error) || "memberId is null".equals(error) || "员工ID无效".equals(error) || error.contains("企业不存在"))
        ) {
            if ("参数为空".equals(error)) {
                LogUtils.e("BaseObser error msg =", error.toString());
            } else {
                Log.d(TAG, "msg=" + error);
            }
        } else if (error.equals("暂无班级")) {
            // The current activity is cast to FragmentActivity for the dialog; when no activity is
            // current, the message is shown as a toast instead.
            FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
            if (activity != null) {
                new CheckClassEmpty().showNoClassDialog(activity, false);
            } else {
                ToastUtils.show(error);
            }
        } else {
            ToastUtils.show(error);
        }
    }


    /**
     * Receives the status along with the message; it runs after onHandleError for 9000, 0 and the
     * fallback branch.
     */
    protected void onHandleErrorCode(String error, int errorCode) {

    }

    /**
     * Runs after both onError and onComplete, so subclasses can end loading in one place.
     */
    public void onCompleteOronError() {
    }

    public void valueMessage(String mes) {

    }

    private static boolean isShowed;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> value) {
        if (value.status == 20000) {
            onHandleSuccess(value.data);
        } else if (value.status == 10002) {
            // With no stored member id the expired-session response is ignored and no dialog is
            // shown.
            if (TextUtils.isEmpty(LocalModle.getMemberId())) {
                return;
            }
            TokenOverdueDialog instance = TokenOverdueDialog.newInstance(value.message);
            Activity activity = ActivityManager.getAppInstance().currentActivity();
            if (activity != null) {
                // The dialog is added through the framework fragment manager, and
                // commitAllowingStateLoss avoids an exception if the activity has already saved
                // its state.
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(instance, instance.getTag());
                transaction.commitAllowingStateLoss();
            }
        } else if (value.status == 9000) {
            onHandleError(value.message);
            onHandleErrorCode(value.message, value.status);
            valueMessage(value.message);
            EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(value.status, value.message));
        } else if (value.status == 0) {
            valueMessage(value.message);
            onHandleError(value.message);
            onHandleErrorCode(value.message, value.status);
        } else {
            // A 999 status carrying "memberId为空" is dropped silently; any other 999 message goes
            // to the error hooks.
            if (value.status == 999) {
                String message = value.message;
                if ("memberId为空".equals(message)) {
                    return;
                }
            }
            onHandleError(value.message);
            onHandleErrorCode(value.message, value.status);
        }
    }


    @Override
    public void onError(Throwable e) {
        LogUtils.e(TAG, "error:" + e.toString());
        // Exception reporting is delegated to ExceptionHelper before the shared completion hook
        // runs.
        ExceptionHelper.handleException(e);
        onCompleteOronError();
    }

    @Override
    public void onComplete() {
        LogUtils.e(TAG, "onComplete:");
        onCompleteOronError();
    }
}
