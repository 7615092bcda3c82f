/*
 * Holds a message list with an update flag, a message id and news items.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class ConslutMsgEntity {

    public boolean isUpdate;
    /**
     * msgId starts as an empty string rather than null, so it is not null until reassigned.
     */
    public String msgId = "";
    public List<NewsBean> news;

    public static class NewsBean {

        public String content;
        public String imgURL;
        public int isTop;
        public String msgSource;
        public String msgURL;
        public String releaseTime;
        public String title;
        public int type;
    }
}
