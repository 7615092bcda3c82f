/*
 * Score summary with exam and pass counts, average, rank and a pass flag, plus a per-exam list in
 * which examDate is an int while examStartDate is a string.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class MyScoreEntity {

    public int examCount;
    public int passCount;
    public int avgScore;
    public int passRank;
    public int pass;
    public List<MyScoreBean> myScore;

    public static class MyScoreBean {

        public String examId;
        public String examName;
        public int examDate;
        public String examStartDate;
        public int examScore;
        public int examDuration;
        public int isPass;
    }
}
