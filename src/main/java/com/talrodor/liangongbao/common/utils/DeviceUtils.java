/*
 * Static helpers that read device facts from Build, system services, settings and display metrics
 * and return them as plain values. Most take a Context, while getStatusBarHeight reads the
 * app-wide App.mContext, which must be set before it is called.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.talrodor.liangongbao.App;

import java.util.UUID;

public class DeviceUtils {
    /**
     * 获得sdk版本
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获得手机系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获得设备硬件厂商标识
     *
     * @return 设备硬件厂商标识.
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获得设备的型号名称.
     *
     * @return 不能获取返回空字符串, 首尾去空格且如果存在空格去除.
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // trim() runs first, and then replaceAll("\\s*", "") strips every whitespace
            // character, inner ones included, so "AB 12 C" becomes "AB12C". A null model yields ""
            // rather than null.
            return model.trim().replaceAll("\\s*", "");
        }
        return "";
    }

    /**
     * 获得手机IMEI
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null comes back when getSystemService returns no telephony service.
        if (telephonyManager != null)
            return telephonyManager.getDeviceId();
        return null;
    }

    /**
     * 获得设备id
     *
     * @param context 上下文
     * @return 设备id
     */
    public static String getDeviceId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取随机生成的唯一标识, 为空时返回设备id
     */
    public static String getNotSame() {
        // randomUUID gives a new value on every call, so a caller that needs the same identifier
        // later must store the result itself.
        String notSame = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(notSame)) {
            return notSame;
        } else {
            return getDeviceId(App.mContext);
        }
    }

    /**
     * 获取手机分辨率
     */
    public static String getScreenPixels(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mdisp = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mdisp.getMetrics(dm);
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        // Width comes first, so metrics of 1080 wide and 1920 high give "1080*1920".
        return "" + widthPixels + "*" + heightPixels;
    }

    /**
     * 获取手机分辨率--宽
     */
    public static int getScreenWidthPixels(Context context) {
        // Builds the same DisplayMetrics as getScreenPixels and returns only one of its two
        // values, as getScreenHeightPixels does for the other.
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mdisp = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mdisp.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取手机分辨率--高
     */
    public static int getScreenHeightPixels(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mdisp = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mdisp.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取手机状态栏的高度
     */
    public static int getStatusBarHeight() {
        // Looks up the framework's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, and the height is then reported as 0.
        int resourceId = App.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            return App.mContext.getResources().getDimensionPixelSize(resourceId);
        return 0;
    }

}
