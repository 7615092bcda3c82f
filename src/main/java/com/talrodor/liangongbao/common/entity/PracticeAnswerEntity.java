/*
 * Two remaining practice answer counts, whole and chem, for one contest id.
 */
package com.talrodor.liangongbao.common.entity;

public class PracticeAnswerEntity {

    /**
     * practiceSurplusWholeAnswer : 0
     * practiceSurplusChemAnswer : 0
     * contestId : 61
     */

    public int practiceSurplusWholeAnswer;
    public int practiceSurplusChemAnswer;
    public String contestId;
}
