/* Stand-in for the Polyv VOD SDK's IPolyvDownloaderProgressListener2 (not served by any registry). */
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public interface IPolyvDownloaderProgressListener2 {
    void onDownload(long current, long total);

    void onDownloadSuccess(int bitRate);

    void onDownloadFail(PolyvDownloaderErrorReason reason);
}
