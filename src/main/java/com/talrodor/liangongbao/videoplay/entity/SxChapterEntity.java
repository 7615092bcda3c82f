/*
 * Models one chapter of a question set for an expandable list: counts, a correctness value,
 * chapter ID and names, exam duration, completion status, raw chapter questions and a grouped list
 * of section entities. It extends the adapter library's expandable item with SxSectionEntity
 * children and reports a fixed item type and level of 1. Parcelable support writes and reads every
 * field declared here in one shared order.
 */
package com.talrodor.liangongbao.videoplay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxQuestionsEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxSectionEntity;

import java.util.List;

/**
 * Plays two adapter roles: as a MultiItemEntity, getItemType selects the row layout, and as an
 * AbstractExpandableItem, it can hold SxSectionEntity children in the base class.
 */
public class SxChapterEntity extends AbstractExpandableItem<SxSectionEntity> implements Parcelable,MultiItemEntity {
    /**
     * 学习模式 ，1需要 ，2不需要
     */
    public int isNeedToLearn;

    /**
     * countNum : 30
     * correct : 0
     * chapterId : 184_01
     * chapterExamDuration : 45
     * chapterContent : 第一章 消防法律法规
     * chapterName : 第一章 消防法律法规
     * correctNum : 25
     * chapterQuestions : 选择
     */

    private int number;
    private int countNum;//题目总数
    /**
     * Stored as a String while correctNum is an int, and nothing in this class keeps the two
     * consistent.
     */
    private String correct;
    private String chapterId;//章节ID
    private int chapterExamDuration;//考试时间
    private String chapterContent; //章节名称
    private String chapterName;
    private int correctNum;////正确题目数量
    private int status;//章节完成状态
    private List<SxQuestionsEntity> chapterQuestions;//章节答题题目
    /**
     * Separate from the child list held by the expandable base class; setting this field does not
     * add children there.
     */
    private List<SxSectionEntity> resultSectionQuestionList;//组后的章节题目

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
     * Always 1 for every chapter, so a multi-type adapter gives all chapters the same row layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Returns the fixed level 1 for every instance, whatever the chapter contains.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field declared in this class is written, starting with the public isNeedToLearn.
        // The base class's child items and expanded state are not written, so the Parcel
        // constructor does not restore them.
        dest.writeInt(this.isNeedToLearn);
        dest.writeInt(this.number);
        dest.writeInt(this.countNum);
        dest.writeString(this.correct);
        dest.writeString(this.chapterId);
        dest.writeInt(this.chapterExamDuration);
        dest.writeString(this.chapterContent);
        dest.writeString(this.chapterName);
        dest.writeInt(this.correctNum);
        dest.writeInt(this.status);
        // writeTypedList calls writeToParcel on each element, so both element types must be
        // Parcelable. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.chapterQuestions);
        dest.writeTypedList(this.resultSectionQuestionList);
    }

    /**
     * The only declared constructor, so Java adds no default one. Reads must stay in the exact
     * order and types of writeToParcel, or every later field is misread.
     */
    protected SxChapterEntity(Parcel in) {
        this.isNeedToLearn = in.readInt();
        this.number = in.readInt();
        this.countNum = in.readInt();
        this.correct = in.readString();
        this.chapterId = in.readString();
        this.chapterExamDuration = in.readInt();
        this.chapterContent = in.readString();
        this.chapterName = in.readString();
        this.correctNum = in.readInt();
        this.status = in.readInt();
        // Each list is rebuilt with its own element class's CREATOR, matching the element type
        // written for it; the wrong CREATOR would misread the rest of the Parcel.
        this.chapterQuestions = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
        this.resultSectionQuestionList = in.createTypedArrayList(SxSectionEntity.CREATOR);
    }

    /**
     * Android uses this to rebuild chapters passed through a Parcel or Bundle; newArray allocates
     * an array of nulls of the given size.
     */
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
}
