/*
 * Task card with a title, description, progress, progress text, action code and status, all set
 * together by the single constructor.
 */
package com.talrodor.liangongbao.entity;

public class IntegralEntity {

    /**
     * The six constants, 1 to 6, are the action codes this class defines. The constructor stores
     * any int in action without checking it against them.
     */
    public static final int YI_WAN_CHENG = 1;
    public static final int QU_KAN_KAN = 2;
    public static final int QU_XUE_XI = 3;
    public static final int QU_DA_TI = 4;
    public static final int QU_KAO_SHI = 5;
    public static final int QU_TIAO_ZHAN = 6;

    public String title;
    public String describe;
    public int progress;
    public String progressDescribe;
    public int action;
    public int status;

    /**
     * Lists every field except status.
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
