package com.talrodor.liangongbao.questions.entity;

import java.util.List;

/**
 * One month of the weekly tasks (每周答题): the month number and its weeks.
 */
public class Bean {

    /**
     * month : 3
     * weekList : [{"date":"03.01-03.07","answerType":1}]
     */

    private String month;
    private List<WeekListBean> weekList;

    public String getMonth() {
        return month;
    }

    public List<WeekListBean> getWeekList() {
        return weekList;
    }

    public static class WeekListBean {
        /**
         * date : 03.01-03.07
         * answerType : 0未作答，1已作答，2未开始，3已过期
         */

        private String date;
        private int answerType;

        public String getDate() {
            return date;
        }

        public int getAnswerType() {
            return answerType;
        }
    }
}
