/*
 * Picks a camera size by testing each candidate against the pixel size of the display the preview
 * view is shown on.
 */
package com.talrodor.liangongbao.common.realname.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.View;

import java.util.List;

public class CameraUtils {
    //判断图片大小 返回 需要的 size
    public static Camera.Size getSupportSize(View previewView, int wdith, int height, List<Camera.Size> sizes) {
        // getDisplay returns null while the view is not attached to a window, so this needs an
        // attached view.
        Display display = previewView.getDisplay();
        Point point = new Point();
        display.getSize(point);
        for (Camera.Size size : sizes) {
            // Width is checked against the display's y and height against its x, so on a 1080x1920
            // display a 1920x1080 size passes.
            if (size.width <= point.y && size.height <= point.x) {
                return size;
            }
        }
        // When no size fits, the first entry is returned; an empty list throws
        // IndexOutOfBoundsException.
        return sizes.get(0);
    }
}
