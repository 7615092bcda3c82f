/* Stand-in for the Baidu face liveness SDK's FaceSDKManager (not served by any registry; a device): keeps the FaceConfig; with no camera or detection model here, initialize reports initFailure. */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final int ERROR_NO_ENGINE = -1;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() { return INSTANCE; }

    public FaceConfig getFaceConfig() { return faceConfig; }

    public void setFaceConfig(FaceConfig config) { faceConfig = config; }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(ERROR_NO_ENGINE, "face liveness engine not available on this device (no camera or detection model)");
    }

    public void release() { }
}
