/*
 * Gives callers a non-null string they can display or concatenate without a null check.
 */
package com.talrodor.liangongbao.utils;

import android.text.TextUtils;

public class StringNullableUtils {

    //传入一个String，返回对应的字符串，如果传过来的字符串是null或者""返回空字符串，否则返回原来的字符串
    public static String getNullableString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
