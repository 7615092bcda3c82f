/* Stand-in for the Polyv VOD SDK's PolyvVideoUtil (not served by any registry): offline-copy lookups. The stand-in downloader never stores a file, so there is never an offline copy. */
package com.easefun.polyvsdk.video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PolyvVideoUtil {
    public static class LocalVideo {
        public boolean hasLocalVideo() {
            return false;
        }
    }

    public static LocalVideo validateLocalVideo(String vid) {
        return new LocalVideo();
    }

    public static LocalVideo validateLocalVideo(String vid, int bitRate) {
        return new LocalVideo();
    }

    /** MP3 copies of vid at any bitrate. */
    public static List<File> validateMP3Audio(String vid) {
        return new ArrayList<>();
    }

    /** The MP3 copy of vid at bitRate, or null. */
    public static File validateMP3Audio(String vid, int bitRate) {
        return null;
    }
}
