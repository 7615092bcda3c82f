/*
 * Converts between dp and px using the display density, rounding by adding 0.5 before truncating.
 * For example, 10 dp at density 2.75 gives 28 px.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class Dp2pxUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
