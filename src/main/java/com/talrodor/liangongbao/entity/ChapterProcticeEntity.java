/*
 * Models a chapter-practice question bank: a version string plus a list of chapters, each holding
 * its questions. Only the two nested classes implement Parcelable, so a chapter with its full
 * question list can go into a Bundle, but the outer holder cannot. QuestionBean writes its own
 * scalar fields and then hands the question list to ChapterQuestionsBean through writeTypedList,
 * reading it back with that class's CREATOR. Every Parcelable here depends on its write order
 * matching its Parcel constructor's read order exactly.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChapterProcticeEntity {


    /**
     * version : 0.1
     * question : [{"chapterId":"...","chapterName":"...","chapterContent":"","number":1,"status":0,"chapterQuestions":[...]}]
     */



    public String version;
    /**
     * Not initialized here, so it stays null until something assigns it.
     */
    public List<QuestionBean> question;

    /**
     * One chapter and its questions. Its Parcel form is chapterId, chapterName, chapterContent,
     * number and status, followed by the typed question list.
     */
    public static class QuestionBean implements Parcelable{


        /**
         * chapterId : b9b13c21-f9be-6453-d9f0-8162356e5f1c
         * chapterName : 单元一 基础知识
         * chapterContent :
         * number : 1
         * status : 0
         * chapterQuestions : [{"quesId":"605704b3-8ddb-db27-90c5-f7fa2c5ee136","serialNo":3,"quesSubject":"具备（  ）资格才能作监理员和见证取样人员。","quesType":2,"quesScore":0,"quesOption":"...","quesAnswer":"...","quesAnalysis":"","quesTypeName":"多选题","status":0,"chapterQuesId":"9289b382-4e3b-e9cd-3414-1ac7f6d43eef","createTime":"2018-06-27 11:04:38","quesPicture":""}]
         */



        public String chapterId;
        public String chapterName;
        public String chapterContent;
        public int number;
        public int status;
        public List<ChapterQuestionsBean> chapterQuestions;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.chapterId);
            dest.writeString(this.chapterName);
            dest.writeString(this.chapterContent);
            dest.writeInt(this.number);
            dest.writeInt(this.status);
            // writeTypedList writes the list size and then each question's own writeToParcel
            // output; a null list is written as a -1 size marker.
            dest.writeTypedList(this.chapterQuestions);
        }

        public QuestionBean() {
        }

        protected QuestionBean(Parcel in) {
            this.chapterId = in.readString();
            this.chapterName = in.readString();
            this.chapterContent = in.readString();
            this.number = in.readInt();
            this.status = in.readInt();
            // Uses the nested class's CREATOR to rebuild each question; a -1 size marker comes
            // back as a null list, not an empty one.
            this.chapterQuestions = in.createTypedArrayList(ChapterQuestionsBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this to rebuild a chapter, for example when reading one from a Bundle.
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
         * One question. Besides the fields in the sample above, it carries answer-state flags,
         * option lists and assessment ids, and all 28 of its fields are written to and read from
         * the Parcel.
         */
        public static class ChapterQuestionsBean implements Parcelable {
            /**
             * quesId : 605704b3-8ddb-db27-90c5-f7fa2c5ee136
             * serialNo : 3
             * quesSubject : 具备（  ）资格才能作监理员和见证取样人员。
             * quesType : 2
             * quesScore : 0
             * quesOption : [{"optionKey":"A","optionVaule":"取得相关高级职称"},{"optionKey":"B","optionVaule":"取得相关中级职称"},{"optionKey":"C","optionVaule":"取得上岗证书"},{"optionKey":"D","optionVaule":"已考取相关人员试验资质证书"}]
             * quesAnswer : [{"optionKey":"A","optionVaule":"取得相关高级职称"},{"optionKey":"B","optionVaule":"取得相关中级职称"},{"optionKey":"C","optionVaule":"取得上岗证书"},{"optionKey":"D","optionVaule":"已考取相关人员试验资质证书"}]
             * quesAnalysis :
             * quesTypeName : 多选题
             * status : 0
             * chapterQuesId : 9289b382-4e3b-e9cd-3414-1ac7f6d43eef
             * createTime : 2018-06-27 11:04:38
             * quesPicture :
             */


            public String quesId;
            public int serialNo;
            public String quesSubject;
            public int quesType;
            public int quesScore;
            /**
             * Kept as the raw option text even though the sample shows a list; nothing in this
             * class parses it.
             */
            public String quesOption;
            public String quesAnswer;
            public String quesAnswerC;  // 答案key的对应答案
            public String quesAnswerS;
            /**
             * Neither of these ids is set by the ten-argument constructor, so they stay null until
             * assigned or read from a Parcel.
             */
            public String empTaskId;  // 人员考核id
            public String empTaskDetailId;
            public boolean answer;
            public String quesAnalysis;
            public String quesTypeName;
            public String chapterQuesId;
            public String createTime;
            public String quesPicture;
            public String chapterId;
            public String chapterName;
            public String chapterContent;
            public boolean isJudgeIsRight;  // 是否正确
            public boolean isActionDown;
            public boolean isCollection;
            public String defaultAns;
            /**
             * Within this class, OrderQuesOptionlist is filled only by the ten-argument
             * constructor or the Parcel. NoOrderQuesOption and its list have no constructor
             * parameter and must be assigned directly.
             */
            public List<String> OrderQuesOptionlist;
            public String NoOrderQuesOption;
            public List<String> NoOrderQuesOptionlist;
            public String NoOrderQuesAnswer;

            /**
             * Sets ten fields, and the other eighteen keep Java defaults (null, false or 0), so
             * answer state such as isJudgeIsRight starts false. The option list reference is
             * stored rather than copied, so later changes to the caller's list show up here.
             */
            public ChapterQuestionsBean(int quesScore, String quesOption, String quesAnswer, String quesSubject, String quesId, int serialNo, int quesType, String quesAnalysis, List<String> orderQuesOptionlist, String chapterId) {
                this.quesScore = quesScore;
                this.quesOption = quesOption;
                this.quesAnswer = quesAnswer;
                this.quesSubject = quesSubject;
                this.quesId = quesId;
                this.serialNo = serialNo;
                this.quesType = quesType;
                this.quesAnalysis = quesAnalysis;
                this.OrderQuesOptionlist = orderQuesOptionlist;
                this.chapterId = chapterId;
            }

            /**
             * Prints all 28 fields for logging, with lists shown through their own toString and
             * null strings shown as "null".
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
                        ", quesScore=" + quesScore +
                        '}';
            }

            /**
             * This order does not follow the field declaration order. It is a contract with the
             * Parcel constructor below, which must read the same 28 values in the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.quesAnswerC);
                dest.writeString(this.quesAnswerS);
                dest.writeString(this.empTaskId);
                dest.writeString(this.empTaskDetailId);
                // Each boolean is stored as a single byte, 1 for true and 0 for false, and is read
                // back as true for any nonzero byte.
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
                // writeStringList pairs with createStringArrayList on the read side; a null list
                // comes back null, and otherwise it comes back as an ArrayList.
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
            }

            public ChapterQuestionsBean() {
            }

            /**
             * Mirrors writeToParcel line for line. Adding a read anywhere without the matching
             * write would shift every later field, for instance reading an int where a string was
             * written.
             */
            protected ChapterQuestionsBean(Parcel in) {
                this.quesAnswerC = in.readString();
                this.quesAnswerS = in.readString();
                this.empTaskId = in.readString();
                this.empTaskDetailId = in.readString();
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
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android calls createFromParcel for each element when QuestionBean rebuilds its
             * chapterQuestions list, and calls newArray when an array of questions is unparcelled.
             */
            public static final Creator<ChapterQuestionsBean> CREATOR = new Creator<ChapterQuestionsBean>() {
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
