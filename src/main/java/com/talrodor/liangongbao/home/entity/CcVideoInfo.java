/*
 * Holds a user id, API key and verification code as public strings.
 */
package com.talrodor.liangongbao.home.entity;

public class CcVideoInfo {

    public String userId;
    public String apiKey;
    public String verificationCode;

}
