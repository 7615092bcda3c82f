/*
 * Holds an exam result string and an integer examFree value.
 */
package com.talrodor.liangongbao.entity;

public class MockEntity {

    /**
     * examFree : 0
     * examresult :
     */

    public String examresult;
    public int examFree;
}
