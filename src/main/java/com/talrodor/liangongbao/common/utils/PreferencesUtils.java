/*
 * Stores and reads small values in Android SharedPreferences, and each method opens the named file
 * and does one read or one write. Most methods use the file named by UPDATETIME, while the Save
 * methods and the splash pair use the file named by SP_LONG_NAME. Because both clear methods clear
 * only the UPDATETIME file, the values in the SP_LONG_NAME file survive them. Every method first
 * checks for a null Context: writers then do nothing and readers return a fixed fallback. Writes
 * go through apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存数据
 */
public class PreferencesUtils {

    //这里建议所有的Name都放到Const里
    private static final String SP_NAME = "lock";
    private static final String SP_TASKID = "abc_back";
    /**
     * The second preferences file, used by the Save and splash methods; neither clearSp nor
     * clearLongSp empties it.
     */
    private static final String SP_LONG_NAME = "long_name";
    /**
     * The preferences file behind most methods here. All of them share one key space, so reading a
     * key with a different type than it was written with throws ClassCastException.
     */
    private static final String UPDATETIME = "lgbsfshare";


    /**
     * Writes to the same UPDATETIME file as putBooleanSp, so the two are interchangeable for a
     * given key.
     */
    public static void putBooleanTo(Context mContext, String key, boolean value) {
        if (mContext == null) {
            return;
        }
        android.content.SharedPreferences.Editor mySharePreferences_edit = mContext
                .getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        mySharePreferences_edit.putBoolean(key,
                value);
        mySharePreferences_edit.apply();

    }

