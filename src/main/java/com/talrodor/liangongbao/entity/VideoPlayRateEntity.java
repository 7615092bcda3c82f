/*
 * Holds one play-progress report: an id, playback seconds, duration and point, a courseware code,
 * a completion rate and a class student id, all as public fields.
 */
package com.talrodor.liangongbao.entity;

public class VideoPlayRateEntity {

    /**
     * id : 直播表对应明细表ID，非直播表对应播放记录表ID
     * videoTime : 当前播放秒数
     * videoPlayDuration : 当前播放进度
     * videoCurrPoint : 当前播放点
     * coursewareId : 课件编码
     * playRate : 课程完成比率
     * classStuId : 课堂学员ID
     */

    public String id;
    public int videoTime;
    public int videoPlayDuration;
    public int videoCurrPoint;
    public String coursewareId;
    public int playRate;
    public String classStuId;

    @Override
    public String toString() {
        // Builds a debug string that puts quotes around the string fields and leaves the ints
        // bare, for example id='x', videoTime=12. A null string prints as 'null'.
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
