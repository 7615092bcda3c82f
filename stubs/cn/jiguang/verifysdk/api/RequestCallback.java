/* Stand-in for JVerification's init callback (sign-in service, not served by any registry). */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
