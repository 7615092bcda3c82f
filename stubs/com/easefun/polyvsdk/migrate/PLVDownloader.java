/* Stand-in for the Polyv SDK's PLVDownloader (not served by any registry): download directory upkeep. */
package com.easefun.polyvsdk.migrate;

import java.io.File;

public class PLVDownloader {
    /** Removes empty leftover files (failed writes) from dir. */
    public static void refreshDownloadDirList(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile() && f.length() == 0) {
                f.delete();
            }
        }
    }
}
