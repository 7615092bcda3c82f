/*
 * Plain mutable holder that pairs an event name with a notice ID. The constructor sets both
 * fields, and either can be replaced later through its setter.
 */
package com.talrodor.liangongbao.common.eventbus;

/**
 * 单位通知事件类
 */
public class DeptNoticeEvent {
    private String eventName;//事件名
    private String noticeId;

    public DeptNoticeEvent(String eventName, String noticeId) {
        this.eventName = eventName;
        this.noticeId = noticeId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
