/* Stand-in for the Baidu face liveness SDK's IInitCallback (not served by any registry): result of FaceSDKManager.initialize. */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
