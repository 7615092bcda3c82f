/*
 * Parcelable holder for one question's score, options, answer, subject, id, serial number, type
 * and analysis, so it can be passed whole or nested inside a section's parcel. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, since a parcel stores
 * values by position with no names. CREATOR is how Android and SxSectionEntity's typed-list read
 * rebuild instances.
 */
package com.talrodor.liangongbao.common.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SxQuestionsEntity implements Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so no special-content flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Kept as a double and parcelled with writeDouble, although the constructor and setter accept
     * only an int.
     */
    private double quesScore;
    private String quesOption;
    private String quesAnswer;
    private String quesSubject;
    private String quesId;
    private int serialNo;
    private int quesType;
    private String quesAnalysis;
    /**
     * List form of the options, separate from the single quesOption string; the two are parcelled
     * independently.
     */
    private List<String> quesOptions;

    /**
     * Sets every field; the int score widens to double here, so a score of 3 is stored as 3.0.
     */
    public SxQuestionsEntity(int quesScore, String quesOption, String quesAnswer, String quesSubject, String quesId, int serialNo, int quesType, String quesAnalysis, List<String> quesOptions) {
        this.quesScore = quesScore;
        this.quesOption = quesOption;
        this.quesAnswer = quesAnswer;
        this.quesSubject = quesSubject;
        this.quesId = quesId;
        this.serialNo = serialNo;
        this.quesType = quesType;
        this.quesAnalysis = quesAnalysis;
        this.quesOptions = quesOptions;
    }

    public double getQuesScore() {
        return quesScore;
    }

    /**
     * Takes an int, so a score set here is always whole; only a parcel read can restore a
     * fractional score.
     */
    public void setQuesScore(int quesScore) {
        this.quesScore = quesScore;
    }

    public String getQuesOption() {
        return quesOption;
    }

    public void setQuesOption(String quesOption) {
        this.quesOption = quesOption;
    }

    public String getQuesAnswer() {
        return quesAnswer;
    }

    public void setQuesAnswer(String quesAnswer) {
        this.quesAnswer = quesAnswer;
    }

    public String getQuesSubject() {
        return quesSubject;
    }

    public void setQuesSubject(String quesSubject) {
        this.quesSubject = quesSubject;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getQuesType() {
        return quesType;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    public String getQuesAnalysis() {
        return quesAnalysis;
    }

    public void setQuesAnalysis(String quesAnalysis) {
        this.quesAnalysis = quesAnalysis;
    }

    public List<String> getQuesOptions() {
        return quesOptions;
    }

    public void setQuesOptions(List<String> quesOptions) {
        this.quesOptions = quesOptions;
    }

    /*
    将自己copy到包裹Parcelable中去的过程：把字段copy到dest中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order; the Parcel constructor below reads the same nine values in
        // this exact sequence, and swapping two writes of the same kind would silently swap those
        // fields.
        dest.writeDouble(this.quesScore);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnswer);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesId);
        dest.writeInt(this.serialNo);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesAnalysis);
        dest.writeStringList(this.quesOptions);
    }

    public SxQuestionsEntity() {
    }

    /**
     * Rebuilds an instance by reading back what writeToParcel wrote, position by position; reached
     * through CREATOR.
     */
    protected SxQuestionsEntity(Parcel in) {
        this.quesScore = in.readDouble();
        this.quesOption = in.readString();
        this.quesAnswer = in.readString();
        this.quesSubject = in.readString();
        this.quesId = in.readString();
        this.serialNo = in.readInt();
        this.quesType = in.readInt();
        this.quesAnalysis = in.readString();
        this.quesOptions = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SxQuestionsEntity> CREATOR = new Parcelable.Creator<SxQuestionsEntity>() {
        @Override
        public SxQuestionsEntity createFromParcel(Parcel source) {
            return new SxQuestionsEntity(source);
        }

        @Override
        public SxQuestionsEntity[] newArray(int size) {
            return new SxQuestionsEntity[size];
        }
    };
}
