/*
 * Holds a message id, an update flag and a list of news items, each with text, link, image and
 * ordering fields.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class ConslutMsgEntity {

    /**
     * Starts as an empty string rather than null, unlike the other reference fields in this file.
     */
    public String msgId = "";
    public boolean isUpdate;
    public List<NewsBean> news;

    public static class NewsBean {

        public int type;
        public String title;
        public String releaseTime;
        public String msgURL;
        public String msgSource;
        public int isTop;
        public String imgURL;
        public String content;

    }

}
