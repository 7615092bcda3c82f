/*
 * Question bank payload: a version, the bank class and a list of chapter questions typed from
 * ChapterProcticeEntity.
 */
package com.talrodor.liangongbao.common.entity;

import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.ArrayList;

public class OrderSubsEntity {
    public String version;
    public String questionBankClass;
    public ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions;
}
