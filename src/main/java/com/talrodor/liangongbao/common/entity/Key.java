/*
 * Holds a fixed salt string as a public static constant.
 */
package com.talrodor.liangongbao.common.entity;

/**
 * 静态秘钥
 */
public class Key {
    public static final String SALT_VALUE = "YOUR_SALT_VALUE";
}