    /**
     * A null Context returns false rather than defValue; otherwise a missing key yields defValue.
     */
    public static boolean getBooleanFrom(Context mContext, String key, boolean defValue) {
        boolean value = false;
        if (mContext != null) {
            SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                    UPDATETIME, mContext.MODE_PRIVATE);
            value = mySharePreferences.getBoolean(key, defValue);
        }
        return value;
    }


    /**
     * 本地存入SharedPreferences
     *
     * @param spName sp的对应名字
     * @param xyz    sp的对应值
     *               比如putString(Name,"获取的值");
     */
    public static void putStringSp(Context mContext, String spName, String xyz) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        etString.putString(spName, xyz);
        etString.apply();
    }


    /**
     * A missing key and a null Context both give an empty string, so a caller cannot tell an unset
     * key from one stored as empty.
     */
    public static String getStringSp(Context mContext, String spName) {
        if (mContext == null) {
            return "";
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences.getString(spName, "");
    }

    /**
     * description : 删除本地保存的数据
     *
     * @param spName sp的对应名字
     */
    public static void removeSp(Context mContext, String spName) {
        // Removes only this key; removing a key that is absent has no effect.
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        etString.remove(spName);
        etString.apply();
    }

    /**
     * description : 清空本地保存的数据
     */
    public static void clearSp(Context mContext) {
        // Clears every key in the UPDATETIME file, which also wipes values set through
        // putBooleanTo, putIntSp, putLongSp and putBooleanSp.
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        etString.clear();
        etString.apply();
    }

    /**
     * 本地存入Int数据
     *
     * @param spName sp的对应名字
     * @param xyz    sp的对应值
     */
    public static void putIntSp(Context mContext, String spName, int xyz) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        etString.putInt(spName, xyz);
        etString.apply();
    }

    /**
     * A missing key gives 0; use the overload below when 0 can be a real stored value.
     */
    public static int getIntSp(Context mContext, String spName) {
        if (mContext == null) {
            return 0;
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences.getInt(spName, 0);
    }

    /**
     * Unlike getBooleanFrom, this returns the caller's defValue when the Context is null.
     */
    public static int getIntSp(Context mContext, String spName, int defValue) {
        if (mContext == null) {
            return defValue;
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences.getInt(spName, defValue);
    }

    /**
     * 本地存入Long数据
     *
     * @param spName sp的对应名字
     * @param time   sp的对应值
     */
    public static void putLongSp(Context mContext, String spName, long time) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        etString.putLong(spName, time);
        etString.apply();
    }

    /**
     * A missing key gives 0L.
     */
    public static long getLongSp(Context mContext, String spName) {
        if (mContext == null) {
            return 0L;
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences.getLong(spName, 0L);
    }

    /**
     * 清空本地保存的数据（spName 未使用）
     *
     * @param spName
     */
    public static void clearLongSp(Context mContext, String spName) {
        // Has the same effect as clearSp: the whole UPDATETIME file is emptied.
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor mySharePreferences_edit = mContext
                .getSharedPreferences(UPDATETIME, mContext.MODE_PRIVATE).edit();
        mySharePreferences_edit.clear();
        mySharePreferences_edit.apply();

    }

    /**
     * 本地存入Boolean数据
     *
     * @param spName sp的对应名字
     * @param xyz    sp的对应值，比如 :putBoolean(Name,true);fasle
     */
    public static void putBooleanSp(Context mContext, String spName, boolean xyz) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(UPDATETIME,
                mContext.MODE_PRIVATE).edit();
        etString.putBoolean(spName, xyz);
        etString.apply();
    }

    public static boolean getBooleanSp(Context mContext, String spName) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences mySharePreferences_edit = mContext.getSharedPreferences(
                UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences_edit.getBoolean(spName, false);
    }

    /**
     * The mirror of getBooleanSp, with true as the fallback both for a null Context and for a
     * missing key.
     */
    public static boolean getUnBooleanSp(Context mContext, String spName) {
        if (mContext == null) {
            return true;
        }
        SharedPreferences mySharePreferences_edit = mContext.getSharedPreferences(
                UPDATETIME, mContext.MODE_PRIVATE);
        return mySharePreferences_edit.getBoolean(spName, true);
    }

    /**
     * Works like putStringSp but writes to the SP_LONG_NAME file, so the value survives clearSp
     * and clearLongSp.
     */
    public static void putSaveStringSp(Context mContext, String spName, String xyz) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(SP_LONG_NAME, mContext.MODE_PRIVATE).edit();
        etString.putString(spName, xyz);
        etString.apply();
    }

    public static String getSaveStringSp(Context mContext, String spName) {
        if (mContext == null) {
            return "";
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(SP_LONG_NAME, mContext.MODE_PRIVATE);
        return mySharePreferences.getString(spName, "");
    }

    /**
     * 永久保存的Int数据
     *
     * @param spName
     * @param num
     */
    public static void putSaveIntSp(Context mContext, String spName, int num) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor etString = mContext.getSharedPreferences(SP_LONG_NAME, mContext.MODE_PRIVATE).edit();
        etString.putInt(spName, num);
        etString.apply();
    }

    public static int getSaveIntSp(Context mContext, String spName) {
        if (mContext == null) {
            return 0;
        }
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(SP_LONG_NAME, mContext.MODE_PRIVATE);
        return mySharePreferences.getInt(spName, 0);
    }

    /**
     * Stores false under spName in SP_LONG_NAME, which turns getSplashFirst from true to false for
     * that key.
     */
    public static void putSplashFirst(Context mContext, String spName) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor mySharePreferences_edit = mContext.getSharedPreferences(
                SP_LONG_NAME, mContext.MODE_PRIVATE).edit();
        mySharePreferences_edit.putBoolean(spName, false);
        mySharePreferences_edit.apply();
    }

    /**
     * A key that was never written reads as true, and after putSplashFirst it reads as false. A
     * null Context also returns false, the same result as a key already marked.
     */
    public static boolean getSplashFirst(Context mContext, String spName) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences mySharePreferences_edit = mContext.getSharedPreferences(
                SP_LONG_NAME, mContext.MODE_PRIVATE);
        return mySharePreferences_edit.getBoolean(spName, true);
    }


    /**
     * Stores true under spName in SP_LONG_NAME; getSaveBoolean reads it back.
     */
    public static void putSaveBoolean(Context mContext, String spName) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor mySharePreferences_edit = mContext.getSharedPreferences(
                SP_LONG_NAME, mContext.MODE_PRIVATE).edit();
        mySharePreferences_edit.putBoolean(spName, true);
        mySharePreferences_edit.apply();
    }

    /**
     * Returns false both for a null Context and for a key that was never set.
     */
    public static boolean getSaveBoolean(Context mContext, String spName) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences mySharePreferences_edit = mContext.getSharedPreferences(
                SP_LONG_NAME, mContext.MODE_PRIVATE);
        return mySharePreferences_edit.getBoolean(spName, false);
    }


}
