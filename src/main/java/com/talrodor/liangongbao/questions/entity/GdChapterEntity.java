/*
 * Represents one chapter row for an expandable list built with BaseRecyclerViewAdapterHelper, with
 * chapter metadata, scores, limits and two lists of question entities. It always reports item type
 * LEVEL_ONE and level 1, so each instance sits at the top level of that list. It crosses Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, with the two question lists last. No constructor other than the Parcel one is declared.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxQuestionsEntity;

import java.util.List;

public class GdChapterEntity extends AbstractExpandableItem<GdChapterEntity> implements Parcelable, MultiItemEntity {

    /**
     * Item-type values for the multi-type adapter; only LEVEL_ONE is ever returned by this class.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Creator that Android uses to rebuild instances from a Parcel; newArray only allocates.
     */
    public static final Parcelable.Creator<GdChapterEntity> CREATOR = new Parcelable.Creator<GdChapterEntity>() {
        @Override
        public GdChapterEntity createFromParcel(Parcel source) {
            return new GdChapterEntity(source);
        }

        @Override
        public GdChapterEntity[] newArray(int size) {
            return new GdChapterEntity[size];
        }
    };

    /**
     * Unlike the other fields, this one is public with no accessor, and it is the first value
     * parceled.
     */
    public int isNeedToLearn;
    private int number;
    private String chapterId;
    private int chapterExamDuration;
    private int sumScore;
    private int passScore;
    private String chapterName;
    private String chapterContent;
    private String examScore;
    private int examNum;
    private int status;  // 状态
    /**
     * Both lists are rebuilt with SxQuestionsEntity.CREATOR, so that class's own parceling must
     * round-trip for these lists to survive.
     */
    private List<SxQuestionsEntity> chapterPractise;
    private List<SxQuestionsEntity> chapterQuestions;

    // 练习次数
    private int maxTestCount; // 可以练习的次数
    // 考试时长
    private int duration; // 考试时长

    public int getMaxTestCount() {
        return maxTestCount;
    }

    public void setMaxTestCount(int maxTestCount) {
        this.maxTestCount = maxTestCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads isNeedToLearn, number, chapterId and the rest in order, then maxTestCount and
     * duration, then the two lists. This sequence must match writeToParcel position for position.
     */
    protected GdChapterEntity(Parcel in) {
        this.isNeedToLearn = in.readInt();
        this.number = in.readInt();
        this.chapterId = in.readString();
        this.chapterExamDuration = in.readInt();
        this.sumScore = in.readInt();
        this.passScore = in.readInt();
        this.chapterName = in.readString();
        this.chapterContent = in.readString();
        this.examScore = in.readString();
        this.examNum = in.readInt();
        this.status = in.readInt();
        this.maxTestCount = in.readInt();
        this.duration = in.readInt();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.chapterPractise = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
        this.chapterQuestions = in.createTypedArrayList(SxQuestionsEntity.CREATOR);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public int getSumScore() {
        return sumScore;
    }

    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public List<SxQuestionsEntity> getChapterPractise() {
        return chapterPractise;
    }

    public void setChapterPractise(List<SxQuestionsEntity> chapterPractise) {
        this.chapterPractise = chapterPractise;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public List<SxQuestionsEntity> getChapterQuestions() {
        return chapterQuestions;
    }

    public void setChapterQuestions(List<SxQuestionsEntity> chapterQuestions) {
        this.chapterQuestions = chapterQuestions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes maxTestCount and duration after status and before the lists. The constructor depends
     * on this exact sequence, so moving one line in either method shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isNeedToLearn);
        dest.writeInt(this.number);
        dest.writeString(this.chapterId);
        dest.writeInt(this.chapterExamDuration);
        dest.writeInt(this.sumScore);
        dest.writeInt(this.passScore);
        dest.writeString(this.chapterName);
        dest.writeString(this.chapterContent);
        dest.writeString(this.examScore);
        dest.writeInt(this.examNum);
        dest.writeInt(this.status);
        dest.writeInt(this.maxTestCount);
        dest.writeInt(this.duration);
        dest.writeTypedList(this.chapterPractise);
        dest.writeTypedList(this.chapterQuestions);
    }

    /**
     * Fixed at LEVEL_ONE; for example, an adapter that switches on item type always takes the
     * LEVEL_ONE branch for this class.
     */
    @Override
    public int getItemType() {
        return GdChapterEntity.LEVEL_ONE;
    }

    /**
     * Fixed at 1, matching LEVEL_ONE, so the expandable adapter treats every instance as first
     * level.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
