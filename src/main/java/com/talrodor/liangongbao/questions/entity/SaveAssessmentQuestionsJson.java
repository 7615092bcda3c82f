/*
 * Holds one answered question for saving an assessment: question, chapter and student-class ids,
 * subject, options, correct and submitted answers, analysis, status, score, type and answer time.
 * An instance is built either through the twelve-argument constructor or by CREATOR, which calls
 * the protected Parcel constructor. writeToParcel and that constructor must agree on the order and
 * type of all twelve fields. toString prints every field.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no no-arg constructor, so creating an instance means supplying all twelve values or
 * reading them from a Parcel.
 */
public class SaveAssessmentQuestionsJson implements Parcelable {


    /**
     * answerTm : 12
     * chapterId : some string
     * classStuId : some string
     * quesAnswerC : some string
     * quesAnswerS : some string
     * quesId : some string
     * quesOption : some string
     * quesAnalysis : some string
     * quesStatus : 0
     * quesScore : 2
     * quesType : 2
     * quesSubject : some string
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
     * A double, so a fractional per-question score such as 2.5 keeps its fraction, both in memory
     * and through writeDouble.
     */
    private double quesScore;
    private int quesType;
    private String quesSubject;

    /**
     * Strings are wrapped in quotes and numbers are not, so a null string prints as
     * chapterId='null'.
     */
    @Override
    public String toString() {
        return "SaveAssessmentQuestionsJson{" +
                "answerTm=" + answerTm +
                ", chapterId='" + chapterId + '\'' +
                ", classStuId='" + classStuId + '\'' +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                ", quesId='" + quesId + '\'' +
                ", quesOption='" + quesOption + '\'' +
                ", quesAnalysis='" + quesAnalysis + '\'' +
                ", quesStatus=" + quesStatus +
                ", quesScore=" + quesScore +
                ", quesType=" + quesType +
                ", quesSubject='" + quesSubject + '\'' +
                '}';
    }

    /**
     * Parameters follow the same order as the writes in writeToParcel. Every value is stored as
     * given, with no null or range checks.
     */
    public SaveAssessmentQuestionsJson(long answerTm, String chapterId, String classStuId,
                                       String quesAnswerC, String quesAnswerS, String quesId,
                                       String quesOption, String quesAnalysis, int quesStatus,
                                       double quesScore, int quesType, String quesSubject) {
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

    /**
     * answerTm is a long and travels through writeLong and readLong; reading it with readInt would
     * misalign every later field.
     */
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

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Twelve writes in fixed order: a long, seven strings, an int, a double, an int and a final
     * string. The Parcel constructor reads the same sequence, so a new field needs its write and
     * its read at the same position in both, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Mirrors writeToParcel read for read; a null string written by writeString comes back as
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
     * Must stay public static final and be named CREATOR, since Android looks the field up by that
     * name when unparcelling.
     */
    public static final Parcelable.Creator<SaveAssessmentQuestionsJson> CREATOR =
            new Parcelable.Creator<SaveAssessmentQuestionsJson>() {
                @Override
                public SaveAssessmentQuestionsJson createFromParcel(Parcel source) {
                    return new SaveAssessmentQuestionsJson(source);
                }

                // Allocates an array of the given size with null entries, for unparcelling arrays
                // of this type.
                @Override
                public SaveAssessmentQuestionsJson[] newArray(int size) {
                    return new SaveAssessmentQuestionsJson[size];
                }
            };
}
