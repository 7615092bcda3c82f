/* Stand-in for the Polyv live SDK's bundled ToastUtils (not served by any registry): toasts on the running Application. */
package com.plv.thirdpart.blankj.utilcode.util;

import android.widget.Toast;

import com.easefun.polyvsdk.migrate.PLVAppUtils;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(PLVAppUtils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(PLVAppUtils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(PLVAppUtils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
