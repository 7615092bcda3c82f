/*
 * Holds app-wide helpers: reading the installed version name, recognising ID numbers through
 * RegexUtils, ending the login session, and checking whether either of two client packages is
 * installed. The forms without a Context use App.mContext.
 */
package com.talrodor.liangongbao.common.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;

public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string, not null.
            return "";
        }
    }

    public static String getAppVersionName() {
        return getVersionName(App.mContext);
    }

    public static String getAppPackageName() {
        return App.mContext.getPackageName();
    }

    /** An ID card number (15 or 18 characters). */
    public static boolean isId(String text) {
        // True if either length pattern matches; null gives false.
        return RegexUtils.isIDCard15(text) || RegexUtils.isIDCard18(text);
    }

    /**
     * Ends the session: local login data is cleared, every screen closed and the home page opened
     * logged out.
     */
    public static void logoutApp(Activity activity, String message) {
        // Local login data is cleared first, before the toast, before any screen closes and before
        // the home page starts.
        LocalModle.LogOut();
        ToastUtils.show(message);
        ActivityManager.getAppInstance().finishAllActivity();
        // Started from the activity passed in, after finishAllActivity has been asked to close
        // every screen; the intent carries no extras.
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    public static boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        // Returns true as soon as one package is found. getPackageInfo throws
        // NameNotFoundException for a missing package, which just moves on to the next name.
        for (String pkg : new String[]{"com.tencent.mobileqq", "com.tencent.tim"}) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
