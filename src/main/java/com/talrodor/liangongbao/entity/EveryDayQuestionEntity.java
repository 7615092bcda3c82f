/*
 * Holds one daily question with its answers and options, plus sign-in and answer-rate counters, a
 * feature switch, integral values and a list of date rules.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class EveryDayQuestionEntity {

    public String empTaskDetailId;
    public String empTaskId;
    public String quesAnswerC;
    public String quesAnswerS;
    public String quesId;
    public String quesOption;
    public int quesStatus;
    public String quesSubject;
    public String quesType;
    public int answerRate;
    public int continueSignIn;
    public boolean everyDayQuestionSwitch;
    public double extraIntegral;
    public double integral;
    public List<RuleBean> rule;

    /**
     * One rule entry, pairing a date string with the integral value for that date.
     */
    public static class RuleBean {

        public String date;
        public double integral;
    }
}
