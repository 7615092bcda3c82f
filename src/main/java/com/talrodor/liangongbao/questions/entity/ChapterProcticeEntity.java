/*
 * Models a chapter-practice question bank as a version string plus a list of chapters, each
 * carrying its own list of question records. Both nested classes implement Parcelable, and a
 * chapter parcels its questions by delegating to the question class's CREATOR. In each class,
 * writeToParcel and the Parcel constructor must touch the same fields in the same order with
 * matching types, because a Parcel is read back purely by position. QuestionBean also extends
 * BaseNode so a chapter can serve as a tree-adapter node, but it reports no children.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块描述： 章节练习 题库Bean
 */
public class ChapterProcticeEntity {

    public String version;

    /**
     * Each entry is one chapter; its questions live in QuestionBean.chapterQuestions, not at this
     * level.
     */
    public List<QuestionBean> question;

    /**
     * One chapter record, parceled as four strings, then three ints, then the typed question list.
     */
    public static class QuestionBean extends BaseNode implements Parcelable {

        public String chapterId;
        public String chapterPackId;
        public String chapterName;
        public String chapterContent;
        public int number;
        public int status;
        public int chapterQuestionNum;
        public List<ChapterQuestionsBean> chapterQuestions;

        /**
         * Returning null means this node offers no child nodes, so its chapterQuestions are not
         * exposed as children through this method.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        /**
         * No file descriptors are written, so no special content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.chapterId);
            dest.writeString(this.chapterPackId);
            dest.writeString(this.chapterName);
            dest.writeString(this.chapterContent);
            dest.writeInt(this.number);
            dest.writeInt(this.status);
            dest.writeInt(this.chapterQuestionNum);
            // writeTypedList stores a count and then each element through its own writeToParcel; a
            // null list or null element is encoded so it comes back as null.
            dest.writeTypedList(this.chapterQuestions);
        }

        public QuestionBean() {
        }

        /**
         * Reads back exactly the sequence writeToParcel wrote; a new field must go at the same
         * position in both methods, or every later field is read from the wrong place.
         */
        protected QuestionBean(Parcel in) {
            this.chapterId = in.readString();
            this.chapterPackId = in.readString();
            this.chapterName = in.readString();
            this.chapterContent = in.readString();
            this.number = in.readInt();
            this.status = in.readInt();
            this.chapterQuestionNum = in.readInt();
            // Rebuilds each element through ChapterQuestionsBean.CREATOR, so that class's write
            // and read order must agree as well.
            this.chapterQuestions = in.createTypedArrayList(ChapterQuestionsBean.CREATOR);
        }

        /**
         * Static creator that Android looks up when unparceling a QuestionBean; newArray only
         * allocates the typed array.
         */
        public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
            @Override
            public QuestionBean createFromParcel(Parcel source) {
                return new QuestionBean(source);
            }

            @Override
            public QuestionBean[] newArray(int size) {
                return new QuestionBean[size];
            }
        };

        /**
         * One question record. Not every field is parceled: quesPic, quesVideo and isExpand are
         * absent from writeToParcel, so a copy rebuilt from a Parcel has them as null, null and
         * false.
         */
        public static class ChapterQuestionsBean implements Parcelable {
            public String quesAnswerC;
            public String quesAnswerS;
            public String empTaskId;
            public String empTaskDetailId;
            public boolean answer;
            public int serialNo;
            public String quesPicture;
            public String chapterId;
            public String chapterName;
            public String chapterContent;
            public String chapterQuesId;
            public String quesId;
            public String quesSubject;
            public int quesType;
            public String quesOption;
            /**
             * Starts as an empty list so a bean made with the no-arg constructor can be filled
             * directly; the Parcel constructor or the ten-argument constructor can replace it with
             * null.
             */
            public List<String> OrderQuesOptionlist = new ArrayList<>();
            public String NoOrderQuesOption;
            public List<String> NoOrderQuesOptionlist = new ArrayList<>();
            public String quesAnswer;
            public String NoOrderQuesAnswer;
            public String quesAnalysis;
            public String quesTypeName;
            public String quesPic;
            public String quesVideo;
            public String defaultAns;
            public boolean isCollection;
            public boolean isJudgeIsRight;
            public boolean isActionDown;
            public String createTime;
            public int quesScore;
            public int isNew = 0;
            public boolean isExpand = false;


            public ChapterQuestionsBean() {
            }

            /**
             * Sets only the ten listed fields, and everything else keeps its default, such as
             * NoOrderQuesOptionlist as an empty list. The option list is stored by reference, so
             * later changes to the caller's list show up in this bean.
             */
            public ChapterQuestionsBean(int quesScore, String quesOption, String quesAnswer, String quesSubject, String quesId, int serialNo, int quesType,  String quesAnalysis, List<String> OrderQuesOptionlist,String chapterId) {
                this.quesScore = quesScore;
                this.quesOption = quesOption;
                this.quesAnswer = quesAnswer;
                this.quesSubject = quesSubject;
                this.quesId = quesId;
                this.serialNo = serialNo;
                this.quesType = quesType;
                this.quesAnalysis = quesAnalysis;
                this.OrderQuesOptionlist = OrderQuesOptionlist;
                this.chapterId = chapterId;
            }

