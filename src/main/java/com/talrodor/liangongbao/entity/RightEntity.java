/*
 * A selectable row pairing a dept employee id with an operation item name.
 */
package com.talrodor.liangongbao.entity;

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
