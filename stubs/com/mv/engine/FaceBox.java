/* Stand-in for the face detection engine's FaceBox (not served by any registry; a device): one detected face box in image coordinates. */
package com.mv.engine;

public class FaceBox {
    public final int left, top, right, bottom;
    public final float confidence;

    public FaceBox(int left, int top, int right, int bottom, float confidence) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom; this.confidence = confidence;
    }
}
