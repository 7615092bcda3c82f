/*
 * Pairs a point string with the isUp flag.
 */
package com.talrodor.liangongbao.entity;

public class OnlineBean {

    public boolean isUp;
    public String point;
}
