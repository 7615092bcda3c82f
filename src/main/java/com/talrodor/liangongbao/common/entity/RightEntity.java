/*
 * A selectable list entry that pairs a department employee id with an operation item name;
 * isSelected holds the selection state, and toString prints all three.
 */
package com.talrodor.liangongbao.common.entity;

public class RightEntity {
    public boolean isSelected;
    public String deptEmpId;
    public String operItemName;

    @Override
    public String toString() {
        return "RightEntity{" +
                "isSelected=" + isSelected +
                ", deptEmpId='" + deptEmpId + '\'' +
                ", operItemName='" + operItemName + '\'' +
                '}';
    }
}
