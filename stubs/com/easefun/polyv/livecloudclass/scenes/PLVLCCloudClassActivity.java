/* Stand-in for the Polyv live SDK's cloud-class scene (not served by any registry): there is no live service here, so no live or playback scene can start. */
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.plv.livescenes.config.PLVLiveChannelType;
import com.plv.livescenes.playback.video.PLVPlaybackListType;

public class PLVLCCloudClassActivity extends Activity {
    private static final String NO_SERVICE = "无法进入直播间：没有可用的直播服务";

    public static PLVLaunchResult launchLive(Activity activity, String channelId, PLVLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar, String langType) {
        return PLVLaunchResult.error(NO_SERVICE);
    }

    public static PLVLaunchResult launchPlayback(Activity activity, String channelId, PLVLiveChannelType channelType,
                                                 String vid, String tempStoreFileId, String viewerId, String viewerName,
                                                 String viewerAvatar, PLVPlaybackListType listType, String langType) {
        return PLVLaunchResult.error(NO_SERVICE);
    }
}
