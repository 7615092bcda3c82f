/* Stand-in for the Polyv VOD SDK's LogUtil (not served by any registry): writes to the Android log. */
package com.easefun.polyvsdk.sub.auxilliary;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
