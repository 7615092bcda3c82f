package com.talrodor.liangongbao.common.entity.month;

import java.util.List;

/** Item of tsky/task/getMonthList.do (getMoonList): one year with its months. */
public class MoonBean {

    /**
     * year : 2018
     * monthList : the months of that year
     */

    private String year;
    private List<MonthList> monthList;

    public String getYear() {
        return year;
    }

    public List<MonthList> getMonthList() {
        return monthList;
    }

    public static class MonthList {

        /**
         * date : 2018-03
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
