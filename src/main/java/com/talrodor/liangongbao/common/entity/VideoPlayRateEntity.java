/*
 * Mutable record of one video playback progress report. It holds three ids (record, courseware and
 * class student) plus four integer timing and rate fields, and its toString prints all seven
 * fields with strings in single quotes.
 */
package com.talrodor.liangongbao.common.entity;

/**
 * 描述: 视频播放进度实体
 */
public class VideoPlayRateEntity {
    public String id;
    public int videoTime;
    public int videoPlayDuration;
    public int videoCurrPoint;
    public String coursewareId;
    public int playRate;
    public String classStuId;

    @Override
    public String toString() {
        return "VideoPlayRateEntity{" +
                "id='" + id + '\'' +
                ", videoTime=" + videoTime +
                ", videoPlayDuration=" + videoPlayDuration +
                ", videoCurrPoint=" + videoCurrPoint +
                ", coursewareId='" + coursewareId + '\'' +
                ", playRate=" + playRate +
                ", classStuId='" + classStuId + '\'' +
                '}';
    }
}
