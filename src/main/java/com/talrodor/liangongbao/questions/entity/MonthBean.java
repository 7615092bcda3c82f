package com.talrodor.liangongbao.questions.entity;

/**
 * One season task of tsky/task/seasonDetail.do. The current screens read none of its fields.
 */
public class MonthBean {
}
