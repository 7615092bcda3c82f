/*
 * Pairs a public boolean isUp with a public String point, with no behaviour.
 */
package com.talrodor.liangongbao.questions.entity;

public class OnlineBean {
    public boolean isUp;
    public String point;
}
