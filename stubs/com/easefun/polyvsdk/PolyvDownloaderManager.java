/* Stand-in for the Polyv VOD SDK's PolyvDownloaderManager (not served by any registry): one downloader per vid and bitrate. */
package com.easefun.polyvsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new LinkedHashMap<>();

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitRate) {
        String key = vid + "_" + bitRate;
        PolyvDownloader downloader = DOWNLOADERS.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitRate);
            DOWNLOADERS.put(key, downloader);
        }
        return downloader;
    }

    /** Removes the task from the manager and returns it, or null if there was none. */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitRate) {
        PolyvDownloader downloader = DOWNLOADERS.remove(vid + "_" + bitRate);
        if (downloader != null) {
            downloader.stop();
        }
        return downloader;
    }

    public static synchronized void stopAll() {
        for (PolyvDownloader downloader : DOWNLOADERS.values()) {
            downloader.stop();
        }
    }
}
