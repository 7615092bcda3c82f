/* Stand-in for the CC download SDK's DownloadConfig (not served by any registry): what to download. */
package com.bokecc.sdk.mobile.download;

public class DownloadConfig {
    final String userId, apiKey, videoId, verificationCode, fileName;
    final int definition;

    /** The trailing arguments (mode, custom ids and flags) select options that this stand-in does not offer. */
    public DownloadConfig(String userId, String apiKey, String videoId, String verificationCode, String fileName,
                          int definition, int downloadMode, String customId, int customType, String customInfo,
                          boolean customFlag) {
        this.userId = userId;
        this.apiKey = apiKey;
        this.videoId = videoId;
        this.verificationCode = verificationCode;
        this.fileName = fileName;
        this.definition = definition;
    }
}
