/* Stand-in for the Polyv VOD SDK's PolyvDownloader (not served by any registry): a download needs the Polyv video service, which is not reachable here, so start() reports failure. */
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;

import java.io.IOException;

public class PolyvDownloader {
    private final String vid;
    private final int bitRate;
    private IPolyvDownloaderProgressListener2 listener;
    private boolean downloading;
    private int attempt;

    PolyvDownloader(String vid, int bitRate) {
        this.vid = vid;
        this.bitRate = bitRate;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        this.listener = listener;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Starts the download; the failure is reported on the main thread, unless stop() or delete() came first. */
    public void start(Context context) {
        downloading = true;
        final int current = ++attempt;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!downloading || current != attempt) {
                    return;
                }
                downloading = false;
                if (listener != null) {
                    listener.onDownloadFail(new PolyvDownloaderErrorReason(PolyvDownloaderErrorReason.ErrorType.VIDEO_INFO_LOAD_FAILED,
                            new IOException("视频信息加载失败（vid " + vid + "，码率 " + bitRate + "）：无法连接点播服务")));
                }
            }
        });
    }

    public void stop() {
        downloading = false;
    }

    /** Stops the task; no file was ever written, so nothing is left on disk. */
    public void delete() {
        stop();
        listener = null;
    }

    /** Deletes the task of this video and bit rate; as with delete(), there is no file to remove. */
    public void deleteVideo(String vid, int bitRate) {
        delete();
    }
}
