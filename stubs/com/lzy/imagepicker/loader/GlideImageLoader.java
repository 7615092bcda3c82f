/* Stand-in for the image loader handed to ImagePicker (not served). ImageGridActivity here opens the system picker, which draws its own thumbnails, so the loader has nothing to load. */
package com.lzy.imagepicker.loader;

public class GlideImageLoader {
}
