/*
 * A feedback text paired with a checked flag that starts false.
 */
package com.talrodor.liangongbao.mine.entity;

public class FeedBackEntity {
    public String feedbackString;
    public boolean checked;
}
