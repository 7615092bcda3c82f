package com.talrodor.liangongbao.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talrodor.liangongbao.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoCompress {
    private static final int MAX_SIDE = 1280;

    /**
     * Scales a photo down to at most 1280 px on its longer side and writes it as JPEG into the
     * cache; returns the new file's path, or the original path when it cannot be read or written.
     */
    public static String compressImage2(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(App.mContext.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
