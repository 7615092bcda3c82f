/*
 * Records twelve values about one answered question: eight Strings, two ints, a double score and a
 * long answerTm. It can be flattened to an Android Parcel. Instances come only from the
 * all-argument constructor or from a Parcel, since no empty constructor exists, so every field is
 * set at creation and setters only change it later. writeToParcel and the protected Parcel
 * constructor share one fixed field order, and CREATOR connects that constructor to the framework.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveAssessmentQuestionsJson implements Parcelable {

    /**
     * This is the only long field. It is written first with writeLong and must be read back first
     * with readLong.
     */
    private long answerTm;
    private String chapterId;
    private String classStuId;
    private String quesAnswerC;
    private String quesAnswerS;
    private String quesId;
    private String quesOption;
    private String quesAnalysis;
    private int quesStatus;
    /**
     * Stored as a double, so a fractional score such as 2.5 keeps its fraction. The parcel uses
     * writeDouble and readDouble to match.
     */
    private double quesScore;
    private int quesType;
    private String quesSubject;

    /**
     * Takes all twelve values by position. Eight of them are Strings, so swapping two String
     * arguments at a call site still compiles but stores each value in the other's field.
     */
    public SaveAssessmentQuestionsJson(long answerTm, String chapterId, String classStuId, String quesAnswerC, String quesAnswerS, String quesId, String quesOption, String quesAnalysis, int quesStatus, double quesScore, int quesType, String quesSubject) {
        this.answerTm = answerTm;
        this.chapterId = chapterId;
        this.classStuId = classStuId;
        this.quesAnswerC = quesAnswerC;
        this.quesAnswerS = quesAnswerS;
        this.quesId = quesId;
        this.quesOption = quesOption;
        this.quesAnalysis = quesAnalysis;
        this.quesStatus = quesStatus;
        this.quesScore = quesScore;
        this.quesType = quesType;
        this.quesSubject = quesSubject;
    }

    public long getAnswerTm() {
        return answerTm;
    }

    public void setAnswerTm(long answerTm) {
        this.answerTm = answerTm;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getClassStuId() {
        return classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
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

    public String getQuesAnalysis() {
        return quesAnalysis;
    }

    public void setQuesAnalysis(String quesAnalysis) {
        this.quesAnalysis = quesAnalysis;
    }

    public String getQuesSubject() {
        return quesSubject;
    }

    public void setQuesSubject(String quesSubject) {
        this.quesSubject = quesSubject;
    }

    public int getQuesStatus() {
        return quesStatus;
    }

    public void setQuesStatus(int quesStatus) {
        this.quesStatus = quesStatus;
    }

    public double getQuesScore() {
        return quesScore;
    }

    public void setQuesScore(double quesScore) {
        this.quesScore = quesScore;
    }

    public int getQuesType() {
        return quesType;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is long, seven Strings, int, double, int, String. Each read in the
        // Parcel constructor must use the same type at the same position; reading an int where the
        // double was written misaligns every later value.
        dest.writeLong(this.answerTm);
        dest.writeString(this.chapterId);
        dest.writeString(this.classStuId);
        dest.writeString(this.quesAnswerC);
        dest.writeString(this.quesAnswerS);
        dest.writeString(this.quesId);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnalysis);
        dest.writeInt(this.quesStatus);
        dest.writeDouble(this.quesScore);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesSubject);
    }

    /**
     * Reads the values back in exactly the write order. Null Strings written earlier come back as
     * null.
     */
    protected SaveAssessmentQuestionsJson(Parcel in) {
        this.answerTm = in.readLong();
        this.chapterId = in.readString();
        this.classStuId = in.readString();
        this.quesAnswerC = in.readString();
        this.quesAnswerS = in.readString();
        this.quesId = in.readString();
        this.quesOption = in.readString();
        this.quesAnalysis = in.readString();
        this.quesStatus = in.readInt();
        this.quesScore = in.readDouble();
        this.quesType = in.readInt();
        this.quesSubject = in.readString();
    }

    /**
     * The framework calls createFromParcel when unmarshalling and newArray when it needs a typed
     * array.
     */
    public static final Parcelable.Creator<SaveAssessmentQuestionsJson> CREATOR = new Parcelable.Creator<SaveAssessmentQuestionsJson>() {
        @Override
        public SaveAssessmentQuestionsJson createFromParcel(Parcel source) {
            return new SaveAssessmentQuestionsJson(source);
        }

        @Override
        public SaveAssessmentQuestionsJson[] newArray(int size) {
            return new SaveAssessmentQuestionsJson[size];
        }
    };
}
