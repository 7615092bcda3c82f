/*
 * Carries the exam settings and result fields plus final-exam, face-switch and live-detection data
 * and gap-filling, short-answer and rank counts, and moves them between Android components as a
 * Parcelable. writeToParcel writes nineteen values in a fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence. These two lists form a contract, so adding a field
 * means inserting one write and one read at the same position in each.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GraduationExamHumaEntiy implements Parcelable {

    private double lastScore;
    private int totalNum;
    private String examName;
    private int examStatus;
    private int radioNum;
    private int multiselectNum;
    private int judgeNum;
    private int examDuration;
    private String ruleId; //试卷id
    private int totalScore;
    private int passScore;
    private String classStuId;  //班级id
    private boolean answerFaceSwitch; //true 答案人脸识别 false 马上考试人脸识别
    public String finalExamNum; //期末考试是否有考试
    private boolean isFaceSwitchOpen; //是否开启人脸检测
    private boolean isDetectLive;
    /**
     * These three counts come last in the parcel, after isDetectLive, even though their accessors
     * are declared near the top.
     */
    private int gapFillingNum;
    private int shortAnswerNum;
    private int rankNum;

    public boolean isDetectLive() {
        return isDetectLive;
    }

    public void setDetectLive(boolean detectLive) {
        isDetectLive = detectLive;
    }

    public String getFinalExamNum() {
        return finalExamNum;
    }

    public void setFinalExamNum(String finalExamNum) {
        this.finalExamNum = finalExamNum;
    }

    public int getGapFillingNum() {
        return gapFillingNum;
    }

    public void setGapFillingNum(int gapFillingNum) {
        this.gapFillingNum = gapFillingNum;
    }

    public int getShortAnswerNum() {
        return shortAnswerNum;
    }

    public void setShortAnswerNum(int shortAnswerNum) {
        this.shortAnswerNum = shortAnswerNum;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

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

    public boolean isFaceSwitchOpen() {
        return isFaceSwitchOpen;
    }

    public void setFaceSwitchOpen(boolean faceSwitchOpen) {
        isFaceSwitchOpen = faceSwitchOpen;
    }

    public void setAnswerFaceSwitch(boolean answerFaceSwitch) {
        this.answerFaceSwitch = answerFaceSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbers go through type-specific calls (writeDouble, writeInt), strings through
        // writeString and booleans as one byte each. A reader that skips or swaps any entry shifts
        // every later value.
        dest.writeDouble(this.lastScore);
        dest.writeInt(this.totalNum);
        // writeString accepts null and readString gives null back for it, so a missing examName,
        // ruleId, classStuId or finalExamNum survives the round trip as null.
        dest.writeString(this.examName);
        dest.writeInt(this.examStatus);
        dest.writeInt(this.radioNum);
        dest.writeInt(this.multiselectNum);
        dest.writeInt(this.judgeNum);
        dest.writeInt(this.examDuration);
        dest.writeString(this.ruleId);
        dest.writeInt(this.totalScore);
        dest.writeInt(this.passScore);
        dest.writeString(this.classStuId);
        // true is written as 1 and false as 0.
        dest.writeByte(this.answerFaceSwitch ? (byte) 1 : (byte) 0);
        dest.writeString(this.finalExamNum);
        dest.writeByte(this.isFaceSwitchOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDetectLive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gapFillingNum);
        dest.writeInt(this.shortAnswerNum);
        dest.writeInt(this.rankNum);
    }

    public GraduationExamHumaEntiy() {
    }

    /**
     * Reads must mirror writeToParcel. For example, if isFaceSwitchOpen and isDetectLive were read
     * in swapped order, each would silently take the other's value, because both are untagged
     * single bytes.
     */
    protected GraduationExamHumaEntiy(Parcel in) {
        this.lastScore = in.readDouble();
        this.totalNum = in.readInt();
        this.examName = in.readString();
        this.examStatus = in.readInt();
        this.radioNum = in.readInt();
        this.multiselectNum = in.readInt();
        this.judgeNum = in.readInt();
        this.examDuration = in.readInt();
        this.ruleId = in.readString();
        this.totalScore = in.readInt();
        this.passScore = in.readInt();
        this.classStuId = in.readString();
        // Any nonzero byte becomes true.
        this.answerFaceSwitch = in.readByte() != 0;
        this.finalExamNum = in.readString();
        this.isFaceSwitchOpen = in.readByte() != 0;
        this.isDetectLive = in.readByte() != 0;
        this.gapFillingNum = in.readInt();
        this.shortAnswerNum = in.readInt();
        this.rankNum = in.readInt();
    }

    /**
     * Android unparcels through this public static field. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<GraduationExamHumaEntiy> CREATOR = new Parcelable.Creator<GraduationExamHumaEntiy>() {
        @Override
        public GraduationExamHumaEntiy createFromParcel(Parcel source) {
            return new GraduationExamHumaEntiy(source);
        }

        @Override
        public GraduationExamHumaEntiy[] newArray(int size) {
            return new GraduationExamHumaEntiy[size];
        }
    };
}
