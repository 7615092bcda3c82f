/* Stand-in for the Polyv VOD SDK's Video (not served by any registry): video info from the Polyv service, which is not reachable here, so loading always yields null. */
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.vo.listener.PolyvVideoVOLoadedListener;

public class Video {
    private final boolean mp3Source;
    private final long[] fileSizes;

    public Video(boolean mp3Source, long[] fileSizes) {
        this.mp3Source = mp3Source;
        this.fileSizes = fileSizes;
    }

    /** Asks the video service for the info of vid; it answers null (on the main thread) since there is no service. */
    public static void loadVideo(final String vid, final PolyvVideoVOLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onloaded(null);
            }
        });
    }

    public boolean isMp3Source() {
        return mp3Source;
    }

    /** Size in bytes of the file for bitrate (1-based), 0 if the video has no such bitrate. */
    public long getFileSizeMatchVideoType(int bitRate) {
        return bitRate >= 1 && bitRate <= fileSizes.length ? fileSizes[bitRate - 1] : 0;
    }
}
