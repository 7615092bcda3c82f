/*
 * Carries the outcome of one assessment attempt and is Parcelable so it can be passed between
 * screens. writeToParcel and the Parcel constructor handle the six fields in one fixed order, with
 * a single string between the ints, and CREATOR exposes that constructor to Android.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessmentQuestionsEntity implements Parcelable {

    /**
     * isPass : 2
     * correct : [{"answerTm":"069c5cb3-640b-4908-7830-ea4c42fc0379","answerKey":"B"}]
     * correctNum : 1
     * countNum : 5
     * wrongTopicNum : 4
     * abandonExamNum : 0
     */



    private int isPass;  // 测试通过状态  1,不及格  2,通过
    /**
     * Kept as one raw string even though the sample above shows a list; nothing in this class
     * parses it.
     */
    private String correct;
    /**
     * In the sample above, 1 correct plus 4 wrong plus 0 abandoned equals the 5 total, but nothing
     * in this class checks that the counts agree.
     */
    private int correctNum;  // 答对题目个数
    private int countNum;  // 考核总题数量
    private int wrongTopicNum;  // 答错题目的个数
    private int abandonExamNum;  // 放弃题目个数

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with the Parcel constructor below: one int, one string,
        // then four ints.
        dest.writeInt(this.isPass);
        dest.writeString(this.correct);
        dest.writeInt(this.correctNum);
        dest.writeInt(this.countNum);
        dest.writeInt(this.wrongTopicNum);
        dest.writeInt(this.abandonExamNum);
    }

    public AssessmentQuestionsEntity() {
    }

    /**
     * Reads back in the write order; moving the string read would shift every later value by one
     * slot and scramble the counts.
     */
    protected AssessmentQuestionsEntity(Parcel in) {
        this.isPass = in.readInt();
        this.correct = in.readString();
        this.correctNum = in.readInt();
        this.countNum = in.readInt();
        this.wrongTopicNum = in.readInt();
        this.abandonExamNum = in.readInt();
    }

    public static final Creator<AssessmentQuestionsEntity> CREATOR = new Creator<AssessmentQuestionsEntity>() {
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
