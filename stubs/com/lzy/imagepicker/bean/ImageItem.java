/* Stand-in for ImagePicker 0.6.x's ImageItem (not served): one picked image, by file path (or, with isDrawable, a drawable id in path). */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public boolean isDrawable;
}
