/* Stand-in for the Baidu face liveness ui module's IntentUtils (not served by any registry): hands the chosen Base64 image from one screen to the next. */
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() { return INSTANCE; }

    public void setBitmap(String base64) { bitmap = base64; }

    public String getBitmap() { return bitmap; }
}
