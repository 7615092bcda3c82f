/* Stand-in for the CC download SDK's DownloadOperator (not served by any registry): handle of one download task. */
package com.bokecc.sdk.mobile.download;

public class DownloadOperator {
    private final VodDownloadBean bean;
    final DownloadConfig config;

    DownloadOperator(DownloadConfig config) {
        this.config = config;
        bean = new VodDownloadBean(config.videoId);
    }

    public VodDownloadBean getVodDownloadBean() {
        return bean;
    }
}
