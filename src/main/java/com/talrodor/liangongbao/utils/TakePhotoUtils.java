/*
 * Supplies a Uri for a relative path under the external-storage folder 1lgb. Also shrinks an image
 * file into a JPEG under the public Pictures directory and returns its path, or an empty string
 * when compression fails.
 */
package com.talrodor.liangongbao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class TakePhotoUtils {
    // 拍照获取图片文件
    public static Uri getUri(Activity context, String path) {
        File tempFile = new File(Environment.getExternalStorageDirectory(), "/1lgb/" + path);
        // Creates any missing parent folders so the file can be written through the Uri later. The
        // file itself is not created here.
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context, "lgb_take_img", tempFile);
        } else {
            imageUri = Uri.fromFile(tempFile);
        }
        return imageUri;
    }

    public static String saveBitmapToFile(Context context, File file) {
        File compressedImageFile = null;
        try {
            // Scales the image to fit within 640x480 and re-encodes it as JPEG at quality 75.
            compressedImageFile = new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/1lgb/" + "/1photo_images")
                    .setQuality(75)
                    .compressToFile(file);
        } catch (IOException e) {
            LogUtils.e("PostDataUtils", "IOException" + e.getMessage().toString());
            e.printStackTrace();
        }
        // Stays empty when compression threw, which is the only failure signal callers receive.
        String photoPath = "";
        if (compressedImageFile != null) {
            // Integer division truncates, so 1500 bytes logs as 1kb.
            long kSize = compressedImageFile.length() / 1024; // 获取文件大小值
            LogUtils.e("PostDataUtils", "压缩好的file 大小--》" + kSize + "kb");
            photoPath = compressedImageFile.getAbsolutePath();
            LogUtils.e("PostDataUtils", "压缩路径：" + photoPath);
        } else {
            LogUtils.e("PostDataUtils", "压缩路径：" + "空");
        }
        return photoPath;
    }
}
