/*
 * Static wrappers over SharedPreferences. Most methods read and write one shared file through the
 * application context App.mContext. The boolean pair takes the caller's Context instead. The
 * "Single" methods keep one value per file, under the fixed key "value". Writes use apply and
 * return before the data reaches disk, except putBoolean, which uses commit. Missing keys give
 * null for strings and -1 for ints.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrodor.liangongbao.App;

/**
 * 描述：	shared preferences数据存储工具类
 */

public class SharedPreferencesUtil {

    /**
     * The file name is shared by every "Common" method and the boolean pair, so their keys must
     * not collide.
     */
    public static final  String COMMON_FILE_NAME = "hxak_lgb";

    public static void saveCommonString(String key, String value) {
        App.mContext.getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static String getCommonString(String key) {
        return App.mContext.getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    public static void saveCommonInt(String key, int value) {
        App.mContext.getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putInt(key, value).apply();
    }

    /**
     * -1 comes back both for a missing key and for a stored -1, so callers cannot tell these
     * apart.
     */
    public static int getCommonInt(String key) {
        return App.mContext.getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE)
                .getInt(key, -1);
    }

    /**
     * Putting null for a key in an Editor removes that key.
     */
    public static void deleteCommonString(String key) {
        App.mContext.getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, null).apply();
    }

    public static Boolean getBoolean(Context mContext, String strKey, Boolean strDefault) {
        // Mode 0 is the same as Context.MODE_PRIVATE.
        SharedPreferences settings = mContext.getSharedPreferences(COMMON_FILE_NAME, 0);
        return settings.getBoolean(strKey, strDefault);
    }

    public static void putBoolean(Context mContext, String strKey, Boolean strData) {
        SharedPreferences settings = mContext.getSharedPreferences(COMMON_FILE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(strKey, strData);
        // commit blocks until the write finishes. Its boolean result is not checked here.
        editor.commit();
    }


    /**
     * Each filename is a separate preferences file holding only the key "value".
     */
    public static void saveSingleString(String filename, String value) {
        App.mContext.getSharedPreferences(filename, Context.MODE_PRIVATE)
                .edit().putString("value", value).apply();
    }

    public static String getSingleString(String filename) {
        return App.mContext.getSharedPreferences(filename, Context.MODE_PRIVATE)
                .getString("value", null);
    }

    /**
     * Clearing the editor empties that whole file, not just the "value" key.
     */
    public static void deleteSingleString(String filename) {
        App.mContext.getSharedPreferences(filename, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

}
