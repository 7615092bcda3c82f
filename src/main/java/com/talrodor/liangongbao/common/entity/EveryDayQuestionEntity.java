/*
 * Describes one daily question task: identifiers, question text, options and answers, integral
 * values, a sign-in streak, a display switch and a list of date rules.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class EveryDayQuestionEntity {

    public String empTaskId;

    public String empTaskDetailId;

    // 0题目正确，1错误，2未做
    public int quesStatus;

    // 0单选题，1多选题，在考试的时候不是用
    public String quesType;

    public String quesId;

    public String quesSubject;

    public String quesOption;

    public String quesAnswerS;

    public String quesAnswerC;

    public double integral;

    public double extraIntegral;

    public int answerRate;

    public int continueSignIn;

    //每日答题开关  true 开屏
    public boolean everyDayQuestionSwitch;
    public List<RuleBean> rule;

    /**
     * Each rule pairs a date string with an integral value.
     */
    public static class RuleBean {
        public String date;
        public double integral;
    }
}
