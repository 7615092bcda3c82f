/*
 * Carries a token and a nullable boxed current point, delivered through onVideoStart.
 */
package com.talrodor.liangongbao.videoplay.entity;

public class VideoStartPo {
    /**
     * currPoint : 4
     */

    public String token;
    public Integer currPoint;
}
