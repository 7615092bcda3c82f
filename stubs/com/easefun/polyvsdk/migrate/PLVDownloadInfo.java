/* Stand-in for the Polyv SDK's PLVDownloadInfo (not served by any registry): the record of one downloaded video. */
package com.easefun.polyvsdk.migrate;

public class PLVDownloadInfo {
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_FINISH = 2;

    private final String vid;
    private final String videoPath;
    private final int status;
    private int version;

    public PLVDownloadInfo(String vid, String videoPath, int status, int version) {
        this.vid = vid;
        this.videoPath = videoPath;
        this.status = status;
        this.version = version;
    }

    public String getVid() {
        return vid;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVideoInfo() {
        return "vid=" + vid + ", path=" + videoPath + ", status=" + status + ", version=" + version;
    }
}
