/*
 * Exam rule totals: question count, pass score and total score.
 */
package com.talrodor.liangongbao.common.entity;

public class JLRulesEntity {
    public int totalQuesNum;//总题数

    public int passScore;//及格分数

    public int totalScore;//总分数
}
