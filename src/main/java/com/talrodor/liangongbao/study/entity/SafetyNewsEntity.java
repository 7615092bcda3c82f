package com.talrodor.liangongbao.study.entity;

public class SafetyNewsEntity {
    /**
     * messageId : 1
     * title : title
     * isTop : 0
     * msgSource : 头条
     * msgURL : www.baidu.com
     * pageView : 1
     * imgURL : www.baidu.com
     * releaseTime : 2017-12-06 15:59:31
     * industry : 201
     * deptId : 1
     * deptEmpId : 1
     */

    public String messageId;
    public String title;
    public int isTop;
    public String msgSource;
    /**
     * msgURL and imgURL may arrive without a scheme, as in the sample.
     */
    public String msgURL;
    public int pageView;
    public String imgURL;
    public String releaseTime;
    public int industry;
    public String deptId;
    public String deptEmpId;
    /**
     * isRead is not among the sample keys, so it stays false unless something sets it.
     */
    public boolean isRead;
}
