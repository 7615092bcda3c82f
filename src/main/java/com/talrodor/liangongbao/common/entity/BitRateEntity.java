/*
 * Data holder with a bitrate, a parameter value and a download field, all kept as strings.
 */
package com.talrodor.liangongbao.common.entity;

public class BitRateEntity {

    public String bitrate;
    public String paramValue;
    public String downLoad;
}
