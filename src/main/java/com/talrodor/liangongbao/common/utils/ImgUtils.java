/*
 * Converts images between base64 text, files, bitmaps and views, and saves pictures to an "lgb"
 * folder under external storage. The two gallery-saving paths share one sequence. They encode the
 * bitmap in memory, write it under a millisecond-timestamp file name, broadcast a media scan so
 * the gallery picks the file up, and show a toast. downImageView first asks for storage permission
 * and downloads through Glide before that sequence. Most failures show up as printed stack traces,
 * toasts, or a false or null return rather than exceptions.
 */
package com.talrodor.liangongbao.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImgUtils {

    //将base64字符解码保存文件
    public static boolean base64ToFile(String base64Code,String targetPath){
        // Input that is not valid base64 makes Base64.decode throw IllegalArgumentException, which
        // escapes this method; only file errors return false.
        byte[] buffer =  Base64.decode(base64Code, Base64.NO_WRAP);
        for (int i = 0; i < buffer.length; ++i)
        {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }
        FileOutputStream out = null;
        try {
            // Creates or truncates the file at targetPath; a missing parent directory raises
            // FileNotFoundException, and the method then returns false.
            out = new FileOutputStream(targetPath);
            out.write(buffer);
            out.flush();
            out.close();
        }catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after the whole buffer was written and flushed.
        return true;
    }



    public static String imageToBase64(String path)
    {
        // A null or empty path returns null; the result also stays null when the file cannot be
        // opened or read, since the exception is only printed.
        if (TextUtils.isEmpty(path))
        {
            return null;
        }
        InputStream inputStream = null;
        byte[] data = null;
        String result = null;
        try
        {
            inputStream = new FileInputStream(path);
            data = new byte[inputStream.available()];
            inputStream.read(data);
            // NO_WRAP gives a single line with no line breaks, the same flag base64ToFile decodes
            // with.
            result = Base64.encodeToString(data, Base64.NO_WRAP);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * 将bitmap保存到sd卡中
     *
     * @param bitmap
     */
    public static void downImage2Bitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Saves only when external storage is mounted; otherwise it shows a toast through the
        // application context and writes nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 has no effect; the whole encoded image is
            // held in memory before any file is opened.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] buffer = baos.toByteArray();
            FileOutputStream fos = null;
            try {
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lgb";
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Names the file after the current millisecond; if a file with that name already
                // exists, nothing is written and no toast is shown.
                String fileName = savePath + File.separator + System.currentTimeMillis() + ".png";
                File file1 = new File(fileName);

                if (!file1.exists()) {
                    fos = new FileOutputStream(fileName);
                    fos.write(buffer);

                    //更新相册
                    Uri uri = Uri.fromFile(new File(fileName));
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    // The media-scanner broadcast makes the new file show up in the gallery.
                    context.sendBroadcast(intent);
                    ToastUtils.show("已保存到相册");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            } finally {
                // Closes both streams whether or not the write succeeded; errors on close are only
                // printed.
                try {
                    if (fos != null) {
                        fos.close();
                    }

                    baos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(App.mContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * 下载图片到本地
     */
    public static void downImageView(String imgUrl, Context context) {
        // The context must be an Activity or the cast throws ClassCastException. Only the success
        // callback downloads and saves; the failure callback just shows a toast.
        ApplyPermissions.getLocationPosition((Activity) context, new ApplyPermissions.GetPermissionStatus() {

            @Override
            public void getSuccessPermission() {

                // Loading with the application context ties the request to the application rather
                // than to the passed activity's lifecycle.
                Glide.with(App.mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Encodes as JPEG at quality 100 before checking storage. Unlike
                            // downImage2Bitmap, the file is written without checking whether the
                            // name already exists.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] buffer = baos.toByteArray();

                            if (Environment.getExternalStorageState().equals(
                                    Environment.MEDIA_MOUNTED)) {
                                FileOutputStream fos = null;
                                try {
                                    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lgb";
                                    File file = new File(savePath);
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }

                                    String fileName = savePath + "/" + System.currentTimeMillis() + ".jpg";

                                    fos = new FileOutputStream(fileName);
                                    fos.write(buffer);

                                    //更新相册
                                    Uri uri = Uri.fromFile(new File(fileName));
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                    context.sendBroadcast(intent);
                                    ToastUtils.show("已保存到相册");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.show("保存失败");
                                } finally {
                                    try {
                                        if (fos != null) {
                                            fos.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                Toast.makeText(App.mContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Catches any other exception from encoding or writing and only prints
                            // it, so the user sees no toast in that case.
                            e.printStackTrace();
                        }

                    }
                });

            }

            @Override
            public void getFailPermission() {
                Toast.makeText(App.mContext, "请开启存储权限！", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * view转bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            throw new RuntimeException("view 不能为空");
        }
        // An UNSPECIFIED spec with size 0 lets the view measure at its own wanted size regardless
        // of any parent; the same spec is used for width and height.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, w);
        // Lays the view out at the origin with its measured size so that draw has bounds. A view
        // that measures to zero width or height makes createBitmap throw IllegalArgumentException.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null when the asset cannot be opened or decoded.
     */
    public static Bitmap getBitMapFromAssets(Context context, String fileName) {
        // Try-with-resources closes the asset stream; decodeStream returns null for data that is
        // not a decodable image.
        try (InputStream is = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG to dir/fileName; false when it cannot be written.
     */
    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The mkdirs result is not checked; if the folder cannot be created, opening the
            // stream throws and the method returns false.
            folder.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(new File(folder, fileName))) {
            // Returns compress's own result, so a failed encoding also gives false;
            // try-with-resources closes the stream afterwards.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Draws a view that is already laid out, at its current size, on a white background.
     */
    public static Bitmap createViewBitmap(View view) {
        // Uses the view's current width and height, so the view must already be laid out; a zero
        // size makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first so that transparent parts of the view come out white in the
        // bitmap.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

}
