/* Stand-in for the Polyv live SDK's PLVCommonLog (not served by any registry): writes to the Android log. */
package com.plv.foundationsdk.log;

import android.util.Log;

public class PLVCommonLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
