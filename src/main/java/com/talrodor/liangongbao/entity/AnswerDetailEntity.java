package com.talrodor.liangongbao.entity;

/**
 * Capitalised field names match the JSON keys, and CompleteTime stays a text timestamp.
 */
public class AnswerDetailEntity {


    /**
     * SumCorrectQues : 3  // 正确答案数量
     * Integral : 15  // 答对的随机积分
     * PrizeIntegral : 100  // 固定积分
     * CompleteTime : 2018-08-14 15:42:24  // 完成时间
     * SumTotalQues : 10  // 总答案数量
     */



    public int SumCorrectQues;
    public int Integral;
    public int PrizeIntegral;
    public String CompleteTime;
    public int SumTotalQues;
}
