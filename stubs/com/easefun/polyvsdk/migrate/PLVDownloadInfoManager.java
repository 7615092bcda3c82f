/* Stand-in for the Polyv SDK's PLVDownloadInfoManager (not served by any registry): the download records, kept in memory. The stand-in downloaders never finish a download, so none is added. */
package com.easefun.polyvsdk.migrate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PLVDownloadInfoManager {
    public static final PLVDownloadInfoManager instance = new PLVDownloadInfoManager();

    private final Map<String, PLVDownloadInfo> infos = new LinkedHashMap<>();

    public synchronized PLVDownloadInfo getDownloadInfoByVid(String vid) {
        return infos.get(vid);
    }

    public synchronized void updateDownloadInfo(PLVDownloadInfo info) {
        infos.put(info.getVid(), info);
    }

    synchronized List<PLVDownloadInfo> all() {
        return new ArrayList<>(infos.values());
    }
}
