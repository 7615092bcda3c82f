/*
 * Checks whether a whole string matches fixed phone or ID-card number patterns. Each check returns
 * false for null instead of throwing.
 */
package com.talrodor.liangongbao.common.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /**
     * Fifteen digits: a first digit 1–9, seven digits, a two-digit month, a two-digit day and
     * three digits.
     */
    private static final Pattern ID_CARD15 = Pattern.compile("^[1-9]\\d{7}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}$");
    /**
     * Eighteen characters: six digits, a year starting 18, 19 or 20, then month, day and three
     * digits, ending in a digit or X in either case.
     */
    private static final Pattern ID_CARD18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}[\\dXx]$");

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isIDCard15(CharSequence input) {
        return input != null && ID_CARD15.matcher(input).matches();
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && ID_CARD18.matcher(input).matches();
    }
}
