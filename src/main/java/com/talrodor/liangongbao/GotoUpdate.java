package com.talrodor.liangongbao;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.UpdateAppEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dialogFragment.AppUpdateDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Version check against system/version.do. A newer version shows the update prompt, whose button
 * opens the download link.
 */
public class GotoUpdate {

    /**
     * @param source     "0" for Android
     * @param fromManual true when the user asked (settings): the "latest version" answer is shown
     *                   and a version the user already dismissed is shown again
     */
    public static void postAppVersion(Activity activity, String version, String source, boolean fromManual) {
        RetrofitFactory.getInstance().getAppVersion(version, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateAppEntity>() {
                    @Override
                    protected void onHandleSuccess(UpdateAppEntity entity) {
                        // status 0: no update needed
                        if (entity.status == 0) {
                            if (fromManual) {
                                ToastUtils.show("已经是最新版本了");
                            }
                        } else if (fromManual || !TextUtils.equals(entity.version, LocalModle.getAppversion())) {
                            showUpdate(activity, entity);
                        }
                    }
                });
    }

    private static void showUpdate(Activity activity, UpdateAppEntity entity) {
        if (activity.isFinishing()) {
            return;
        }
        AppUpdateDialog appUpdateDialog = AppUpdateDialog.newInstance(entity.updateContent, entity.version, entity.updateURL, entity.status + "", entity.updateFlag + "");
        activity.getFragmentManager().beginTransaction().add(appUpdateDialog, appUpdateDialog.getTag()).commitAllowingStateLoss();
    }
}
