/*
 * Holds one row of PLAY_STATUS_ENTITY as public fields with matching getters and setters, and does
 * no work of its own. PlayStatusEntityDao reads and fills it only through the accessors and the
 * five-argument constructor. The two strings may be null, while playPos and playRate are ints that
 * go to NOT NULL columns.
 */
package com.talrodor.liangongbao.dao;

/**
 * 视频播放位置的本地记录，按课时明细 stuHourDetailId 保存
 */
public class PlayStatusEntity {
    /**
     * Stays null until the row is inserted, when PlayStatusEntityDao.updateKeyAfterInsert stores
     * the new row id here.
     */
    public Long id;
    public String stuHourDetailId;
    public int playPos;
    public int playRate;
    public String endTime;

    public PlayStatusEntity() {
    }

    /**
     * Arguments follow column order; with a null id, an insert gets a database-assigned key.
     */
    public PlayStatusEntity(Long id, String stuHourDetailId, int playPos, int playRate, String endTime) {
        this.id = id;
        this.stuHourDetailId = stuHourDetailId;
        this.playPos = playPos;
        this.playRate = playRate;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStuHourDetailId() {
        return stuHourDetailId;
    }

    public void setStuHourDetailId(String stuHourDetailId) {
        this.stuHourDetailId = stuHourDetailId;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    public int getPlayRate() {
        return playRate;
    }

    public void setPlayRate(int playRate) {
        this.playRate = playRate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
