/*
 * Groups two marker event classes with no fields, so only the class type of a posted instance
 * carries meaning.
 */
package com.talrodor.liangongbao.entity;

public class Event {
    // 消息页面小红点提示事件
    public static class MesgEvent {
    }

    public static class CloseEvent {
    }
}
