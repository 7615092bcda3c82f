/*
 * Static helpers that check whether device location is switched on, check the fine-location
 * permission, validate coordinates, and show a dialog that sends the user to the right settings
 * screen. The dialog's positive button first checks the GPS provider through
 * isLocationServiceEnabled. If GPS is off, it opens the location-source settings. Otherwise it
 * checks the permission and, on API 23 and above, opens this app's details page. Either screen is
 * started for result with request code 1111, from the fragment when isFragment is true and from
 * the activity otherwise, so that caller's onActivityResult receives code 1111.
 */
package com.talrodor.liangongbao.study;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;

/**
 * 定位相关工具方法
 */
public class LocationUtils {
    /**
     * 判断是否开启了GPS或网络定位开关
     *
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        // On API 28 and above, LocationManager reports the master location switch directly,
        // covering both GPS and network location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isLocationEnabled();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // From API 19 to 27 the secure LOCATION_MODE setting is read, and any mode other
                // than off counts as enabled; a missing setting is caught and reported as
                // disabled.
                int locationMode = Settings.Secure.getInt(
                        context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Below API 19 the allowed-providers string is used, so null or an empty string means
            // no provider is on.
            String locationProviders = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !(locationProviders == null || locationProviders.isEmpty());
        }
    }

    public static void showPositionTip(final AppCompatActivity activity, final boolean isFragment, final NewFullStaffFragment
            fragment) {
        new SYDialog.Builder(activity).setTitle("定位服务未开启").setContent("请在系统设置中开启服务").setPositiveButton("去设置", new IDialog
                .OnClickListener() {
            @Override
            public void onClick(final IDialog dialog) {
                dialog.dismiss();
                // Only the GPS provider is tested here, so network-only location still leads to
                // the location settings screen.
                if (!isLocationServiceEnabled(activity)) {
                    Intent settingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // When isFragment is true and fragment is null, nothing is started; the
                    // activity is not used as a fallback.
                    if (isFragment) {
                        if (fragment != null)
                            fragment.startActivityForResult(settingIntent, 1111);
                    } else {
                        if (activity != null)
                            activity.startActivityForResult(settingIntent, 1111);
                    }
                } else {
                    // GPS is on at this point, so only the permission can be missing; below API 23
                    // nothing is opened.
                    if (!isLocationPermissionGranted(activity)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            if (isFragment) {
                                if (fragment != null)
                                    fragment.startActivityForResult(intent, 1111);
                            } else {
                                if (activity != null)
                                    activity.startActivityForResult(intent, 1111);
                            }

                        }
                    }
                }

            }
        }).setNegativeButton("暂不", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 检查是否开启定位
     */
    public static boolean isLocationServiceEnabled(AppCompatActivity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // A null LocationManager counts as disabled, and a device with only network location
        // enabled returns false.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 检查是否获取到了定位权限
     */
    public static boolean isLocationPermissionGranted(AppCompatActivity activity) {
        // Only ACCESS_FINE_LOCATION is checked, so an app granted just coarse location gets false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * 判断获取到的地址是否可靠
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static boolean isLocationAvalable(double latitude, double longitude) {
        // Exactly (0, 0) is rejected as an empty fix; for example (0, 120) passes, while (95, 10)
        // fails the latitude range.
        if (latitude == 0 && longitude == 0) {
            return false;
        }
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}
