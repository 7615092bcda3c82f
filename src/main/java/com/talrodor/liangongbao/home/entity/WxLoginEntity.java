/*
 * Serializable holder of three strings: unionId, uidtok and linkUrl.
 */
package com.talrodor.liangongbao.home.entity;

import java.io.Serializable;

public class WxLoginEntity implements Serializable {

    public String unionId;
    public String uidtok;
    public String linkUrl;
}
