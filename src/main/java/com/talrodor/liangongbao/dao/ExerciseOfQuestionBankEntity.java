/*
 * Plain data holder for a chapter's exercise counts, as the class comment says in Chinese. It
 * carries a boxed Long id, a set of int counts, and the strings version, classStuId and
 * quesNature, plus practiceSwitch stored as an int. Every value can be set through its public
 * field, its setter, or the 24-argument constructor, and all three paths write the same field. The
 * class has no logic of its own; DaoSession registers it with ExerciseOfQuestionBankEntityDao.
 */
package com.talrodor.liangongbao.dao;

import javax.annotation.PropertyKey;

/**
 * 章节练习总数和正确错误
 */
public class ExerciseOfQuestionBankEntity {
    /**
     * Because id is a boxed Long it can be null, unlike the int counts, which default to 0.
     */
    @PropertyKey
    public Long id;
    public int totalNum;//总数
    public int highFrequencyNum; //高频考试数目
    public int errorNum;
    public int collectNum;
    public int judgeNum;
    public int radioNum;
    public int multiNum;
    public int picNum;
    public int videoNum;
    public int wordNum;
    public int aNum;
    public int bNum;
    public int cNum;
    public int dNum;
    public int eNum;
    public int fNum;
    public String version;
    /**
     * Kept as an int rather than a boolean; nothing in this class gives meaning to any particular
     * value.
     */
    public int practiceSwitch; //是否开启
    public String classStuId;
    public String quesNature;//题目范围
    public int xtsdNum;
    public int trueNum;
    public int falseNum;

    /**
     * Arguments come in the same order as the fields. Most neighbours are ints, so two swapped
     * arguments, for example errorNum and collectNum, still compile and silently store each value
     * in the wrong field.
     */
    public ExerciseOfQuestionBankEntity(Long id, int totalNum, int highFrequencyNum, int errorNum, int collectNum,
                                        int judgeNum, int radioNum, int multiNum, int picNum, int videoNum,
                                        int wordNum, int aNum, int bNum, int cNum, int dNum, int eNum, int fNum,
                                        String version, int practiceSwitch, String classStuId, String quesNature,
                                        int xtsdNum, int trueNum, int falseNum) {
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
        this.practiceSwitch = practiceSwitch;
        this.classStuId = classStuId;
        this.quesNature = quesNature;
        this.xtsdNum = xtsdNum;
        this.trueNum = trueNum;
        this.falseNum = falseNum;
    }

    /**
     * Leaves every int field at 0 and id, version, classStuId and quesNature null until they are
     * set.
     */
    public ExerciseOfQuestionBankEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getHighFrequencyNum() {
        return this.highFrequencyNum;
    }

    public void setHighFrequencyNum(int highFrequencyNum) {
        this.highFrequencyNum = highFrequencyNum;
    }

    public int getErrorNum() {
        return this.errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public int getCollectNum() {
        return this.collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getJudgeNum() {
        return this.judgeNum;
    }

    public void setJudgeNum(int judgeNum) {
        this.judgeNum = judgeNum;
    }

    public int getRadioNum() {
        return this.radioNum;
    }

    public void setRadioNum(int radioNum) {
        this.radioNum = radioNum;
    }

    public int getMultiNum() {
        return this.multiNum;
    }

    public void setMultiNum(int multiNum) {
        this.multiNum = multiNum;
    }

    public int getPicNum() {
        return this.picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public int getVideoNum() {
        return this.videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getWordNum() {
        return this.wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    /**
     * The getter and setter names capitalise the field's first letter, so field aNum is read
     * through getANum and written through setANum; the same pattern holds for bNum through fNum.
     */
    public int getANum() {
        return this.aNum;
    }

    public void setANum(int aNum) {
        this.aNum = aNum;
    }

    public int getBNum() {
        return this.bNum;
    }

    public void setBNum(int bNum) {
        this.bNum = bNum;
    }

    public int getCNum() {
        return this.cNum;
    }

    public void setCNum(int cNum) {
        this.cNum = cNum;
    }

    public int getDNum() {
        return this.dNum;
    }

    public void setDNum(int dNum) {
        this.dNum = dNum;
    }

    public int getENum() {
        return this.eNum;
    }

    public void setENum(int eNum) {
        this.eNum = eNum;
    }

    public int getFNum() {
        return this.fNum;
    }

    public void setFNum(int fNum) {
        this.fNum = fNum;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPracticeSwitch() {
        return this.practiceSwitch;
    }

    public void setPracticeSwitch(int practiceSwitch) {
        this.practiceSwitch = practiceSwitch;
    }

    public String getClassStuId() {
        return this.classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getQuesNature() {
        return this.quesNature;
    }

    public void setQuesNature(String quesNature) {
        this.quesNature = quesNature;
    }

    public int getXtsdNum() {
        return this.xtsdNum;
    }

    public void setXtsdNum(int xtsdNum) {
        this.xtsdNum = xtsdNum;
    }

    public int getTrueNum() {
        return this.trueNum;
    }

    /**
     * No setter here checks ranges. Negative counts are accepted, and nothing keeps trueNum,
     * falseNum or errorNum consistent with totalNum.
     */
    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    public int getFalseNum() {
        return this.falseNum;
    }

    /**
     * Like every other setter in this class, it simply stores its argument, exactly as writing the
     * public field directly would.
     */
    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }


}
