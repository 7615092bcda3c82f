/*
 * Parcelable record of one assessment question as answered by one class student. It holds the ids,
 * the option text, the given and correct answers, the answer time, a correctness status, score,
 * type, stem and analysis. The twelve private fields are reached through plain getters and setters
 * that store and return values unchanged. writeToParcel and the Parcel constructor move the fields
 * in the same fixed order, and CREATOR lets Android rebuild instances from that stream.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewAssessmentQuestionEntity implements Parcelable {
    /** 用户 */
    private String classStuId;
    /** 考试 */
    private String chapterId;
    /** 题目ID */
    private String quesId;
    /** 问题选项 多选时，题目选项中使用!分开，答案选项中使用`分开作为分割符  xxx`xxx`xxx  xxx!xxx  */
    private String quesOption;
    /** 回答答案 */
    private String quesAnswerC;
    /** 正确答案 */
    private String quesAnswerS;
    /** 回答时间 */
    private long answerTm;
    /** 0-错误  1-正确（本地定义） */
    private int quesStatus;
    /** 当前题目分数 */
    private String quesScore;
    /** 题目类型 */
    private int quesType;
    /** 题干 */
    private String quesSubject;
    /** 题目解析 */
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

    /**
     * Returns the raw delimited string. Nothing here splits it, so callers must apply the
     * separators described on the field themselves.
     */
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

    /**
     * Stores the value as given without checking that it is 0 or 1; the class never compares
     * quesAnswerC with quesAnswerS to derive it.
     */
    public void setQuesStatus(int quesStatus) {
        this.quesStatus = quesStatus;
    }

    public String getQuesScore() {
        return quesScore;
    }

    /**
     * The score is kept as a String, so any arithmetic on it needs parsing by the caller, and a
     * null or non-numeric value is possible.
     */
    public void setQuesScore(String quesScore) {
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

    /**
     * Writes nine strings, one long and two ints in declaration order. The constructor below must
     * read the same types at the same positions, so answerTm has to stay a long on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classStuId);
        dest.writeString(this.chapterId);
        dest.writeString(this.quesId);
        dest.writeString(this.quesOption);
        dest.writeString(this.quesAnswerC);
        dest.writeString(this.quesAnswerS);
        dest.writeLong(this.answerTm);
        dest.writeInt(this.quesStatus);
        dest.writeString(this.quesScore);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesAnalysis);
    }

    /**
     * Leaves strings null and answerTm and both ints at 0. An unset quesStatus therefore reads as
     * 0, the same as a wrong answer under the field's convention.
     */
    public ViewAssessmentQuestionEntity() {
    }

    /**
     * Mirror of writeToParcel. A Parcel has no field names, so a single out-of-place read shifts
     * every value after it.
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
        this.quesScore = in.readString();
        this.quesType = in.readInt();
        this.quesSubject = in.readString();
        this.quesAnalysis = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it when unparcelling.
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
