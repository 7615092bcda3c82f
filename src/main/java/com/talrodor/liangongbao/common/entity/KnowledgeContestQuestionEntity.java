/*
 * Holds one knowledge-contest attempt: its answer id, contest id, time limit and the list of
 * questions, each one mapped onto MyAllErrorEntity.
 */
package com.talrodor.liangongbao.common.entity;

import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;

import java.util.List;

public class KnowledgeContestQuestionEntity {


    /**
     * contestAnswerId : 2598972979994918912
     * contestId : 13
     * examDuration : 60
     * questions : [{"quesType":0,"quesTypeName":"单选题","memberId":"2573052659773710336","id":"2598973024732299264","quesSubject":"经验筛选法多次分选的分选孔面积大小顺序为()。","quesOptions":["D>C>B>A","A>B>C>D","C>B>D>A","不确定"],"quesAnswerS":"A","quesPicture":"","examDetailId":"2598973024732299264","answerTime":"2022-11-24 17:26:58","serialNo":0},{"quesType":0,"quesTypeName":"单选题","memberId":"2573052659773710336","id":"2598973024707133440","quesSubject":"以下炼糖工艺流程中排序正确的是（）。","quesOptions":["（稀糖）-脱色-净化-（浓缩）-（蒸发）-结晶-离心-干燥","（稀糖）-脱色-（浓缩）-（蒸发）-净化-结晶-离心-干燥","（稀糖）-（浓缩）-（蒸发）脱色-结晶-净化-离心-干燥","（稀糖）-净化-脱色-（浓缩）-（蒸发）-结晶-离心-干燥"],"quesAnswerS":"A","quesPicture":"","examDetailId":"2598973024707133440","answerTime":"2022-11-24 17:26:58","serialNo":1}]
     */

    public String contestAnswerId;
    public String contestId;
    /**
     * Exam duration as a whole number, shown as 60 in the sample.
     */
    public int examDuration;
    /**
     * Question objects reuse MyAllErrorEntity, so question fields are mapped onto that class
     * rather than onto a type in this package.
     */
    public List<MyAllErrorEntity> questions;

}
