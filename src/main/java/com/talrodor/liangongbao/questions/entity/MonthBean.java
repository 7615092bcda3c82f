package com.talrodor.liangongbao.questions.entity;

/**
 * One season task of tsky/task/seasonDetail.do, as the month-answer list reads it.
 */
public class MonthBean {

    /**
     * title : 第一季度考试
     * date : 2018-01-01
     * status : 0未完成，1已完成，2已过期，3补考
     */

    private String title;
    private String date;
    private int status;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
