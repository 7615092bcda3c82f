/* Stand-in for the Polyv VOD SDK's client set-up (not served by any registry): keeps the context it is given. */
package com.easefun.polyvsdk;

import android.content.Context;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private Context context;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void initSetting(Context context) {
        this.context = context.getApplicationContext();
    }
}
