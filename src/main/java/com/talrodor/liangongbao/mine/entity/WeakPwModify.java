/*
 * Carries a single token string and has no other fields or methods.
 */
package com.talrodor.liangongbao.mine.entity;

public class WeakPwModify {
    public String token;
}
