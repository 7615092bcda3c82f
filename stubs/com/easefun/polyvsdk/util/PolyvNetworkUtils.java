/* Stand-in for the Polyv VOD SDK's PolyvNetworkUtils (not served by any registry): the active network type from ConnectivityManager. */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PolyvNetworkUtils {
    public static final int NET_NONE = -1;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;

    public static int getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET
                ? NET_WIFI : NET_MOBILE;
    }
}
