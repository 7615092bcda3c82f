/*
 * One news item: title, release time, ids, URLs, source, view count, an int top flag, a read flag
 * and an industry code.
 */
package com.talrodor.liangongbao.entity;

public class SafetyNewsEntity {

    public String title;
    public String releaseTime;
    public String messageId;
    public String msgURL;
    public String imgURL;
    public String msgSource;
    public int pageView;
    public int isTop;
    public String deptId;
    public String deptEmpId;
    public boolean isRead;
    public int industry;
}
