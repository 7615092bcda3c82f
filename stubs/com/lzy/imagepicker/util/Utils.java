/* Stand-in for ImagePicker 0.6.x's Utils (not served): unit conversion. */
package com.lzy.imagepicker.util;

import android.content.Context;

public class Utils {
    public static int dp2px(Context context, float dpVal) {
        return Math.round(dpVal * context.getResources().getDisplayMetrics().density);
    }
}
