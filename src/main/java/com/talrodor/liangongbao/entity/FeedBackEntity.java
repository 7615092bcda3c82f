/*
 * Pairs one feedback option's text with whether it is checked.
 */
package com.talrodor.liangongbao.entity;

public class FeedBackEntity {

    public boolean checked;
    public String feedbackString;
}
