/* Stand-in for JVerification's VerifyListener (sign-in service, not served by any registry): result of loginAuth. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
