/*
 * Carries one record of question counts: a nullable Long id, sixteen int counters and two strings,
 * version and memberCourseId. It computes nothing. Every field is public and also has a plain
 * getter and setter, and the all-arguments constructor copies its nineteen parameters into the
 * fields in declaration order.
 */
package com.talrodor.liangongbao.dao;

/**
 * 已购课程题库的题目数量统计，按 memberCourseId 缓存
 */
public class PurchasedCoursesQuestionEntity {
    /**
     * Boxed so it can be null, unlike the counters, which are 0 after the no-argument constructor.
     */
    public Long id;
    /**
     * Nothing here checks that the counters are non-negative or that they add up to totalNum;
     * callers decide what the values mean.
     */
    public int totalNum;
    public int highFrequencyNum;
    public int errorNum;
    public int collectNum;
    public int judgeNum;
    public int radioNum;
    public int multiNum;
    public int picNum;
    public int videoNum;
    public int wordNum;
    /**
     * The accessors for aNum to fNum capitalize the single letter, as in getANum and setANum.
     */
    public int aNum;
    public int bNum;
    public int cNum;
    public int dNum;
    public int eNum;
    public int fNum;
    /**
     * Either string may be null; nothing in this class checks or compares them.
     */
    public String version;
    public String memberCourseId;

    /**
     * Leaves id, version and memberCourseId null and every counter 0.
     */
    public PurchasedCoursesQuestionEntity() {
    }

    /**
     * Parameters are positional and sixteen are int, so swapping two counters compiles but stores
     * each value in the wrong field. The order is id, totalNum, highFrequencyNum, errorNum,
     * collectNum, judgeNum, radioNum, multiNum, picNum, videoNum, wordNum, aNum to fNum, version,
     * then memberCourseId.
     */
    public PurchasedCoursesQuestionEntity(Long id, int totalNum, int highFrequencyNum, int errorNum, int collectNum, int judgeNum, int radioNum, int multiNum, int picNum, int videoNum, int wordNum, int aNum, int bNum, int cNum, int dNum, int eNum, int fNum, String version, String memberCourseId) {
        this.id = id;
        this.totalNum = totalNum;
        this.highFrequencyNum = highFrequencyNum;
        this.errorNum = errorNum;
        this.collectNum = collectNum;
        this.judgeNum = judgeNum;
        this.radioNum = radioNum;
        this.multiNum = multiNum;
        this.picNum = picNum;
        this.videoNum = videoNum;
        this.wordNum = wordNum;
        this.aNum = aNum;
        this.bNum = bNum;
        this.cNum = cNum;
        this.dNum = dNum;
        this.eNum = eNum;
        this.fNum = fNum;
        this.version = version;
        this.memberCourseId = memberCourseId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getHighFrequencyNum() {
        return highFrequencyNum;
    }

    public void setHighFrequencyNum(int highFrequencyNum) {
        this.highFrequencyNum = highFrequencyNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getJudgeNum() {
        return judgeNum;
    }

    public void setJudgeNum(int judgeNum) {
        this.judgeNum = judgeNum;
    }

    public int getRadioNum() {
        return radioNum;
    }

    public void setRadioNum(int radioNum) {
        this.radioNum = radioNum;
    }

    public int getMultiNum() {
        return multiNum;
    }

    public void setMultiNum(int multiNum) {
        this.multiNum = multiNum;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public int getANum() {
        return aNum;
    }

    public void setANum(int aNum) {
        this.aNum = aNum;
    }

    public int getBNum() {
        return bNum;
    }

    public void setBNum(int bNum) {
        this.bNum = bNum;
    }

    public int getCNum() {
        return cNum;
    }

    public void setCNum(int cNum) {
        this.cNum = cNum;
    }

    public int getDNum() {
        return dNum;
    }

    public void setDNum(int dNum) {
        this.dNum = dNum;
    }

    public int getENum() {
        return eNum;
    }

    public void setENum(int eNum) {
        this.eNum = eNum;
    }

    public int getFNum() {
        return fNum;
    }

    public void setFNum(int fNum) {
        this.fNum = fNum;
    }

    /**
     * Returns whatever string was last set, possibly null; no format is enforced.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMemberCourseId() {
        return memberCourseId;
    }

    public void setMemberCourseId(String memberCourseId) {
        this.memberCourseId = memberCourseId;
    }
}
