/*
 * Reports whether an Activity can no longer be used: null or finishing counts as destroyed,
 * isDestroyed is checked only on API 17 and above, and any exception gives false.
 */
package com.talrodor.liangongbao.home;

import android.app.Activity;
import android.os.Build;

public class Util {


    /**
     * 判断Activity是否Destroy
     *
     * @param mActivity
     * @return true:已销毁
     */

    public static boolean isDestroy(Activity mActivity) {
        try {
            if (mActivity == null ||mActivity.isFinishing())
                return true;
            else if (Build.VERSION.SDK_INT < 17)
                return false;
            else if(mActivity.isDestroyed())
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
