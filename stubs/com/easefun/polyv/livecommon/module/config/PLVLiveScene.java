/* Stand-in for the Polyv live SDK's PLVLiveScene (not served by any registry). */
package com.easefun.polyv.livecommon.module.config;

import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVLiveScene {
    /** The cloud-class scene takes every channel type. */
    public static boolean isCloudClassSceneSupportType(PLVLiveChannelType type) {
        return type != null;
    }
}
