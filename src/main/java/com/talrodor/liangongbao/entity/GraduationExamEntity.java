/*
 * Mutable holder for one exam's settings and result: question counts by type, duration, total and
 * pass scores, last score, status, paper and class ids, and two face-related flags. Every field is
 * private with a plain getter and setter, and nothing is validated or derived.
 */
package com.talrodor.liangongbao.entity;

/**
 * @Description: 结业考试
 */
public class GraduationExamEntity {

    /**
     * lastScore is a double while totalScore and passScore are ints, so a fractional last score is
     * kept as given.
     */
    private double lastScore;
    private int totalNum;
    private String examName;
    /**
     * examStatus is a raw int with no constants or checks here, and any value set is returned
     * unchanged.
     */
    private int examStatus;
    /**
     * radioNum, multiselectNum and judgeNum are independent fields. Nothing here checks that they
     * add up to totalNum.
     */
    private int radioNum;
    private int multiselectNum;
    private int judgeNum;
    /**
     * examDuration is stored as given, and no unit or range is enforced here.
     */
    private int examDuration;
    private String ruleId; //试卷id
    private int totalScore;
    private int passScore;
    private String classStuId;  //班级id
    private boolean answerFaceSwitch; //true 答案人脸识别 false 马上考试人脸识别
    private boolean isDetectLive;

    public double getLastScore() {
        return lastScore;
    }

    public void setLastScore(double lastScore) {
        this.lastScore = lastScore;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public int getRadioNum() {
        return radioNum;
    }

    public void setRadioNum(int radioNum) {
        this.radioNum = radioNum;
    }

    public int getMultiselectNum() {
        return multiselectNum;
    }

    public void setMultiselectNum(int multiselectNum) {
        this.multiselectNum = multiselectNum;
    }

    public int getJudgeNum() {
        return judgeNum;
    }

    public void setJudgeNum(int judgeNum) {
        this.judgeNum = judgeNum;
    }

    public int getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(int examDuration) {
        this.examDuration = examDuration;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public String getClassStuId() {
        return classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public boolean isAnswerFaceSwitch() {
        return answerFaceSwitch;
    }

    public void setAnswerFaceSwitch(boolean answerFaceSwitch) {
        this.answerFaceSwitch = answerFaceSwitch;
    }

    public boolean isDetectLive() {
        return isDetectLive;
    }

    /**
     * For this field the getter and setter drop the "is" prefix: isDetectLive() reads it and
     * setDetectLive() writes it.
     */
    public void setDetectLive(boolean detectLive) {
        isDetectLive = detectLive;
    }
}
