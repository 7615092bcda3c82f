/*
 * Holds the exam-eligibility answer as a String, not a boolean, together with a warning text.
 */
package com.talrodor.liangongbao.entity;

public class IsExamEntity {
    public String ispass; //是否可考试
    public String warning;
}
