/* Stand-in for the CC VOD demo's ConfigUtil (not served by any registry): switches for optional player features. */
package com.bokecc.vod;

public class ConfigUtil {
    public static boolean SHOW_SMALL_WINDOW = true;
    public static boolean SHOW_CREATE_GIF = true;
    public static boolean SHOW_SELECT_VIDEO = true;
    public static boolean SHOW_NEXT_VIDEO = true;
    public static boolean SHOW_LANDSCAPE_DAN_MU_LAYOUT = true;
    public static boolean SHOW_DOWNLOAD = true;
    public static boolean SHOW_CHECK_NETWORK = true;
    public static boolean SHOW_DYNAMIC_VIDEO = true;
    public static boolean SHOW_PROJECTION = true;
}
