/*
 * Holds an assessment result (a pass flag, an analysis text, and counts of correct, total, wrong
 * and unanswered questions) and can be passed between Android components as a Parcelable. A Parcel
 * is read back by position, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR uses that constructor to rebuild instances.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessmentQuestionsEntity implements Parcelable {
    /**
     * Pass flag stored as an int; nothing here gives meaning to specific values.
     */
    private int isPass;
    private String correct; //解析
    private int correctNum; //正确数
    private int countNum; //总数
    private int wrongTopicNum; //错误数
    private int abandonExamNum; //未答数

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public int getWrongTopicNum() {
        return wrongTopicNum;
    }

    public void setWrongTopicNum(int wrongTopicNum) {
        this.wrongTopicNum = wrongTopicNum;
    }

    public int getAbandonExamNum() {
        return abandonExamNum;
    }

    public void setAbandonExamNum(int abandonExamNum) {
        this.abandonExamNum = abandonExamNum;
    }

    /**
     * Constructor with no arguments, for filling the object through setters.
     */
    public AssessmentQuestionsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is isPass, correct, correctNum, countNum, wrongTopicNum, abandonExamNum; a
        // new field must go in at the same position here and in the Parcel constructor.
        dest.writeInt(this.isPass);
        dest.writeString(this.correct);
        dest.writeInt(this.correctNum);
        dest.writeInt(this.countNum);
        dest.writeInt(this.wrongTopicNum);
        dest.writeInt(this.abandonExamNum);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later value.
     */
    protected AssessmentQuestionsEntity(Parcel in) {
        this.isPass = in.readInt();
        this.correct = in.readString();
        this.correctNum = in.readInt();
        this.countNum = in.readInt();
        this.wrongTopicNum = in.readInt();
        this.abandonExamNum = in.readInt();
    }

    public static final Parcelable.Creator<AssessmentQuestionsEntity> CREATOR = new Parcelable.Creator<AssessmentQuestionsEntity>() {
        @Override
        public AssessmentQuestionsEntity createFromParcel(Parcel source) {
            return new AssessmentQuestionsEntity(source);
        }

        @Override
        public AssessmentQuestionsEntity[] newArray(int size) {
            return new AssessmentQuestionsEntity[size];
        }
    };
}
