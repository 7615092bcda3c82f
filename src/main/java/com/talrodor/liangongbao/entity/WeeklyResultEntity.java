/*
 * Holds a weekly answering result: earned integral, total questions, and the correct and error
 * counts.
 */
package com.talrodor.liangongbao.entity;

public class WeeklyResultEntity {

    /**
     * integral : 1.26
     * total : 3
     * weekQuestionCorrect : 2
     * correctNum : 2
     * errorNum : 1
     */

    public double integral;
    public int total;
    public int weekQuestionCorrect;
    public int correctNum;
    public int errorNum;


}
