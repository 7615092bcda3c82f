/*
 * Supports taking and uploading photos with two independent static steps. getUri makes a Uri for a
 * named file in a "1lgb" folder at the root of external storage, creating the folder when needed.
 * saveBitmapToFile shrinks an existing image with Compressor into a folder under the public
 * Pictures directory. It returns the new path, or an empty string on failure.
 */
package com.talrodor.liangongbao.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.talrodor.liangongbao.R;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class TakePhotoUtils {
    /**
     * 获取uri
     *
     * @param activity
     * @param phtotName
     * @return
     */
    public static Uri getUri(Activity activity, String phtotName, Context context) {
        // For example, phtotName "a.jpg" maps to the file 1lgb/a.jpg under the external storage
        // root.
        File file = new File(Environment.getExternalStorageDirectory(), "/1lgb/" + phtotName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = null;
        // From API 24, a FileProvider content Uri is needed for other apps to write the file.
        // Older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(activity, context.getString(R.string.lgb_take_img), file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * 压缩图片文件
     */
    public static String saveBitmapToFile(Context mContext, File file) {
        File newFile = null;
        try {
            // The image is limited to at most 640 by 480 and saved as JPEG at quality 75.
            newFile = new Compressor(mContext)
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
            newFile = null;
        }
        if (newFile != null) {
            // The size is shown in whole kilobytes, so 153600 bytes logs as 150kb.
            LogUtils.e("PostDataUtils", "压缩好的file 大小--》" + newFile.length() / 1024 + "kb");
            LogUtils.e("PostDataUtils", "压缩路径：" + newFile.getAbsolutePath());
            return newFile.getAbsolutePath();
        }

        LogUtils.e("PostDataUtils", "压缩路径：空");
        // Failure is signalled by an empty string rather than null, so callers must test for "".
        return "";

    }
}
