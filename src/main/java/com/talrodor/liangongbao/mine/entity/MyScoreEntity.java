/*
 * Score summary with average, counts and rank ints, plus a list of per-exam beans. The beans hold
 * chapter-exam fields and Guangdong-app fields side by side.
 */
package com.talrodor.liangongbao.mine.entity;

import java.util.List;

public class MyScoreEntity {
    /**
     * 是否广东并且考察科目2
     */
    public boolean isGuangDong;
    public int avgScore;
    public int examCount;
    public int passCount;
    public int pass;
    public int passRank;
    /**
     * Null until set; there is no initializer.
     */
    public List<MyScoreBean> myScore;

    public static class MyScoreBean {

        public int correctNum;
        public String score;
        public int totalNum;
        /**
         * examDate is an int, while examStartDate and startDate are strings.
         */
        public int examDate;
        public int totalScore;
        public int duration;
        public String examStartDate;
        //共用字段
        public String stuExamScore;//分数 广东APP字段
        //广东APP用到的字段
        public String title;//考试名称
        public String startDate;//考试开始时间
        //考试开始时间
        public String examTime;

        public int second;
        //章节考试id
        public String trainStuChapteQuesId;

        //广东考试的id
        public String examId;
        public String examName;
        /**
         * 0未通过1通过
         */
        public int isPass;
        /**
         * Starts false, so a bean reads as not mock unless it is set.
         */
        public boolean isMock = false;

        //广东APP用到的字段
        public int totalErrorNum;
        public int dropNum;
        public int chapterDuration;
        public int examScore;
        public int examDuration;

        public String id;
        public String chapterName;
    }

}
