/*
 * Plain field holder: four int counters and one double integral.
 */
package com.talrodor.liangongbao.questions.entity;

public class WeeklyResultEntity {
    public int total;
    public int weekQuestionCorrect;
    public int correctNum;
    public int errorNum;
    public double integral;
}
