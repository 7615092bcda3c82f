/* Stand-in for JVerification's JVerificationInterface (carrier one-tap login, a sign-in service not served by any registry): no carrier login here, so init fails, checkVerifyEnable is false and loginAuth reports a failure. */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "一键登录服务不可用";

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
    }

    public static boolean checkVerifyEnable(Context context) { return false; }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }
}
