/*
 * Describes one points-task row: a title, a description, a progress number and its text, an action
 * code and a done status, all set together by the single constructor.
 */
package com.talrodor.liangongbao.study.entity;

public class IntegralEntity {

    public String title;
    public String describe;
    public int progress;
    public String progressDescribe;

    //进度条不同的样式
    public static final int YI_WAN_CHENG = 1;
    public static final int QU_KAN_KAN = 2;
    public static final int QU_XUE_XI = 3;
    public static final int QU_DA_TI = 4;
    public static final int QU_KAO_SHI = 5;
    public static final int QU_TIAO_ZHAN = 6;

    /**
     * A plain int code; nothing here ties it to the constants above or checks its range.
     */
    public int action;
    public int status;//0表示没有完成   1表示完成了,

    /**
     * Leaves out status, so two entries that differ only in status print the same text.
     */
    @Override
    public String toString() {
        return "IntegralEntity{" +
                "title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                ", progress=" + progress +
                ", progressDescribe='" + progressDescribe + '\'' +
                ", action=" + action +
                '}';
    }

    public IntegralEntity(String title, String describe, int progress, String progressDescribe, int action, int status) {
        this.title = title;
        this.describe = describe;
        this.progress = progress;
        this.progressDescribe = progressDescribe;
        this.action = action;
        this.status = status;
    }
}
