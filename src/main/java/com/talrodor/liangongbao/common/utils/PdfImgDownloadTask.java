/*
 * Downloads the URL on a fresh background thread and writes it to the public Download folder under
 * the name given to the constructor. The outcome is reported as a toast on the UI thread. Pictures
 * are also announced to the media scanner, and PDFs are not.
 */
package com.talrodor.liangongbao.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a certificate or handout (PDF or image) under the public Download folder once storage
 * access is granted.
 */
public class PdfImgDownloadTask {
    private final Activity activity;
    private final String fileName;

    public PdfImgDownloadTask(Activity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    public void successPermission(String url, boolean isPdf) {
        // Shows the toast on the calling thread, so this method must be called from the main
        // thread.
        ToastUtils.show("开始下载");
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, fileName);
            // execute blocks, which is why this runs on its own thread. try-with-resources closes
            // the response on every path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // A failed status or missing body is routed into the catch below, so the user
                    // sees the failure toast.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // The folder is created only after a successful response, just before the file is
                // written.
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                if (!isPdf) {
                    // lets the gallery list the saved picture
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                // The worker thread cannot show a toast directly, so the toast is posted to the UI
                // thread.
                activity.runOnUiThread(() -> ToastUtils.show("已保存到 Download/" + fileName));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> ToastUtils.show("下载失败"));
            }
        }).start();
    }
}
