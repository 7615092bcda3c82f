/*
 * Holds one question tied to a chapter and a classStuId, with two answer Strings, a status, an int
 * score, a type and a long answerTm. It moves across Android components as a Parcelable. It shares
 * its twelve field names with SaveAssessmentQuestionsJson but has an empty constructor, an int
 * score rather than a double, and a different parcel order, so neither class can read the other's
 * parcel. Objects are filled by setters or rebuilt by CREATOR.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewAssessmentQuestionEntity implements Parcelable {

    private String classStuId;
    private String chapterId;
    private String quesId;
    private String quesOption;
    private String quesAnswerC;
    private String quesAnswerS;
    private long answerTm;
    private int quesStatus;
    /**
     * Stored as an int. Assigning a double score from SaveAssessmentQuestionsJson needs a cast
     * that truncates, so 1.5 becomes 1.
     */
    private int quesScore;
    private int quesType;
    private String quesSubject;
    private String quesAnalysis;

    public String getClassStuId() {
        return classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuesOption() {
        return quesOption;
    }

    public void setQuesOption(String quesOption) {
        this.quesOption = quesOption;
    }

    public String getQuesAnswerC() {
        return quesAnswerC;
    }

    public void setQuesAnswerC(String quesAnswerC) {
        this.quesAnswerC = quesAnswerC;
    }

    public String getQuesAnswerS() {
        return quesAnswerS;
    }

    public void setQuesAnswerS(String quesAnswerS) {
        this.quesAnswerS = quesAnswerS;
    }

    public long getAnswerTm() {
        return answerTm;
    }

    public void setAnswerTm(long answerTm) {
        this.answerTm = answerTm;
    }

    public int getQuesStatus() {
        return quesStatus;
    }

    public void setQuesStatus(int quesStatus) {
        this.quesStatus = quesStatus;
    }

    public int getQuesScore() {
        return quesScore;
    }

    public void setQuesScore(int quesScore) {
        this.quesScore = quesScore;
    }

    public int getQuesType() {
        return quesType;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    public String getQuesSubject() {
        return quesSubject;
    }

    public void setQuesSubject(String quesSubject) {
        this.quesSubject = quesSubject;
    }

    public String getQuesAnalysis() {
        return quesAnalysis;
    }

    public void setQuesAnalysis(String quesAnalysis) {
        this.quesAnalysis = quesAnalysis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is six Strings, a long, three ints and two Strings. The Parcel constructor
        // must read the same types at the same positions.
        dest.writeString(this.classStuId);
        dest.writeString(this.chapterId);
        dest.writeString(this.quesId);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnswerC);
        dest.writeString(this.quesAnswerS);
        // answerTm is written as a long, so reading it back with readInt would offset every read
        // that follows.
        dest.writeLong(this.answerTm);
        dest.writeInt(this.quesStatus);
        dest.writeInt(this.quesScore);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesAnalysis);
    }

    /**
     * Starts with null Strings and zero numbers until setters fill it.
     */
    public ViewAssessmentQuestionEntity() {
    }

    /**
     * Reads the values back in write order. Any null String that was written comes back as null.
     */
    protected ViewAssessmentQuestionEntity(Parcel in) {
        this.classStuId = in.readString();
        this.chapterId = in.readString();
        this.quesId = in.readString();
        this.quesOption = in.readString();
        this.quesAnswerC = in.readString();
        this.quesAnswerS = in.readString();
        this.answerTm = in.readLong();
        this.quesStatus = in.readInt();
        this.quesScore = in.readInt();
        this.quesType = in.readInt();
        this.quesSubject = in.readString();
        this.quesAnalysis = in.readString();
    }

    /**
     * The framework reads this field to unmarshal instances and to create typed arrays of them.
     */
    public static final Creator<ViewAssessmentQuestionEntity> CREATOR = new Creator<ViewAssessmentQuestionEntity>() {
        @Override
        public ViewAssessmentQuestionEntity createFromParcel(Parcel source) {
            return new ViewAssessmentQuestionEntity(source);
        }

        @Override
        public ViewAssessmentQuestionEntity[] newArray(int size) {
            return new ViewAssessmentQuestionEntity[size];
        }
    };
}
