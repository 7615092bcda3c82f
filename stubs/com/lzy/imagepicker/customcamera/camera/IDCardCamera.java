/* Stand-in for the ID-card camera of this ImagePicker fork (not served). The camera is a device; nothing here takes photos, so only the reading of a camera result is kept. */
package com.lzy.imagepicker.customcamera.camera;

import android.content.Intent;

public class IDCardCamera {
    public static final String IMAGE_PATH = "image_path";

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
