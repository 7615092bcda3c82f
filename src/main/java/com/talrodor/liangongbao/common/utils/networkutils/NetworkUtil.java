/*
 * Classifies the active network as none, Wi-Fi or mobile through ConnectivityManager's active
 * network info. The other helpers only compare that code.
 */
package com.talrodor.liangongbao.common.utils.networkutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talrodor.liangongbao.App;

public class NetworkUtil {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public static boolean isNetworkAvailable() {
        return getConnectivityStatus(App.mContext) != TYPE_NONE;
    }

    /** TYPE_NONE, TYPE_WIFI or TYPE_MOBILE (any other connected network counts as mobile). */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both lead to TYPE_NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Only the platform's TYPE_WIFI maps to TYPE_WIFI. For example, an Ethernet connection
        // reports TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    public static boolean isWifi(Context context) {
        return getConnectivityStatus(context) == TYPE_WIFI;
    }
}