            /**
             * Prints most fields for logging, but leaves out quesPic, quesVideo and isExpand.
             */
            @Override
            public String toString() {
                return "ChapterQuestionsBean{" +
                        "quesAnswerC='" + quesAnswerC + '\'' +
                        ", quesAnswerS='" + quesAnswerS + '\'' +
                        ", empTaskId='" + empTaskId + '\'' +
                        ", empTaskDetailId='" + empTaskDetailId + '\'' +
                        ", answer=" + answer +
                        ", serialNo=" + serialNo +
                        ", quesPicture='" + quesPicture + '\'' +
                        ", chapterId='" + chapterId + '\'' +
                        ", chapterName='" + chapterName + '\'' +
                        ", chapterContent='" + chapterContent + '\'' +
                        ", chapterQuesId='" + chapterQuesId + '\'' +
                        ", quesId='" + quesId + '\'' +
                        ", quesSubject='" + quesSubject + '\'' +
                        ", quesType=" + quesType +
                        ", quesOption='" + quesOption + '\'' +
                        ", OrderQuesOptionlist=" + OrderQuesOptionlist +
                        ", NoOrderQuesOption='" + NoOrderQuesOption + '\'' +
                        ", NoOrderQuesOptionlist=" + NoOrderQuesOptionlist +
                        ", quesAnswer='" + quesAnswer + '\'' +
                        ", NoOrderQuesAnswer='" + NoOrderQuesAnswer + '\'' +
                        ", quesAnalysis='" + quesAnalysis + '\'' +
                        ", defaultAns='" + defaultAns + '\'' +
                        ", isCollection=" + isCollection +
                        ", isJudgeIsRight=" + isJudgeIsRight +
                        ", isActionDown=" + isActionDown +
                        ", quesTypeName='" + quesTypeName + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", isNew='" + isNew + '\'' +
                        ", quesScore=" + quesScore +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This field order is the wire format the Parcel constructor reads. Each boolean goes
             * out as one byte, 1 for true and 0 for false; for example, answer=true writes byte 1.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.quesAnswerC);
                dest.writeString(this.quesAnswerS);
                dest.writeString(this.empTaskId);
                dest.writeString(this.empTaskDetailId);
                dest.writeByte(this.answer ? (byte) 1 : (byte) 0);
                dest.writeInt(this.serialNo);
                dest.writeString(this.quesPicture);
                dest.writeString(this.chapterId);
                dest.writeString(this.chapterName);
                dest.writeString(this.chapterContent);
                dest.writeString(this.chapterQuesId);
                dest.writeString(this.quesId);
                dest.writeString(this.quesSubject);
                dest.writeInt(this.quesType);
                dest.writeString(this.quesOption);
                // A null list written here comes back from createStringArrayList as null, not as
                // an empty list.
                dest.writeStringList(this.OrderQuesOptionlist);
                dest.writeString(this.NoOrderQuesOption);
                dest.writeStringList(this.NoOrderQuesOptionlist);
                dest.writeString(this.quesAnswer);
                dest.writeString(this.NoOrderQuesAnswer);
                dest.writeString(this.quesAnalysis);
                dest.writeString(this.defaultAns);
                dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isJudgeIsRight ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isActionDown ? (byte) 1 : (byte) 0);
                dest.writeString(this.quesTypeName);
                dest.writeString(this.createTime);
                dest.writeInt(this.quesScore);
                dest.writeInt(this.isNew);
            }

            /**
             * Mirrors writeToParcel, so strings, ints, bytes and string lists must line up one for
             * one by position and type.
             */
            protected ChapterQuestionsBean(Parcel in) {
                this.quesAnswerC = in.readString();
                this.quesAnswerS = in.readString();
                this.empTaskId = in.readString();
                this.empTaskDetailId = in.readString();
                // Any non-zero byte is read as true, so the 1/0 encoding round-trips exactly.
                this.answer = in.readByte() != 0;
                this.serialNo = in.readInt();
                this.quesPicture = in.readString();
                this.chapterId = in.readString();
                this.chapterName = in.readString();
                this.chapterContent = in.readString();
                this.chapterQuesId = in.readString();
                this.quesId = in.readString();
                this.quesSubject = in.readString();
                this.quesType = in.readInt();
                this.quesOption = in.readString();
                this.OrderQuesOptionlist = in.createStringArrayList();
                this.NoOrderQuesOption = in.readString();
                this.NoOrderQuesOptionlist = in.createStringArrayList();
                this.quesAnswer = in.readString();
                this.NoOrderQuesAnswer = in.readString();
                this.quesAnalysis = in.readString();
                this.defaultAns = in.readString();
                this.isCollection = in.readByte() != 0;
                this.isJudgeIsRight = in.readByte() != 0;
                this.isActionDown = in.readByte() != 0;
                this.quesTypeName = in.readString();
                this.createTime = in.readString();
                this.quesScore = in.readInt();
                this.isNew = in.readInt();
            }

            /**
             * Used by createTypedArrayList in QuestionBean to rebuild each question of a chapter.
             */
            public static final Parcelable.Creator<ChapterQuestionsBean> CREATOR = new Parcelable.Creator<ChapterQuestionsBean>() {
                @Override
                public ChapterQuestionsBean createFromParcel(Parcel source) {
                    return new ChapterQuestionsBean(source);
                }

                @Override
                public ChapterQuestionsBean[] newArray(int size) {
                    return new ChapterQuestionsBean[size];
                }
            };
        }
    }


}
