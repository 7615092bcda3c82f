/*
 * Requests runtime permissions through RxPermissions for the given Activity and passes the
 * combined result to a GetPermissionStatus callback. Success is reported only when every requested
 * permission is granted, and failure otherwise. A null callback drops the result.
 */
package com.talrodor.liangongbao.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 *
 * 工作中常用的权限申请功能抽取公用类
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    /**
     * Requests whatever permissions are passed in, not only location ones.
     */
    public static void getLocationPosition(Activity context , GetPermissionStatus status, String... permission){
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { //当所有权限都允许之后，返回true
                            if (status!=null){
                                status.getSuccessPermission();
                            }

                        } else {  //只要有一个权限禁止，返回false，不会继续申请其他权限了。
                            if (status!=null){
                                status.getFailPermission();
                            }
                        }
                    }
                });
    }

    /**
     * Callback with one method per outcome; each emitted result calls exactly one of them.
     */
    public interface GetPermissionStatus{
        public void getSuccessPermission();
        public void getFailPermission();
    }

}
