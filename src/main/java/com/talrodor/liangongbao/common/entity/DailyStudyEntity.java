/*
 * Holds one question (type, id, two answer strings, options and subject) plus a list of date
 * entries.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.ArrayList;
import java.util.List;

public class DailyStudyEntity {

    public String quesType;
    public String quesId;
    public String quesAnswerS;
    public String quesAnswerC;
    public ArrayList<String> quesOption;
    public String quesSubject;
    public List<DailyStudyDateEntity> dates;

    /**
     * The inner class is not static, so each instance needs an enclosing DailyStudyEntity.
     */
    public class DailyStudyDateEntity{
        public String title;
        public String count;
    }

}
