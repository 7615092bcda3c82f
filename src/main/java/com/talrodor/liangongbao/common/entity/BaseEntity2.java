/*
 * Generic response wrapper carrying code, status, message, description and a payload of type T.
 */
package com.talrodor.liangongbao.common.entity;

public class BaseEntity2<T> {

    public int code;
    public String message;
    public int status;
    public String desc;
    public T data;
}
