/* Stand-in for ShareSDK's entry point (a share service; not served by any registry). */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
