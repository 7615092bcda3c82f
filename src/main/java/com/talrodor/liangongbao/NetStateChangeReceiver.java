package com.talrodor.liangongbao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;

/**
 * Registered by HomeActivity for connectivity changes; tells the user when the network is lost.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.show("网络连接已断开，请检查网络");
        }
    }
}
