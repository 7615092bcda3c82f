/* Stand-in for the Polyv VOD SDK's PolyvScreenUtils (not served by any registry). */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.res.Configuration;

public class PolyvScreenUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
