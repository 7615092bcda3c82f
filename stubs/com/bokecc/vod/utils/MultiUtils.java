/* Stand-in for the CC VOD demo's MultiUtils (not served by any registry). */
package com.bokecc.vod.utils;

public class MultiUtils {
    /** The play verification code; none is configured, so it is empty. */
    public static String getVerificationCode() {
        return "";
    }
}
