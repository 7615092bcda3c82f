/*
 * Represents a chapter that is both a Parcelable and a first-tier, expandable row for the
 * BaseRecyclerViewAdapterHelper multi-type list; getLevel and getItemType both return 1, while
 * SxSectionEntity rows use item type 2. A chapter holds its own scalar results plus a list of
 * SxQuestionsEntity and a list of SxSectionEntity. Parcelling recurses into both lists through
 * their CREATOR fields. Its expandable sub-items have the same element type, SxSectionEntity, as
 * resultSectionQuestionList.
 */
package com.talrodor.liangongbao.entity.shanxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SxChapterEntity extends AbstractExpandableItem<SxSectionEntity> implements Parcelable ,MultiItemEntity{
    private int number;
    private int countNum;
    private String correct;
    private String chapterId;
    private int chapterExamDuration;
    private String chapterContent;
    private String chapterName;
    private int correctNum;
    /**
     * Questions attached directly to the chapter. A null list is written by writeTypedList and
     * comes back from createTypedArrayList as null.
     */
    private List<SxQuestionsEntity> chapterQuestions;
    /**
     * Sections carried in the parcel. Only the fields declared in this class are written, so any
     * state kept by AbstractExpandableItem itself is not part of the parceled form.
     */
    private List<SxSectionEntity> resultSectionQuestionList;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterExamDuration() {
        return chapterExamDuration;
    }

    public void setChapterExamDuration(int chapterExamDuration) {
        this.chapterExamDuration = chapterExamDuration;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public List<SxQuestionsEntity> getChapterQuestions() {
        return chapterQuestions;
    }

    public void setChapterQuestions(List<SxQuestionsEntity> chapterQuestions) {
        this.chapterQuestions = chapterQuestions;
    }

    public List<SxSectionEntity> getResultSectionQuestionList() {
        return resultSectionQuestionList;
    }

    public void setResultSectionQuestionList(List<SxSectionEntity> resultSectionQuestionList) {
        this.resultSectionQuestionList = resultSectionQuestionList;
    }

    /**
     * Level 1 marks this as the top tier of the expandable list. The sub-items below it are of
     * type SxSectionEntity.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * All scalars go first and the two typed lists last. The constructor below must read status
     * after correctNum and before the lists to stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number);
        dest.writeInt(this.countNum);
        dest.writeString(this.correct);
        dest.writeString(this.chapterId);
        dest.writeInt(this.chapterExamDuration);
        dest.writeString(this.chapterContent);
        dest.writeString(this.chapterName);
        dest.writeInt(this.correctNum);
        dest.writeInt(this.status);
        // writeTypedList calls each element's own writeToParcel. Changing the field order inside
        // SxQuestionsEntity or SxSectionEntity therefore changes this chapter's layout as well.
        dest.writeTypedList(this.chapterQuestions);
        dest.writeTypedList(this.resultSectionQuestionList);
    }

    /**
     * This is the only constructor declared. It rebuilds the chapter from a Parcel, and
     * createTypedArrayList uses each element type's CREATOR to rebuild the nested questions and
     * sections in the order they were written.
     */
    protected SxChapterEntity(Parcel in) {
        this.number = in.readInt();
        this.countNum = in.readInt();
        this.correct = in.readString();
        this.chapterId = in.readString();
        this.chapterExamDuration = in.readInt();
        this.chapterContent = in.readString();
        this.chapterName = in.readString();
        this.correctNum = in.readInt();
        this.status = in.readInt();
        this.chapterQuestions = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
        this.resultSectionQuestionList = in.createTypedArrayList(SxSectionEntity.CREATOR);
    }

    public static final Parcelable.Creator<SxChapterEntity> CREATOR = new Parcelable.Creator<SxChapterEntity>() {
        @Override
        public SxChapterEntity createFromParcel(Parcel source) {
            return new SxChapterEntity(source);
        }

        @Override
        public SxChapterEntity[] newArray(int size) {
            return new SxChapterEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * The multi-type adapter uses item type 1 to choose the chapter layout. It must stay different
     * from the 2 returned by SxSectionEntity.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
