/* Stand-in for ImagePicker 0.6.x's CropImageView (not served): only its crop-frame shapes are used. */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
