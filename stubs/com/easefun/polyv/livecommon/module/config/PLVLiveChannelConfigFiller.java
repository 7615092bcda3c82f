/* Stand-in for the Polyv live SDK's PLVLiveChannelConfigFiller (not served by any registry): keeps the live account. */
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfigFiller {
    private static String userId, appId, appSecret;

    public static void setupAccount(String userId, String appId, String appSecret) {
        PLVLiveChannelConfigFiller.userId = userId;
        PLVLiveChannelConfigFiller.appId = appId;
        PLVLiveChannelConfigFiller.appSecret = appSecret;
    }
}
