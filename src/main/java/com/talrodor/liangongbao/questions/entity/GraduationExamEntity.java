/*
 * Holds the settings and last result of a graduation exam as private fields behind getters and
 * setters, with no logic of its own. It combines question counts per type, exam duration, total
 * and pass scores, the rule and class-student identifiers, and two boolean switches.
 */
package com.talrodor.liangongbao.questions.entity;

/** 毕业考试
 */
public class GraduationExamEntity {

    private int totalNum;
    private String examName;
    private int examStatus;
    private boolean answerFaceSwitch;
    /**
     * This is a double, while totalScore and passScore are ints, so a fractional last score is
     * kept as is; comparing it with passScore widens the int to double.
     */
    private double lastScore;
    private int examDuration;
    private String ruleId;
    private int totalScore;
    private int passScore;
    private String classStuId;
    private int radioNum;
    /**
     * Its accessors are named isDetectLive and setDetectLive, so bean-style tools see a property
     * called detectLive even though the field is named isDetectLive.
     */
    private boolean isDetectLive;
    private int multiselectNum;
    private int judgeNum;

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
     * The field is assigned without this, because the parameter name detectLive does not shadow
     * it.
     */
    public void setDetectLive(boolean detectLive) {
        isDetectLive = detectLive;
    }
}
