/* Stand-in for the Polyv SDK's download database (not served by any registry): reads the records of PLVDownloadInfoManager. */
package com.easefun.polyvsdk.migrate;

import android.content.Context;

import java.util.List;

public class PLVDownloadMediaDataBase {
    public static class Dao {
        public List<PLVDownloadInfo> getDownloadInfoList() {
            return PLVDownloadInfoManager.instance.all();
        }

        public PLVDownloadInfo getDownloadMediaByVid(String vid) {
            return PLVDownloadInfoManager.instance.getDownloadInfoByVid(vid);
        }
    }

    private static final PLVDownloadMediaDataBase INSTANCE = new PLVDownloadMediaDataBase();
    private final Dao dao = new Dao();

    public static PLVDownloadMediaDataBase getInstance(Context context) {
        return INSTANCE;
    }

    public Dao plvDownloadMediaDao() {
        return dao;
    }
}
