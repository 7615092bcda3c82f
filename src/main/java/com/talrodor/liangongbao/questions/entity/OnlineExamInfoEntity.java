/*
 * Public-field holder for an online exam: status, remaining attempts, pass rate, score limits,
 * per-type question counts, face-check flags and two ExamBean lists.
 */
package com.talrodor.liangongbao.questions.entity;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamInfoEntity {
    public int total;//总轮数
    public int surplusExamNum;//用户剩余考试次数
    public int passRate;//及格率
    /**
     * Both lists start as empty ArrayLists, so they are non-null unless something assigns null
     * over them.
     */
    public List<ExamBean> list = new ArrayList<>();

    public int isPassCount; // 0 已通过考试,1 已结束考试,2 答卷中,3 已结束但未通过
    public int examStatus;//==0 表示考试中

    public String memberExamId;
    public int examDuration;
    public List<ExamBean> exam = new ArrayList<>();

    public int totalScore;
    public int passScore;
    public double lastScore;
    public int totalNum;
    public int surplusNum;
    public int radioNum;
    public int judgeNum;
    public int multiselectNum;
    public int rankNum;//抢答题数目
    public int shortAnswerNum;//简答题数目
    public int gapFillingNum;//填空题数目
    public boolean answerFaceSwitch;
    public boolean isDetectLive;
}
