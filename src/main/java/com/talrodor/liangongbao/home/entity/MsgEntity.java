/*
 * Public-field holder for one message: id, member, title, content, time, read status, type and
 * klassId.
 */
package com.talrodor.liangongbao.home.entity;

public class MsgEntity {

    public String id;
    public String memberId;
    public String title;
    public String content;
    public String createTime;
    public int readStatus;
    public int type;
    public String klassId;
    private boolean isUpdate;
}
