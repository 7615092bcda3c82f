/*
 * Two public fields, an int examFree and a String examresult, with no behaviour.
 */
package com.talrodor.liangongbao.questions.entity;

public class MockEntity {
    public int examFree;
    public String examresult;
}
