/*
 * Holds a course's video list: total, theory and practical hours, a play-hint status, description
 * text and image, a pack name, an evaluated flag and a list of chapters. Gson's @SerializedName
 * maps the JSON key allowWatch onto the field isAllowWatch, so renaming that field does not change
 * the key it reads.
 */
package com.talrodor.liangongbao.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListEntity {

    /**
     * totalHours : 6
     * netTheoryShouldHour : 0
     * netPracticalShouldHour : 6
     * chapters : [{"chapterId":"e5b89205c74548898a2cc7dbacdb5eed","chapterName":"高血压靶器官损伤的诊疗思路（更新）
     * ","chapterSerialno":"3","chapterShouldHour":3,"chapterAlreadyHour":0,
     * "detailId":"922a6c5c11f9445089d6bc3b6b2d54f0","studyRate":0},
     * {"chapterId":"4fb997982bd6454989669e9bf4ef72d8","chapterName":"尿液检测单",
     * "chapterSerialno":"尿液检测单","chapterShouldHour":0,"chapterAlreadyHour":0,
     * "sections":[{"chapterId":"0cd85ec9a858497faab3a9dc9dc36a2d","chapterName":"尿液检测单_1",
     * "chapterSerialno":"尿液检测单_1","chapterShouldHour":0,"chapterAlreadyHour":0,
     * "detailId":"","studyRate":0}],
     * "detailId":"20cd76cac5ed4dc4ae0c5fa3c4b18ae3","studyRate":0}]
     */
    public double totalHours;
    public double netTheoryShouldHour;
    public double netPracticalShouldHour;

    // 播放提示 0.不提示 1.提示客户下载  2. 定期执照过期，重新办理提升
    public String videoStatus;

    //课程的介绍和内容,用h5展示
    public String courseDesc;
    public String courseDescImgUrl;
    public String coursePackName;
    //课程是否测评过
    public boolean evaluate;


    public List<ChaptersBean> chapters;


    /**
     * One chapter entry. In the sample, a chapter may carry its own sections list, and Gson leaves
     * a field null when its key is absent from the JSON.
     */
    public static class ChaptersBean {
        public String chapterId;
        public String chapterName;
        public String chapterSerialno;
        /**
         * Should-hours and already-hours are doubles, so fractional hour values are kept. The
         * sample shows 3 and 0.
         */
        public double chapterShouldHour;
        public double chapterAlreadyHour;
        public String chapterContent;
        public String detailId;
        /**
         * Held as an int, so a fractional rate in the JSON would not fit this field.
         */
        public int studyRate;
        //章节是否考试
        public boolean examPass;
        /**
         * 章节是否允许观看   true 允许  false 不允许
         */
        @SerializedName("allowWatch")
        public boolean isAllowWatch;
        /**
         * Null when the chapter JSON has no sections key, so callers should check before
         * iterating.
         */
        public List<SectionsBean> sections;


    }
}
