/*
 * Unchecked exception that pairs a wrapped cause with an integer code.
 */
package com.talrodor.liangongbao.base.retroft;

/**
 * 统一异常处理类
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException(Throwable throwable,int code){
        super(throwable);
        this.code = code;
    }

    /**
     * Leaves code at its default of zero, and the message travels inside a new Throwable set as
     * the cause.
     */
    public ApiException(String msg){
        super(new Throwable(msg));
    }

}
