/*
 * Holds one video play log record as public mutable fields, each also reachable through a getter
 * and setter that only reads or assigns that one field and checks nothing. An instance is filled
 * either field by field after the no-argument constructor or all at once through the
 * fourteen-argument constructor. toString renders only part of the state.
 */
package com.talrodor.liangongbao.dao;

/**
 * 视频播放日志记录
 */
public class VideoPlayLogEntity {
    /**
     * id is a boxed Long and may be null, unlike the int fields, which always hold a number.
     */
    public Long id;
    public int playType;
    public String classStuId; //学员的课程id
    public String stuHourDetailId;
    /**
     * The empty-string initial value remains after the no-argument constructor. The full
     * constructor overwrites it with its argument, which may be null.
     */
    public String memberId = "";
    /**
     * Start and end times are kept as plain strings; nothing here parses them or checks their
     * format.
     */
    public String playStartTime;
    public String playEndTime;
    /**
     * Play positions are ints that are kept apart from the time strings, and nothing here requires
     * playStartPoint to be at or below playEndPoint.
     */
    public int playStartPoint;
    public String logType;
    public int playEndPoint;
    public int lastPlayPotion;
    public String packId;
    public String sign;
    public String stuCourseId;

    public VideoPlayLogEntity() {
    }

    /**
     * The parameter order differs from the field declaration order: memberId comes before the
     * times, and logType sits between the two points. Callers passing values by position must
     * follow this signature, not the field list.
     */
    public VideoPlayLogEntity(Long id, int playType, String classStuId, String stuHourDetailId,String memberId,
                              String playStartTime, String playEndTime, int playStartPoint,
                              String logType, int playEndPoint,int lastPlayPotion,String packId,String  sign,String stuCourseId) {
        this.id = id;
        this.playType = playType;
        this.classStuId = classStuId;
        this.stuHourDetailId = stuHourDetailId;
        this.memberId=memberId;
        this.playStartTime = playStartTime;
        this.playEndTime = playEndTime;
        this.playStartPoint = playStartPoint;
        this.logType = logType;
        this.playEndPoint = playEndPoint;
        this.lastPlayPotion=lastPlayPotion;
        this.packId=packId;
        this.sign=sign;
        this.stuCourseId=stuCourseId;

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getClassStuId() {
        return classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getStuHourDetailId() {
        return stuHourDetailId;
    }

    public void setStuHourDetailId(String stuHourDetailId) {
        this.stuHourDetailId = stuHourDetailId;
    }

    public String getPlayStartTime() {
        return playStartTime;
    }

    public void setPlayStartTime(String playStartTime) {
        this.playStartTime = playStartTime;
    }

    public String getPlayEndTime() {
        return playEndTime;
    }

    public void setPlayEndTime(String playEndTime) {
        this.playEndTime = playEndTime;
    }

    public int getPlayStartPoint() {
        return playStartPoint;
    }

    public void setPlayStartPoint(int playStartPoint) {
        this.playStartPoint = playStartPoint;
    }

    public int getPlayEndPoint() {
        return playEndPoint;
    }

    public void setPlayEndPoint(int playEndPoint) {
        this.playEndPoint = playEndPoint;
    }

    @Override
    public String toString() {
        // The text covers id, playType, classStuId, stuHourDetailId, both times, both points and
        // sign. memberId, logType, lastPlayPotion, packId and stuCourseId are left out, so two
        // records that differ only in those fields print the same; a null sign prints as the word
        // null without quotes.
        return "VideoPlayLogEntity{" +
                "id=" + id +
                ", playType=" + playType +
                ", classStuId='" + classStuId + '\'' +
                ", stuHourDetailId='" + stuHourDetailId + '\'' +
                ", playStartTime='" + playStartTime + '\'' +
                ", playEndTime='" + playEndTime + '\'' +
                ", playStartPoint=" + playStartPoint +
                ", playEndPoint=" + playEndPoint +
                ", sign=" + sign +
                '}';
    }

    /**
     * The accessor pair keeps the field's spelling lastPlayPotion, so any code or mapping that
     * looks it up by name must use that exact spelling.
     */
    public int getLastPlayPotion() {
        return lastPlayPotion;
    }

    public void setLastPlayPotion(int lastPlayPotion) {
        this.lastPlayPotion = lastPlayPotion;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStuCourseId() {
        return stuCourseId;
    }

    public void setStuCourseId(String stuCourseId) {
        this.stuCourseId = stuCourseId;
    }
}
