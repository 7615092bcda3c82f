/*
 * Holds one department notice with text, attachments, counters and a question list. It implements
 * MultiItemEntity, so a multi-item list adapter can ask each notice for its view type. That view
 * type comes from showType alone, not from the type field, so whatever fills a notice must set
 * showType for the right layout to be chosen.
 */
package com.talrodor.liangongbao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeptNoticeEntity implements MultiItemEntity {
    /**
     * View-type constants: 0, 1 and 2. They only take effect through whatever value showType is
     * set to.
     */
    public static final int NO_PIC = 0;
    public static final int ONE_PIC = 1;
    public static final int MUL_PIC = 2;

    public int type;
    public String host;
    public int isAnswer;
    public int isTop;
    public String attachmentId;
    public int pageView;
    public String createUserName;
    public String content;
    public String fileUrl;
    public String noticeId;
    public String title;
    public String releaseTime;
    public int showType;
    public String deptName;
    public List<String> fileName;
    public List<QuestionsBean> questions;

    /**
     * Returns showType unchanged, so a notice with showType 2 reports the same value as MUL_PIC.
     */
    @Override
    public int getItemType() {
        return showType;
    }

    public static class QuestionsBean {

        public int quesType;
        public int serialno;
        public String quesSubject;
        public String quesId;
        public String quesAnswerC;
        public String quesAnswerS;
        public int participate;
        /**
         * Kept as one String here, whereas ExamErrorsEntity holds options as a List.
         */
        public String quesOption;
        public String answerId;
        public int accuracy;
    }
}
