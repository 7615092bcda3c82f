/* Stand-in for the Polyv SDK's PLVLog (not served by any registry): writes to the Android log. */
package com.easefun.polyvsdk.migrate;

import android.util.Log;

public class PLVLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
