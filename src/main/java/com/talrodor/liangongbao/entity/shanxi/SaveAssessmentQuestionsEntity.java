/*
 * Carries seven values, five ints and two Strings, as a mutable bean that can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * the same order, abandonExamNum through correctNum, because a Parcel stores values by position
 * with no field names. CREATOR hands that constructor to the framework when it rebuilds an
 * instance.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveAssessmentQuestionsEntity implements Parcelable {
    private int abandonExamNum;
    private String correct;
    private int countNum;
    private String trainStuChapteQuesId;
    private int wrongTopicNum;
    private int isPass;
    private int correctNum;

    public int getAbandonExamNum() {
        return abandonExamNum;
    }

    public void setAbandonExamNum(int abandonExamNum) {
        this.abandonExamNum = abandonExamNum;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getTrainStuChapteQuesId() {
        return trainStuChapteQuesId;
    }

    public void setTrainStuChapteQuesId(String trainStuChapteQuesId) {
        this.trainStuChapteQuesId = trainStuChapteQuesId;
    }

    public int getWrongTopicNum() {
        return wrongTopicNum;
    }

    public void setWrongTopicNum(int wrongTopicNum) {
        this.wrongTopicNum = wrongTopicNum;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. Inserting, removing or reordering a write without
        // the matching change in the Parcel constructor shifts every later read onto the wrong
        // value.
        dest.writeInt(this.abandonExamNum);
        // writeString accepts null and readString gives null back, so a null correct survives the
        // round trip.
        dest.writeString(this.correct);
        dest.writeInt(this.countNum);
        dest.writeString(this.trainStuChapteQuesId);
        dest.writeInt(this.wrongTopicNum);
        dest.writeInt(this.isPass);
        dest.writeInt(this.correctNum);
    }

    /**
     * Leaves every int at 0 and both Strings null until setters run.
     */
    public SaveAssessmentQuestionsEntity() {
    }

    protected SaveAssessmentQuestionsEntity(Parcel in) {
        this.abandonExamNum = in.readInt();
        this.correct = in.readString();
        this.countNum = in.readInt();
        this.trainStuChapteQuesId = in.readString();
        this.wrongTopicNum = in.readInt();
        this.isPass = in.readInt();
        this.correctNum = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    /**
     * The Android framework reads this static field to recreate instances from a Parcel, and calls
     * newArray when it needs a typed array of them.
     */
    public static final Creator<SaveAssessmentQuestionsEntity> CREATOR = new Creator<SaveAssessmentQuestionsEntity>() {
        @Override
        public SaveAssessmentQuestionsEntity createFromParcel(Parcel source) {
            return new SaveAssessmentQuestionsEntity(source);
        }

        @Override
        public SaveAssessmentQuestionsEntity[] newArray(int size) {
            return new SaveAssessmentQuestionsEntity[size];
        }
    };
}
