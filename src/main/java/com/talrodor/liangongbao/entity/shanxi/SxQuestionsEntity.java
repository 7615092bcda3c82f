/*
 * Holds one question and lets it travel through an Android Parcel. It keeps its text fields, a
 * single option String alongside a list of option Strings, an int score, a serial number and a
 * type code. It is the element type nested inside the SxChapterEntity and SxSectionEntity lists,
 * so its writeToParcel output is embedded in theirs. Instances come from the nine-argument
 * constructor, from the empty constructor plus setters, or from CREATOR.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SxQuestionsEntity implements Parcelable {

    /**
     * Stored as an int, unlike the double score in SaveAssessmentQuestionsJson. Copying 2.5 from
     * there into this field needs an explicit cast, which drops it to 2.
     */
    private int quesScore;
    private String quesOption;
    private String quesAnswer;
    private String quesSubject;
    private String quesId;
    private int serialNo;
    private int quesType;
    private String quesAnalysis;
    /**
     * Holds the options as a list next to the single quesOption String. It is written with
     * writeStringList and rebuilt as an ArrayList by createStringArrayList, and null stays null.
     */
    private List<String> quesOptions;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getQuesOptions.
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

    public int getQuesScore() {
        return quesScore;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The positional layout is int, four Strings, two ints, String, String list. The Parcel
        // constructor mirrors it exactly. Chapters and sections embed this output, so any change
        // here must keep both sides in step.
        dest.writeInt(this.quesScore);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnswer);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesId);
        dest.writeInt(this.serialNo);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesAnalysis);
        dest.writeStringList(this.quesOptions);
    }

    /**
     * Leaves the ints at 0 and the references null, for filling by setters.
     */
    public SxQuestionsEntity() {
    }

    protected SxQuestionsEntity(Parcel in) {
        this.quesScore = in.readInt();
        this.quesOption = in.readString();
        this.quesAnswer = in.readString();
        this.quesSubject = in.readString();
        this.quesId = in.readString();
        this.serialNo = in.readInt();
        this.quesType = in.readInt();
        this.quesAnalysis = in.readString();
        this.quesOptions = in.createStringArrayList();
    }

    /**
     * SxChapterEntity and SxSectionEntity pass this to createTypedArrayList to rebuild their
     * question lists.
     */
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
