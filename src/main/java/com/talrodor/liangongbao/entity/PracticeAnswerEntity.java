/*
 * A contest id with two remaining-answer counts for practice.
 */
package com.talrodor.liangongbao.entity;

public class PracticeAnswerEntity {

    public String contestId;
    public int practiceSurplusWholeAnswer;
    public int practiceSurplusChemAnswer;
}
