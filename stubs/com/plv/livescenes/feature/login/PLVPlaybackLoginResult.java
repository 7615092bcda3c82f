/* Stand-in for the Polyv live SDK's PLVPlaybackLoginResult (not served by any registry): what a playback login reports. */
package com.plv.livescenes.feature.login;

import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVPlaybackLoginResult extends PLVLiveLoginResult {
    private final boolean vodAndListType;

    public PLVPlaybackLoginResult(PLVLiveChannelType channelType, String langType, boolean vodAndListType) {
        super(channelType, langType);
        this.vodAndListType = vodAndListType;
    }

    public boolean isVodAndListType() {
        return vodAndListType;
    }
}
