/* Stand-in for the CC VOD demo's application helper (not served by any registry): keeps the CC account and makes the download folder. */
package com.bokecc.vod;

import android.os.Environment;

import java.io.File;

public class HuoDeApplication {
    private static final HuoDeApplication INSTANCE = new HuoDeApplication();
    private String userId, apiKey;

    public static HuoDeApplication getInstance() {
        return INSTANCE;
    }

    public void initExternalStorage(String userId, String apiKey) {
        this.userId = userId;
        this.apiKey = apiKey;
        new File(Environment.getExternalStorageDirectory(), "Download/HuodeDownload").mkdirs();
    }
}
