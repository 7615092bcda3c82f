/*
 * Reads face-detection settings from a private preferences file named face_detect_config, choosing
 * the typed getter by the runtime class of the default value.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu.facedetectconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Face-detection settings in their own preferences file. getSharedPreference returns a value of
 * the default's type (String, Integer, Boolean, Float or Long).
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "face_detect_config";
    private final SharedPreferences mPreferences;

    public SharedPreferencesUtil(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultObject);
        }
        // Any other default, including null, reads as a String. For example, a Double default of
        // 1.5 becomes the string default "1.5". SharedPreferences throws ClassCastException when a
        // key holds a value of another type.
        return mPreferences.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
