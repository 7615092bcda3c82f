/*
 * Generic response wrapper holding an integer status, a payload of type T and a message.
 */
package com.talrodor.liangongbao.common.entity;

public class BaseEntity<T> {

    public int status;
    public T data;
    public String message;

    /**
     * Labels the message as msg in the output, though the field is named message.
     */
    @Override
    public String toString() {
        return "BaseEntity{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + message + '\'' +
                '}';
    }
}
