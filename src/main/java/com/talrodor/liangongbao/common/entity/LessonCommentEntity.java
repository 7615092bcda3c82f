/*
 * Lesson evaluation payload that ties course, member, chapter and class-student ids to a list of
 * star-rated codes, plus a remark, validity status and evaluation time.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

/**
 * 上课评价
 */
public class LessonCommentEntity {


    /**
     * coursePackId : 2600896920705138688
     * memberId : 2492828637484257280
     * id : 12
     * evals : [{"starLevel":1,"code":"1"},{"starLevel":2,"code":"2"},{"starLevel":3,"code":"3"},{"starLevel":4,"code":"4"},{"starLevel":5,"code":"5"}]
     * type : 1
     * classStuId : 2395168017640022016
     * chapterId : 11
     */

    public String coursePackId;
    public String memberId;
    public String id;
    public List<Evals> evals;
    public String type;
    public String classStuId;
    public String chapterId;
    public String detailId;
    public String remark;
    public int validStatus;
    public String evaluateTime;

    /**
     * One rating, a star level with its code, as in the sample where levels one to five match
     * codes "1" to "5".
     */
    public static class Evals {
        /**
         * starLevel : 1
         * code : 1
         */

        public int starLevel;
        public String code;
    }
}
