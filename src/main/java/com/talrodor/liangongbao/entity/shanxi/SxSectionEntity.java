/*
 * Describes a section row, the second tier beneath SxChapterEntity in the multi-type list, which
 * the adapter identifies by item type 2. It carries its own counts, status and duration, plus a
 * nested list of SxQuestionsEntity. It is Parcelable, so a section and its questions can be
 * written into a chapter's parcel through writeTypedList and read back through CREATOR. Unlike the
 * chapter, it is not expandable and declares no level.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SxSectionEntity implements Parcelable,MultiItemEntity  {
    private String sectionName;
    private int number;
    private int countNum;
    private String correct;
    private String sectionContent;
    private int sectionStatus;
    private int sectionExamDuration;
    private String sectionId;
    private int correctNum;
    /**
     * Each nested question is parceled through its own writeToParcel. A null list comes back as
     * null.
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
     * Type 2 lets the adapter tell section rows from chapter rows (type 1) when it picks a layout.
     * If this also returned 1, the two kinds of row could not be told apart.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * The layout is String, two ints, two Strings, two ints, String, int, typed list. The Parcel
     * constructor reads the same sequence.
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
        dest.writeTypedList(this.sectionQuestions);
    }

    /**
     * Empty constructor for building a section through setters; all ints start at 0.
     */
    public SxSectionEntity() {
    }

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
        // Reading uses SxQuestionsEntity.CREATOR, so the element type here must match what
        // writeTypedList wrote.
        this.sectionQuestions = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
    }

    /**
     * SxChapterEntity's Parcel constructor also uses this to rebuild resultSectionQuestionList.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }
}
