/* Stand-in for JVerification's LoginSettings (sign-in service, not served by any registry): options of loginAuth. */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish;
    private int timeout;

    public void setAutoFinish(boolean autoFinish) { this.autoFinish = autoFinish; }

    public void setTimeout(int timeout) { this.timeout = timeout; }
}
