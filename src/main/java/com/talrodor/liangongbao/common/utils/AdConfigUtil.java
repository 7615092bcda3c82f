/*
 * Holds a preferences key for question categories, static device-size fields and a factory for the
 * default question-category list. The class keeps no other state.
 */
package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class AdConfigUtil {

    public final static String SP_QUES_CLASSIFY = "SP_QUES_CLASSIFY";

    /**
     * Static and mutable. Both stay 0 until some code assigns them.
     */
    public static int deviceWidth;// 设备宽度
    public static int deviceHeight;// 设备高度

    /**
     * Builds a new list on every call, so callers can change it freely. It holds four entries in
     * fixed order: total/全部, judge/判断题, radio/单选题 and multi/多选题.
     */
    public static List<QuesClassifyEntity> defaultQuesClassifyList() {
        List<QuesClassifyEntity> listQuesClassify = new ArrayList<>();
        QuesClassifyEntity quesClassifyEntity = new QuesClassifyEntity();
        quesClassifyEntity.code = "total";
        quesClassifyEntity.name = "全部";
        listQuesClassify.add(quesClassifyEntity);
        quesClassifyEntity = new QuesClassifyEntity();
        quesClassifyEntity.code = "judge";
        quesClassifyEntity.name = "判断题";
        listQuesClassify.add(quesClassifyEntity);
        quesClassifyEntity = new QuesClassifyEntity();
        quesClassifyEntity.code = "radio";
        quesClassifyEntity.name = "单选题";
        listQuesClassify.add(quesClassifyEntity);
        quesClassifyEntity = new QuesClassifyEntity();
        quesClassifyEntity.code = "multi";
        quesClassifyEntity.name = "多选题";
        listQuesClassify.add(quesClassifyEntity);
        return listQuesClassify;
    }
}
