/*
 * Holds one hot-activity record, with getters for the private fields and no setters for them.
 * needWechatLogin, flag and tip are public fields with no accessors, read and written directly.
 * Nothing here converts or checks values, so times stay as the strings received.
 */
package com.talrodor.liangongbao.home.entity;

import java.io.Serializable;

/**
 * A hot activity. lateStatus 0 is running, 1 ended and 2 not started. Serializable because it is
 * passed to CommonWebViewActivity as the "activitydetail" extra.
 */
public class HomeActivityEntity implements Serializable {

    private String activityName;
    private String activityImg;
    private String imgPath;
    private String smallImg;
    private String activityUrl;
    private String activityStartTime;
    private String activityEndTime;
    /**
     * Any int is stored as is; nothing here limits it to the three known codes.
     */
    private int lateStatus;
    public boolean needWechatLogin;
    public int flag;
    public String tip;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getLateStatus() {
        return lateStatus;
    }
}
