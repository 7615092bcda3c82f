/*
 * Loads a bitmap from the app's bundled assets. fileName is opened through the AssetManager and
 * decoded by BitmapFactory, and the stream is closed before returning.
 */
package com.talrodor.liangongbao.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {
    public static Bitmap getBitMapFromAssets(Context context, String fileName) {
        AssetManager am = context.getResources().getAssets();
        InputStream is = null;
        Bitmap image = null;
        try {
            is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the asset cannot be opened or its content is not an image that can be decoded.
        return image;
    }

}
