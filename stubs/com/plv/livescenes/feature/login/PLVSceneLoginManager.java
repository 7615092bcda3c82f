/* Stand-in for the Polyv live SDK's PLVSceneLoginManager (not served by any registry): there is no live service here, so every login fails, on the main thread. */
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    private static final String NO_SERVICE = "登录失败：没有可用的直播服务";

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        fail(listener, "channel " + channelId);
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                                 OnLoginListener<PLVPlaybackLoginResult> listener) {
        fail(listener, "channel " + channelId + ", vid " + vid);
    }

    private void fail(final OnLoginListener<?> listener, final String what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(NO_SERVICE, new IOException("no live service to log in to (" + what + ")"));
            }
        });
    }
}
