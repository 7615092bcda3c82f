/*
 * Streams an HTTP response body into a file through one shared OkHttp client, reporting progress,
 * success or failure to a caller-supplied listener. Any failure deletes the partly written file
 * before it is reported.
 */
package com.talrodor.liangongbao.common.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file in the background; the listener is called on the download thread.
 */
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** progress in percent */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static DownloadUtil get() {
        return instance;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        // enqueue returns at once. Both callbacks run later on OkHttp's own threads.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Reached when the request itself fails, before any file has been opened.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File dir = new File(saveDir);
                // Creates any missing parent folders. A folder that already exists is fine.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // The output file is created or truncated here, before the status check. All three
                // resources close in reverse order when the block ends.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // A non-2xx status is routed into the catch below, so the empty file is
                    // removed.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // contentLength is -1 when the server gives no length. In that case no
                    // progress is reported, only the final result.
                    long total = r.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        sum += n;
                        if (total > 0) {
                            // Multiplies before dividing in long arithmetic, so 4096 bytes of
                            // 10000 gives 40, with integer division truncating the remainder.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                } catch (Exception e) {
                    // Removes the partial file so a failed download leaves nothing behind.
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // Called only after the streams have closed, so the file is complete when the
                // listener sees it.
                listener.onDownloadSuccess(file);
            }
        });
    }
}
