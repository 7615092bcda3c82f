/* Stand-in for the Polyv live SDK's PLVLiveLoginResult (not served by any registry): what a live login reports. */
package com.plv.livescenes.feature.login;

import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVLiveLoginResult {
    private final PLVLiveChannelType channelType;
    private final String langType;

    public PLVLiveLoginResult(PLVLiveChannelType channelType, String langType) {
        this.channelType = channelType;
        this.langType = langType;
    }

    public PLVLiveChannelType getChannelTypeNew() {
        return channelType;
    }

    public String getLangType() {
        return langType;
    }
}
