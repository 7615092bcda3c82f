/*
 * Identifies one contest answer: the answer record, its detail entry, the answer time and the
 * contest, all as strings.
 */
package com.talrodor.liangongbao.common.entity;

public class KnowledgeAnswerEntity {


    /**
     * contestAnswerId : 2573005799812710400
     * contestAnswerDetailId : 2572727733231988736
     * answerTime : 2022-11-10 11:19:40
     * contestId : 13
     */

    public String contestAnswerId;
    public String contestAnswerDetailId;
    public String answerTime;
    public String contestId;
}
