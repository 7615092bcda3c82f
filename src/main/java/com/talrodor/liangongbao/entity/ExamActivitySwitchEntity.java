/*
 * Carries one boolean switch for an exam activity, false by default.
 */
package com.talrodor.liangongbao.entity;

public class ExamActivitySwitchEntity {

    public boolean examActivity;
}
