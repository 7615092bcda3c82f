/*
 * Unwraps each BaseEntity response by its status code. 20000 passes the data to onHandleSuccess.
 * 10002 shows a TokenOverdueDialog over the current activity. 9000 and 0 send the message to
 * onHandleError and valueMessage, and 9000 also posts an EventBus event. Any other status goes to
 * onHandleError alone. Stream errors are logged and handed to ExceptionHelper, and both errors and
 * normal completion end in the empty onCompleteOronError hook that subclasses may override.
 */
package com.talrodor.liangongbao.network;

import android.app.Activity;
import android.app.FragmentTransaction;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.base.retroft.ExceptionHelper;
import com.talrodor.liangongbao.dialogFragment.TokenOverdueDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.utils.EventBusUtils;
import com.talrodor.liangongbao.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private static final String TAG = "BaseObserver";
    private static boolean isShowed = false;

    /**
     * 成功后的回调方法
     *
     *
     */

    protected abstract void onHandleSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (entity.status == 20000) {
            onHandleSuccess(entity.data);
        } else if (entity.status == 10002) {//Token过期
            TokenOverdueDialog tokenOverdueDialog = TokenOverdueDialog.newInstance(entity.message);
            Activity activity = ActivityManager.getAppInstance().currentActivity();
            // With no current activity the dialog is dropped, and no callback of this observer
            // runs for this response.
            if (activity != null) {

                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(tokenOverdueDialog, tokenOverdueDialog.getTag());
                // Allowing state loss lets the dialog be added even after the activity has saved
                // its instance state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            }
        } else if (entity.status == 9000) {
            // For 9000 the error handler runs before valueMessage, while for 0 the order is
            // reversed.
            onHandleError(entity.message);
            valueMessage(entity.message);
            EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(entity.status,
                    entity.message));
        } else if (entity.status == 0) {
            valueMessage(entity.message);
            onHandleError(entity.message);
        } else  {
            onHandleError(entity.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(TAG, "error:" + e.toString());
        ExceptionHelper.handleException(e);
        onCompleteOronError();
    }

    @Override
    public void onComplete() {
        LogUtils.e(TAG, "onComplete:");
        onCompleteOronError();
    }

    protected void onHandleError(String message) {
        LogUtils.e(TAG,"onHandleError");
        // The toast is skipped for the three exact messages listed and for any message containing
        // the fourth string; the log line above is still written.
        if(!"身份证号为空".equals(message)&& !"memberId is null".equals(message)&& !"员工ID无效".equals(message) && !message.contains("企业不存在")){
            ToastUtils.show(message);
        }
    }

    /**
     * Runs from both onError and onComplete, so subclasses get one end-of-stream hook whichever
     * way the stream ends.
     */
    public void onCompleteOronError() {
    }

    /**
     * 当返回为9000或0状态时候调用
     *
     * @param message 返回message
     */
    public void valueMessage(String message) {
    }

}
