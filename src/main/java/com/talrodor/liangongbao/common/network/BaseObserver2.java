/*
 * An RxJava observer for BaseEntity2 responses, which carry both a code and a status. onNext
 * checks them in a fixed order: an expired session, then success, then the 10002, 9000 and 0
 * codes, then a fallback. Success passes data to onHandleSuccess, and expired sessions show a
 * dialog when a member id is stored. Other results go through onHandleError, which normalises
 * empty messages, only logs known ones, shows a no-class dialog for one message and shows a toast
 * for the rest. Both onError and onComplete end in onCompleteOronError.
 */
package com.talrodor.liangongbao.common.network;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.dialogFragment.TokenOverdueDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity2;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver2<T> implements Observer<BaseEntity2<T>> {
    private final static String TAG = "BaseObserver";

    protected abstract void onHandleSuccess(T value);

    protected void onHandleError(String error) {
        // Normalising to "" lets the contains and equals checks below run without a null check. An
        // empty message matches no branch and ends up as an empty toast.
        if (Utils.isEmptyStr(error)) {
            error = "";
        }
        LogUtils.e(TAG, "onHandleError");
        if (error.contains("请勿重复请求数据") || error.contains("系统内部错误") || error.contains("参数为空") || error.contains("企业员工为空，请检查") || error.contains("areaCode为空") || error.contains("不能为空") || error.contains("班级学员编号为空")
        ) {
            Log.d(TAG, "base obser error msg =" + error.toString());
        } else if (("身份证号为空".equals(error) || "memberId is null".equals(error) || "员工ID无效".equals(error) || error.contains("企业不存在"))
        ) {
            if ("参数为空".equals(error)) {
                LogUtils.e("BaseObser error msg =", error.toString());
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


    public void onCompleteOronError() {
    }

    public void valueMessage(String mes) {

    }

    private static boolean isShowed;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity2<T> value) {

        // This must come before the generic code-0 branch. For example, code 0 with status 10002
        // shows the expired-session dialog, while code 0 with status 500 falls through to the
        // error branch further down.
        if (value.code == 0 && value.status == 10002) {
            if (TextUtils.isEmpty(LocalModle.getMemberId())) {
                return;
            }
            TokenOverdueDialog instance = TokenOverdueDialog.newInstance(value.message);
            Activity activity = ActivityManager.getAppInstance().currentActivity();
            if (activity != null) {
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(instance, instance.getTag());
                transaction.commitAllowingStateLoss();
            }
        } else if (value.code == 200 || value.status == 20000) {
            onHandleSuccess(value.data);
        } else if (value.code == 10002) {
            // With no stored member id, an expired session is ignored here as well.
            if (TextUtils.isEmpty(LocalModle.getMemberId())) {
                return;
            }
            TokenOverdueDialog instance = TokenOverdueDialog.newInstance(value.message);
            Activity activity = ActivityManager.getAppInstance().currentActivity();
            if (activity != null) {
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(instance, instance.getTag());
                transaction.commitAllowingStateLoss();
            }
        } else if (value.code == 9000) {
            onHandleError(value.message);
            valueMessage(value.message);
            // Unlike BaseObserver, the posted event carries the code, and there is no
            // onHandleErrorCode hook in this class.
            EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(value.code, value.message));
        } else if (value.code == 0) {
            valueMessage(value.message);
            onHandleError(value.message);
        } else {
            // Code 999 with "memberId为空" is dropped silently; any other 999 goes on to the error
            // handler.
            if (value.code == 999) {
                String message = value.message;
                if ("memberId为空".equals(message)) {
                    return;
                }
            }
            // When the message is empty, desc is used instead: message "" with desc "x" shows "x".
            onHandleError(!Utils.isEmptyStr(value.message) ? value.message : value.desc);
        }
    }


    @Override
    public void onError(Throwable e) {
        LogUtils.e(TAG, "error:" + e.toString());
        // Exception reporting is delegated to ExceptionHelper, then the shared completion hook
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
