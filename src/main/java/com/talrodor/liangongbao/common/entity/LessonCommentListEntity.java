/*
 * An evaluation topic with its id and content, plus the rating items under it.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class LessonCommentListEntity {


    /**
     * id : 9
     * content : 授课教师水平
     * listDto : [{"starLevel":3,"codeCode":"1","codeCname":"愤怒","remark":"精神状态"},{"starLevel":3,"codeCode":"2","codeCname":"哀伤","remark":"知识储备"},{"starLevel":3,"codeCode":"3","codeCname":"惊恐","remark":"语言表达"},{"starLevel":3,"codeCode":"4","codeCname":"惊喜","remark":"讲课方式"},{"starLevel":3,"codeCode":"5","codeCname":"喜悦","remark":"教学设计"}]
     */

    public String id;
    public String content;
    public List<ListDtoBean> list;

    /**
     * Each item has a code, its display name, a remark, a sort number and an int star level.
     */
    public static class ListDtoBean {
        public String codeCname;
        public String codeCode;
        public String remark;
        public String sortNo;
        public int starLevel;
    }
}
