/*
 * Carries a single boolean switch with no behavior; it is false until set.
 */
package com.talrodor.liangongbao.common.entity.month;

public class ExamActivitySwitchEntity {

    public boolean examActivity;
}
