package com.talrodor.liangongbao.entity;

public class MsgEntity {


    /**
     * content : string
     * createTime : 2022-03-06 10:08:19
     * id : string
     * memberId : string
     * readStatus : 1
     * title : string
     * type : 2
     */

    public String content;
    /**
     * A plain string in the form yyyy-MM-dd HH:mm:ss, as in the sample.
     */
    public String createTime;
    public String id;
    public String memberId;
    public int readStatus;//是否已读0未读 1已读
    public String title;
    public int type;//0系统消息 1值班消息 2开课提醒
    private boolean isUpdate;

}
