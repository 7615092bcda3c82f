/*
 * Reads and writes single keyed values in app preferences, picking the typed put or get from the
 * runtime type of the stored value or of the default. Both methods share one cached handle, so a
 * get sees what an earlier put committed under the same key and type.
 */
package com.talrodor.liangongbao.common.utils.sp;

import android.content.SharedPreferences;

import com.talrodor.liangongbao.App;

/**
 * Static helpers over one "userInfo" preferences file, opened lazily from App.mContext, which must
 * be set before the first call.
 */
public class SpUtils {
    private static final String USER_INFO = "userInfo";

    /**
     * Null until the first put or get, which opens the file and keeps it for every later call.
     */
    private static SharedPreferences sharedPreferences;

    //存入String，Integer，Boolean，Float，Long类型的数据
    public static void putUserInfo(String key, Object object) {
        if (sharedPreferences == null) {
            // Mode 0 is MODE_PRIVATE.
            sharedPreferences = App.mContext.getSharedPreferences(USER_INFO, 0);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 根据数据类型 保存相应类型数据
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long) object);
        } else if (object != null) {
            // Any other non-null type is stored as its toString text, so it reads back only with a
            // String default; a null object writes nothing but still commits.
            editor.putString(key, object.toString());
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    //获取String，Integer，Boolean，Float，Long类型的数据
    public static Object getUserInfo(String key, Object defaultObject) {
        if (sharedPreferences == null) {
            sharedPreferences = App.mContext.getSharedPreferences(USER_INFO, 0);
        }
        if (defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else {
            // A Long default is used as is; any other default, null included, reads the key as a
            // long with -1 as fallback, so a key stored under another type makes the preferences
            // throw ClassCastException.
            return sharedPreferences.getLong(key, defaultObject instanceof Long ? (Long) defaultObject : -1);
        }
    }
}
