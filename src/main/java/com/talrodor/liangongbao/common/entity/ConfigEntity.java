/*
 * Read-only holder of three strings. Nothing here assigns them, so they stay null unless a
 * deserializer such as Gson sets the fields.
 */
package com.talrodor.liangongbao.common.entity;

/** Live SDK account settings from live/config.do. */
public class ConfigEntity {
    private String appId;
    private String appSecret;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getUserId() {
        return userId;
    }
}
