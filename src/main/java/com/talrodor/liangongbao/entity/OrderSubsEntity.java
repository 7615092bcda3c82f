/*
 * Pairs a version string with a list of chapter question beans.
 */
package com.talrodor.liangongbao.entity;

import java.util.ArrayList;

public class OrderSubsEntity {

    public String version;
    public ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions;
}
