/*
 * Holds one reviewed assessment question: the owning course and chapter ids, a question id, the
 * options text, the correct and student answers, the answer time, status, score, type, stem and
 * analysis. It implements Parcelable so a screen can hand it over in an Intent or Bundle.
 * writeToParcel and the Parcel constructor walk all twelve fields in one fixed order, and CREATOR
 * builds instances through that constructor.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewAssessmentQuestionEntity implements Parcelable {

    /**
     * classStuId : 归属课程
     * chapterId : 归属章节
     * quesId : 题库ID
     * quesOption : 题目选项
     * quesAnswerC : 题目正确答案
     * quesAnswerS : 学员答案
     * answerTm : 答题时间（秒）
     * quesStatus : 状态（0.答错 1.答对）
     * quesScore : 分数
     * quesType : 题目类型 单选：1 多选：2 判断：3
     * quesSubject : 题目题干
     * quesAnalysis : 解析内容
     */

    private String classStuId;
    private String chapterId;
    private String quesId;
    private String quesOption;
    private String quesAnswerC;
    private String quesAnswerS;
    /**
     * A long, so the parcel code uses writeLong and readLong. Changing its type means changing
     * both of those calls together.
     */
    private long answerTm;
    /**
     * An int status code. The class note lists 0 and 1.
     */
    private int quesStatus;
    private int quesScore;
    /**
     * An int type code. The class note lists 1, 2 and 3.
     */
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

    /**
     * Returns all the options as one string. Splitting it into separate choices is left to the
     * caller.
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

    /**
     * Returns the student's answer as raw text. It is null if it was never set, or if null was
     * parcelled.
     */
    public String getQuesAnswerS() {
        return quesAnswerS;
    }

    public void setQuesAnswerS(String quesAnswerS) {
        this.quesAnswerS = quesAnswerS;
    }

    /**
     * Returns the answer time stored by the setter or read from a Parcel. It is 0 if neither
     * happened.
     */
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
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, then the long, then three ints, then two strings. The Parcel keeps no
     * field names, so the constructor below must mirror this sequence exactly.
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
        dest.writeInt(this.quesScore);
        dest.writeInt(this.quesType);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesAnalysis);
    }

    /**
     * A no-argument constructor for building an instance step by step through the setters.
     */
    public ViewAssessmentQuestionEntity() {
    }

    /**
     * Reached through CREATOR. Reads follow the write order exactly, and any mismatch shifts every
     * field after it.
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
     * Android finds this static field by name when unparcelling. newArray returns an array of
     * nulls of the requested size.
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
