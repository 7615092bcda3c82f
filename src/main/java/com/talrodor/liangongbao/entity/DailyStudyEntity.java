/*
 * Holds one question with its id, type, answers, subject and option list, plus a list of date
 * entries that each carry a count and a title.
 */
package com.talrodor.liangongbao.entity;

import java.util.ArrayList;
import java.util.List;

public class DailyStudyEntity {

    public String quesId;
    public String quesType;
    public String quesAnswerS;
    public String quesAnswerC;
    public String quesSubject;
    /**
     * Declared with the concrete ArrayList type, not the List interface used by the dates field.
     */
    public ArrayList<String> quesOption;
    public List<DailyStudyDateEntity> dates;

    /**
     * Declared as a non-static inner class, so new DailyStudyDateEntity() needs an enclosing
     * DailyStudyEntity instance.
     */
    public class DailyStudyDateEntity {
        public String count;
        public String title;
    }


}
