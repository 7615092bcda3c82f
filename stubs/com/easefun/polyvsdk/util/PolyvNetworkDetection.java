/* Stand-in for the Polyv VOD SDK's PolyvNetworkDetection (not served by any registry): watches connectivity broadcasts and keeps the user's consent to play on mobile data. */
package com.easefun.polyvsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class PolyvNetworkDetection {
    public interface IOnNetworkChangedListener {
        void onChanged(int netType);
    }

    private final Context context;
    private boolean allowMobile;
    private int netType;
    private IOnNetworkChangedListener listener;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int type = PolyvNetworkUtils.getNetWorkType(context);
            if (type != netType) {
                netType = type;
                if (listener != null) {
                    listener.onChanged(type);
                }
            }
        }
    };

    public PolyvNetworkDetection(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        netType = PolyvNetworkUtils.getNetWorkType(this.context);
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setOnNetworkChangedListener(IOnNetworkChangedListener listener) {
        this.listener = listener;
    }

    public boolean isMobileType() {
        return PolyvNetworkUtils.getNetWorkType(context) == PolyvNetworkUtils.NET_MOBILE;
    }

    public boolean isWifiType() {
        return PolyvNetworkUtils.getNetWorkType(context) == PolyvNetworkUtils.NET_WIFI;
    }

    public void allowMobile() {
        allowMobile = true;
    }

    public boolean isAllowMobile() {
        return allowMobile;
    }

    public void destroy() {
        listener = null;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
