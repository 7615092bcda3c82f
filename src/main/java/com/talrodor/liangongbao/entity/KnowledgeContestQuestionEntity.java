/*
 * Holds one contest answer session: its answer id, contest id, an exam duration and the list of
 * questions handed out in it.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class KnowledgeContestQuestionEntity {

    /**
     * contestAnswerId : string
     * contestId : string
     * examDuration : 0
     * questions : [{"answerTime":"2022-03-11T03:38:40.392Z","contestAnswerDetailId":"string","contestAnswerId":"string","contestId":"string","id":"string","quesAnalysis":"string","quesAnswerC":"string","quesAnswerS":"string","quesId":"string","quesOption":"string","quesPicture":"string","quesSubject":"string","quesType":0,"serialNo":0,"answerTime":"2022-03-11T03:38:40.392Z","contestAnswerDetailId":"string","contestAnswerId":"string","contestId":"string","id":"string","quesAnalysis":"string","quesAnswerC":"string","quesAnswerS":"string","quesId":"string","quesOption":"string","quesPicture":"string","quesSubject":"string","quesType":0,"serialNo":0,"answerTime":"2022-03-11T03:38:40.392Z","contestAnswerDetailId":"string","contestAnswerId":"string","contestId":"string","id":"string","quesAnalysis":"string","quesAnswerC":"string","quesAnswerS":"string","quesId":"string","quesOption":"string","quesPicture":"string","quesSubject":"string","quesType":0,"serialNo":0,"answerTime":"2022-03-11T03:38:40.392Z","contestAnswerDetailId":"string","contestAnswerId":"string","contestId":"string","id":"string","quesAnalysis":"string","quesAnswerC":"string","quesAnswerS":"string","quesId":"string","quesOption":"string","quesPicture":"string","quesSubject":"string","quesType":0,"serialNo":0}]
     */

    public String contestAnswerId;
    public String contestId;
    public int examDuration;
    /**
     * Questions reuse MyAllErrorEntity, which carries contestAnswerId, contestAnswerDetailId and
     * contestId like the sample's question keys, has serialNo and quesType as ints like the
     * sample's numeric keys, and adds isJudgeIsRight for recording whether a contest answer was
     * right.
     */
    public List<MyAllErrorEntity> questions;
}
