/* Stand-in for the Polyv live SDK's IPLVSceneLoginManager (not served by any registry). */
package com.plv.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String errorMessage, Throwable throwable);
    }

    void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                      OnLoginListener<PLVLiveLoginResult> listener);

    void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String vid,
                          OnLoginListener<PLVPlaybackLoginResult> listener);
}
