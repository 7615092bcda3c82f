/*
 * Writes error-level logs under the tag LogUtilSF, and only while LogUtils.isDebug is true.
 */
package com.talrodor.liangongbao;

import android.util.Log;

import com.talrodor.liangongbao.common.utils.LogUtils;

public class LogUtilSF {
    private static final String TAG = "LogUtilSF";

    public static void e(String msg) {
        if (LogUtils.isDebug) {
            Log.e(TAG, msg);
        }
    }
}
