/*
 * Holds one bit-rate setting as text, such as "512kbps".
 */
package com.talrodor.liangongbao.entity;

public class BitRateEntity {


    /**
     * paramValue : 512kbps
     */


    public String paramValue;
}
