/*
 * Holds one rating category with its code, name and weight, plus the list of rule options under
 * it.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class LessonCommentEntity {

    /**
     * listDto : [{"ruleCode":"1","ruleName":"好评"},{"ruleCode":"2","ruleName":"中评"},{"ruleCode":"3","ruleName":"差评"}]
     * superCode : 1
     * superName : 评级
     * weight : 1
     */

    public String superCode;
    public String superName;
    public int weight;
    public List<ListDtoBean> listDto;

    /**
     * One option under the category, a code paired with its display name.
     */
    public static class ListDtoBean {
        /**
         * ruleCode : 1
         * ruleName : 好评
         */

        public String ruleCode;
        public String ruleName;
    }
}
