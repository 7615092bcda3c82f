/*
 * Parcelable, list-displayable section record: id, name, number, question count, correct count and
 * rate, content, status, duration and its nested SxQuestionsEntity list. getItemType gives the
 * recycler adapter a fixed view type for every section. writeToParcel and the Parcel constructor
 * move all ten fields, the question list through each question's own parcel code, so a section and
 * its questions travel as one parcel.
 */
package com.talrodor.liangongbao.common.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SxSectionEntity implements Parcelable, MultiItemEntity {

    /*
     * 节id
     */
    private String               sectionId;
    /*
    * 节名称
    */
    private String               sectionName;
    /**
     * 编号
     */
    private int                  number;
    /**
     * 题目总数
     */
    private int                  countNum;
    /**
     * 正确数量
     */
    private int                  correctNum;
    /**
     * 准确率
     */
    private String               correct;
    /**
     * Free text kept as-is; it is written and read as a plain string in the parcel.
     */
    private String               sectionContent;
    /**
     * 答题状态
     */
    private int                  sectionStatus;
    /**
     * 答题时长
     */
    private int                  sectionExamDuration;
    /**
     * 题目
     */
    private List<SxQuestionsEntity> sectionQuestions;



    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getSectionContent() {
        return sectionContent;
    }

    public void setSectionContent(String sectionContent) {
        this.sectionContent = sectionContent;
    }

    public int getSectionStatus() {
        return sectionStatus;
    }

    public void setSectionStatus(int sectionStatus) {
        this.sectionStatus = sectionStatus;
    }

    public int getSectionExamDuration() {
        return sectionExamDuration;
    }

    public void setSectionExamDuration(int sectionExamDuration) {
        this.sectionExamDuration = sectionExamDuration;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public List<SxQuestionsEntity> getSectionQuestions() {
        return sectionQuestions;
    }

    public void setSectionQuestions(List<SxQuestionsEntity> sectionQuestions) {
        this.sectionQuestions = sectionQuestions;
    }

    /**
     * Constant 2 for every instance; a multi-item adapter uses it to pick this row's layout, so
     * other item classes in the same list need different numbers to be told apart.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is not declaration order, with name first and id eighth; the Parcel constructor
     * copies this exact order, so any change must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sectionName);
        dest.writeInt(this.number);
        dest.writeInt(this.countNum);
        dest.writeString(this.correct);
        dest.writeString(this.sectionContent);
        dest.writeInt(this.sectionStatus);
        dest.writeInt(this.sectionExamDuration);
        dest.writeString(this.sectionId);
        dest.writeInt(this.correctNum);
        // Writes the list length and then each question through its own writeToParcel, so the
        // question class's layout becomes part of this parcel.
        dest.writeTypedList(this.sectionQuestions);
    }

    public SxSectionEntity() {
    }

    /**
     * Reads back in the writer's order; every field is correct only if the two methods match value
     * for value.
     */
    protected SxSectionEntity(Parcel in) {
        this.sectionName = in.readString();
        this.number = in.readInt();
        this.countNum = in.readInt();
        this.correct = in.readString();
        this.sectionContent = in.readString();
        this.sectionStatus = in.readInt();
        this.sectionExamDuration = in.readInt();
        this.sectionId = in.readString();
        this.correctNum = in.readInt();
        // Uses SxQuestionsEntity.CREATOR to turn each written question back into an object, so
        // that class's parcel layout must stay in step with what writeTypedList wrote.
        this.sectionQuestions = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
    }

    public static final Parcelable.Creator<SxSectionEntity> CREATOR = new Parcelable.Creator<SxSectionEntity>() {
        @Override
        public SxSectionEntity createFromParcel(Parcel source) {
            return new SxSectionEntity(source);
        }

        @Override
        public SxSectionEntity[] newArray(int size) {
            return new SxSectionEntity[size];
        }
    };
}
