package com.talrodor.liangongbao.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class StringUtilMy {

    /** Neither null nor empty. */
    public static boolean stringAvalable(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** "10.50" gives "10.5", "20.00" gives "20"; text that is no number comes back as it is. */
    public static String removeTrailingZeros(String number) {
        if (!stringAvalable(number)) {
            return number;
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
