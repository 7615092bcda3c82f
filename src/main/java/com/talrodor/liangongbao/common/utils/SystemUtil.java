/*
 * Reads locale and build fields from the platform and produces two device identifiers. Each
 * identifier is computed once and then cached in SpUtils user info under "imei" and "uuid".
 * getIMEI derives its value from the Wi-Fi MAC or from randomness. getUUid derives a repeatable
 * value from the lengths of build fields. Both return the cached string whenever it is non-empty,
 * so the derivation runs only on a first call or after the stored value is cleared.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;
import com.nostra13.universalimageloader.utils.L;

import java.util.Locale;
import java.util.UUID;

public class SystemUtil {
    /**
     * 获取当前手机系统语言。
     *
     * @return 返回当前系统语言。例如：当前设置的是“中文-中国”，则返回“zh_CN”
     */
    public static String getSystemLanguage() {
        // Locale.toString joins language and country with an underscore, and gives only the
        // language when no country is set.
        return Locale.getDefault().toString();
    }

    /**
     * 获取当前系统上的语言列表(Locale列表)
     *
     * @return 语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Returns the cached "imei" value if there is one. Otherwise it hashes the Wi-Fi MAC text into
     * a name-based UUID (or uses a random UUID when no real MAC is available), lowercases it and
     * stores it, so later calls skip Wi-Fi entirely.
     */
    public static String getIMEI() {
        String imei = (String) SpUtils.getUserInfo("imei", "");
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        } else {
            // App.mContext must already be set before the first uncached call, because it is read
            // here.
            WifiManager wifi = (WifiManager) App.mContext.getSystemService(Context.WIFI_SERVICE);
            String macAddress = wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
            // From API 23 the MAC branch is never taken, so each uncached call there yields a
            // fresh random id. Only older devices with a readable MAC get a repeatable one.
            if (TextUtils.isEmpty(macAddress) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = UUID.randomUUID().toString().toLowerCase();
            } else {
                // nameUUIDFromBytes builds a version 3 (MD5-based) UUID, so the same MAC text
                // always maps to the same id.
                imei = UUID.nameUUIDFromBytes(macAddress.getBytes()).toString().toLowerCase();
            }
            SpUtils.putUserInfo("imei",imei);
        }

        return imei;
    }

    public static String getUUid() {
        String uuid = (String) SpUtils.getUserInfo("uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        } else {
            // Each of the 13 Build fields adds the last digit of its length. For example, BRAND
            // "google" (6 chars) adds '6' and MODEL "Pixel 5" (7 chars) adds '7', giving a
            // 13-digit string.
            StringBuilder sb = new StringBuilder();
            
            //BOARD
            sb.append(android.os.Build.BOARD.length() % 10);
            //BRAND
            sb.append(android.os.Build.BRAND.length() % 10);
            //CPU_ABI
            sb.append(android.os.Build.CPU_ABI.length() % 10);
            //DEVICE
            sb.append(android.os.Build.DEVICE.length() % 10);
            //DISPLAY
            sb.append(android.os.Build.DISPLAY.length() % 10);
            //HOST
            sb.append(android.os.Build.HOST.length() % 10);
            //ID
            sb.append(android.os.Build.ID.length() % 10);
            //MANUFACTURER
            sb.append(android.os.Build.MANUFACTURER.length() % 10);
            //MODEL
            sb.append(android.os.Build.MODEL.length() % 10);
            //PRODUCT
            sb.append(android.os.Build.PRODUCT.length() % 10);
            //TAGS
            sb.append(android.os.Build.TAGS.length() % 10);
            //TYPE
            sb.append(android.os.Build.TYPE.length() % 10);
            //USER
            sb.append(android.os.Build.USER.length() % 10);

            String uuidbefore=sb.toString();
            L.e("======uuidbefore:"+uuidbefore);
            sb.setLength(0);

            // The result depends only on those 13 digits. Devices whose fields have the same
            // lengths mod 10 get the same uuid, and clearing the cache regenerates the same value
            // on the same device.
            String uuidafter = UUID.nameUUIDFromBytes(uuidbefore.getBytes()).toString().toLowerCase();
            L.e("======uuidafter:"+uuidafter);
            SpUtils.putUserInfo("uuid",uuidafter);
            return uuidafter;
        }
    }
}
