/*
 * Data model for a course package and its chapter list. The top level holds package text, hour
 * totals and playback settings; ChaptersBean holds one chapter with its sections, and HandoutBean
 * describes an attached file. Gson's SerializedName maps the JSON key allowWatch onto
 * ChaptersBean.isAllowWatch. None of the classes compute anything.
 */
package com.talrodor.liangongbao.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoListEntity {
    /** 课程名称 */
    public String coursePackName;
    /** 大纲 */
    public String courseDesc;
    /** 大纲图片 */
    public String courseDescImgUrl;
    /** 学习方式 */
    public String studyPlan;
    /** 学习总结 */
    public String studySummary;
    /** 学习要点 */
    public String studyPoint;
    /** 需修时长 */
    public double totalHours;
    /** 课程包账号有效期 */
    public String expireDate;
    /** 讲师 */
    public String teacherName;
    /** 是否显示评估 */
    public boolean evaluate;
    /** 是否正在评估中 */
    public boolean evaluateNow;

    /**
     * Starts as an empty list, so code can iterate handouts before any assignment; assigning null
     * would undo that.
     */
    public List<HandoutBean> notes = new ArrayList<>();

    public int remainingTime;
    public String coursePackId;
    /** 是否自动播放下一节课 */
    public boolean autoPlay;
    /** 章节列表 */
    public List<ChaptersBean> chapters;
    /** ！！！字段维护为http请求时赋值 */
    public double netTheoryShouldHour;
    public double netPracticalShouldHour;
    /** 累计学习理论时间（大纲修改，切换班级或课程刷新数据） */
    public float totalNetAlreadyHour;
    /** 章节总数（本地统计） */
    public int chapterNum;
    /** 小节总数（本地统计） */
    public int sectionNum;
    /** 课程学习百分比（前后端请求获得数据相加统计）*/
    public int courseStudyRate;
    /** 人脸面部检测时间 */
    public int eveFaceTime = 300;
    /** 失败次数 本地校验，提交成功清零*/
    public int eveFaceFailCount = 1000;
    /** 下架状态，pull：下架  push：发布 */
    public String videoStatus;

    /**
     * One chapter. Its sections list starts empty rather than null, so a chapter without sections
     * iterates zero times instead of throwing.
     */
    public static class ChaptersBean {
        /** 已学习百分比 */
        public int studyRate;
        /** 用户homework_chapter表的 id 主键 */
        public String detailId;
        /** 章节名称 */
        public String chapterName;
        public String chapterSerialno;
        /** 考试是否通过 */
        public boolean examPass;
        /** 课程是否加锁 */
        @SerializedName("allowWatch")
        public boolean isAllowWatch;
        /** 是否勾选 */
        public boolean isChecked;
        /** 是否展开 */
        public boolean isExpanded;
        /** 理论考试id */
        public String chapterId;
        /** 章节内容id */
        public String chapterContent;
        /** 小节列表 */
        public List<SectionEntity> sections = new ArrayList<>();
        /** 本章需修时长和本章累计学习时长 */
        public double chapterShouldHour;

        public double chapterAlreadyHour;

        @Override
        public String toString() {
            // Prints only the chapter name and the sections list; the list text comes from each
            // SectionEntity's own toString.
            return "ChaptersBean{" +
                    "chapterName='" + chapterName + '\'' +
                    ", sections=" + sections +
                    '}';
        }
    }

   public static class HandoutBean {

        /**
         * Starts at 39 unless assigned; the value is not interpreted anywhere in this class.
         */
        public int attachmentType = 39;
        public String name;
        public String url;
        public String id;
        public int size;
        /**
         * A boxed Long, so unlike the int size above it can be null, and unboxing it without a
         * check throws NullPointerException.
         */
        public Long sizeLong;

        public HandoutBean() {
        }
    }
}
