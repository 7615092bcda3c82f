/*
 * Static helpers for null-or-empty checks on strings, lists and maps, masking phone and ID
 * numbers, reading the major Android version, choosing a video id and source flag from the setting
 * stored in LocalModle, and trimming score text. The one shared piece of state is a static
 * Handler: a Runnable posted with delayedShowWait is cancelled by passing the very same instance
 * to dismissShowWait.
 */
package com.talrodor.liangongbao.common.utils;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class Utils {
    /**
     * Created when the class is first loaded, so it posts to the Looper of the thread that first
     * touches Utils.
     */
    private static Handler hanlder = new Handler();

    /**
     * 是否是测试账号
     */
    public static boolean isTest() {
        if (LocalModle.getMobile().contains("13900000000")) {
            return false;
        }
        return false;
    }

    public static boolean isEmptyStr(String str) {
        // Whitespace-only text counts as empty, and null is checked before trim is called.
        return str == null || TextUtils.isEmpty(str.trim());
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }


    public static void delayedShowWait(Runnable run, long delay) {
        if (null != run) {
            hanlder.postDelayed(run, delay);
        }
    }

    public static void dismissShowWait(Runnable run) {
        if (null != run) {
            hanlder.removeCallbacks(run);
        }
    }

    public static String getNullableString(String args) {
        // Only null or "" become ""; whitespace-only text is returned as is.
        return TextUtils.isEmpty(args) ? "" : args;
    }

    /**
     * 手机号加*
     */
    public static final String hideMobile(String mobile) {
        // Keeps the first 3 and last 4 characters: "12345678901" gives "123****8901". Null or text
        // shorter than 11 gives null.
        if (null == mobile || mobile.length() < 11) {
            return null;
        }

        char[] mobileArray = mobile.toCharArray();
        for (int i = 3; i < mobileArray.length - 4; ++i) {
            mobileArray[i] = '*';
        }

        return new String(mobileArray);
    }

    /**
     * 身份证加*
     */
    public static final String hideIdnum(String idnum) {
        // Keeps the first 6 and the last character, so an 18-character number gets 11 stars; null
        // or shorter text comes back unchanged, not null.
        if (null == idnum || idnum.length() < 18) {
            return idnum;
        }
        char[] idnumArray = idnum.toCharArray();
        for (int i = 6; i < idnumArray.length - 1; ++i) {
            idnumArray[i] = '*';
        }

        return new String(idnumArray);
    }

    public final static int getSysOsVersion() {
        String sysVersion = Build.VERSION.RELEASE;
        // Takes the part before the first dot: "8.1.0" gives 8 and "9" gives 9; release text that
        // is not numeric makes parseInt throw NumberFormatException.
        if (sysVersion.contains(".")) {
            return Integer.parseInt(sysVersion.split("[.]")[0]);
        } else {
            return Integer.parseInt(sysVersion);
        }
    }

    /**
     * 根据配置返回视频ID
     */
    public static String getFilteredVideoId(String vvid, String ccid) {
        // Setting 4 always picks ccid, 3 always vvid, 1 prefers vvid and falls back to ccid when
        // vvid is blank, and any other value prefers ccid and falls back to vvid.
        Integer videoSourceType = LocalModle.getVideoSourceType();
        String videoId = null;
        if (videoSourceType == 4) {
            videoId = ccid;
        } else if (videoSourceType == 3) {
            videoId = vvid;
        } else if (videoSourceType == 1) {
            if (isEmptyStr(vvid)) {
                videoId = ccid;
            } else {
                videoId = vvid;
            }
        } else {
            if (isEmptyStr(ccid)) {
                videoId = vvid;
            } else {
                videoId = ccid;
            }
        }
        return videoId;
    }

    public static int getFilteredVideoSourceType(String vvid, String ccid) {
        // Mirrors getFilteredVideoId branch by branch: 1 when ccid would be picked, 0 when vvid
        // would, so the two agree for the same inputs and setting.
        Integer videoSourceType = LocalModle.getVideoSourceType();
        if (videoSourceType == 4) {
            return 1;
        } else if (videoSourceType == 3) {
            return 0;
        } else if (videoSourceType == 1) {
            if (isEmptyStr(vvid)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (isEmptyStr(ccid)) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public static String FormatdNumber(String score) {
        if (isEmptyStr(score)) {
            return "0";
        }
        String p = null;
        // parseDouble runs first, so text that is not a number throws even if it ends in ".0";
        // DecimalFormat rounds half-even to one decimal, e.g. "12.34" gives "12.3" and "7" gives
        // "7.0".
        p= new DecimalFormat("0.0").format(Double.parseDouble(score));
        // Whole values drop their zero decimals from the original text: "12.0" and "12.00" both
        // give "12".
        if (score.endsWith(".0")) {
            return score.substring(0, score.length()-2);
        }
        if (score.endsWith(".00")) {
            return score.substring(0, score.length()-3);
        }
        return p;
    }
}
