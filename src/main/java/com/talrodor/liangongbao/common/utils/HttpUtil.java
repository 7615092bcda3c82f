/*
 * Declares an empty utility class with no members.
 */
package com.talrodor.liangongbao.common.utils;

public class HttpUtil {
}
