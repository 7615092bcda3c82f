/*
 * Generic response envelope holding a status code, a payload of type T and a message; toString
 * prints all three for logging.
 */
package com.talrodor.liangongbao.entity;

public class BaseEntity <T>{

    /**
     * status : 200/400/600/700/800
     * data : {}
     * msg :
     */



    public int status;
    public T data;
    public String message;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + message + '\'' +
                '}';
    }
}
