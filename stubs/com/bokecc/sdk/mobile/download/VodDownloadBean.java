/* Stand-in for the CC download SDK's VodDownloadBean (not served by any registry): state of one download task. */
package com.bokecc.sdk.mobile.download;

public class VodDownloadBean {
    public static final int WAIT = 100;
    public static final int DOWNLOADING = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;
    public static final int ERROR = 500;

    private final String videoId;
    int status = WAIT;
    long start, end;
    String errorMessage;

    VodDownloadBean(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getStatus() {
        return status;
    }

    /** Bytes downloaded so far. */
    public long getStart() {
        return start;
    }

    /** Total bytes, 0 while unknown. */
    public long getEnd() {
        return end;
    }
}
