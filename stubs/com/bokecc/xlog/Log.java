/* Stand-in for the CC (bokecc) SDK's xlog Log (not served by any registry): writes to the Android log. */
package com.bokecc.xlog;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
