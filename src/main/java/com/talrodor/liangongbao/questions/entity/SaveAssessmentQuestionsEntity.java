/*
 * Holds the result of a submitted assessment (four int counts, a pass flag, a correct string and
 * an id) and moves it between Android components as a Parcelable. writeToParcel writes the seven
 * fields in declaration order. The Parcel constructor, called by CREATOR, reads them back in that
 * same order. The setters and the no-arg constructor build an instance without a Parcel.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveAssessmentQuestionsEntity implements Parcelable {

    /**
     * abandonExamNum : 9
     * correct : C
     * countNum : 10
     * trainStuChapteQuesId : 0
     * wrongTopicNum : 6
     * isPass : 1
     * correctNum : 10
     */
    private int abandonExamNum;//未回答数？
    private String correct;
    private int countNum;
    /**
     * Kept as a String although the sample above shows 0, and parcelled with writeString, so a
     * null id survives the round trip.
     */
    private String trainStuChapteQuesId;
    private int wrongTopicNum;
    private int isPass;//是否通过考试:0通过、 1未通过
    private int correctNum;//答对题数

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

    /**
     * The order here is int, String, int, String, then three ints, and the Parcel constructor must
     * read exactly that. A Parcel has no field names, so reordering one side only moves values
     * into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.abandonExamNum);
        dest.writeString(this.correct);
        dest.writeInt(this.countNum);
        dest.writeString(this.trainStuChapteQuesId);
        dest.writeInt(this.wrongTopicNum);
        dest.writeInt(this.isPass);
        dest.writeInt(this.correctNum);
    }

    /**
     * Starts with every count at 0, isPass at 0 and both strings null.
     */
    public SaveAssessmentQuestionsEntity() {
    }

    /**
     * Reads in the same order as writeToParcel. It is protected, so unparcelling normally goes
     * through CREATOR.
     */
    protected SaveAssessmentQuestionsEntity(Parcel in) {
        this.abandonExamNum = in.readInt();
        this.correct = in.readString();
        this.countNum = in.readInt();
        this.trainStuChapteQuesId = in.readString();
        this.wrongTopicNum = in.readInt();
        this.isPass = in.readInt();
        this.correctNum = in.readInt();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name during unparcelling; newArray only allocates null slots.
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
