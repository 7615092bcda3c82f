/*
 * Parcelable record for one question shown when reviewing an exam paper: classStuId, chapterId and
 * quesId, option text, two answer strings, answer time, status, score, type, subject and analysis.
 * Plain getters and setters expose each field. writeToParcel and the Parcel constructor carry all
 * twelve in one fixed order, with CREATOR rebuilding instances for Android.
 */
package com.talrodor.liangongbao.common.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：查看考试试卷
 */
public class ViewAssessmentQuestionEntity implements Parcelable {
    /**
     * 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String classStuId;
    private String chapterId;
    private String quesId;
    private String quesOption;
    private String quesAnswerC;
    private String quesAnswerS;
    /**
     * The only 64-bit field; it must go through writeLong and readLong, since reading it with a
     * different width would misread every value after it.
     */
    private long answerTm;
    private int quesStatus;
    /**
     * Whole-number score here, while SxQuestionsEntity keeps a double.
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

    /**
     * Writes the twelve fields in declaration order; the Parcel constructor relies on this order,
     * so a field added or moved must change both methods identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classStuId);
        dest.writeString(this.chapterId);
        dest.writeString(this.quesId);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnswerC);
        dest.writeString(this.quesAnswerS);
        // Eight bytes for the long answer time; the reader uses readLong at the same position.
        dest.writeLong(this.answerTm);
        dest.writeInt(this.quesStatus);
        dest.writeInt(this.quesScore);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesAnalysis);
    }

    /**
     * No-arg constructor leaves strings null and numbers zero until setters fill them.
     */
    public ViewAssessmentQuestionEntity() {
    }

    /**
     * Reads the values back by position in the writer's order; reached through
     * CREATOR.createFromParcel.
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
     * Android looks up this static field by name to unparcel instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<ViewAssessmentQuestionEntity> CREATOR = new Parcelable.Creator<ViewAssessmentQuestionEntity>() {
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
