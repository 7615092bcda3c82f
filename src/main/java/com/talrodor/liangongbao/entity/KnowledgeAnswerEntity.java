/*
 * Answer record holding an answer time and three contest-related ids, all as strings.
 */
package com.talrodor.liangongbao.entity;

public class KnowledgeAnswerEntity {

    public String answerTime;
    public String contestId;
    public String contestAnswerId;
    public String contestAnswerDetailId;
}
