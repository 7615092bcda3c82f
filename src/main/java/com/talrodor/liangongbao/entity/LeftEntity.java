/*
 * Holds a selectable named item with an industry code; toString shows only the selection and the
 * name.
 */
package com.talrodor.liangongbao.entity;

public class LeftEntity {
    public boolean isSelected;
    public String name;
    public int industry;
    @Override
    public String toString() {
        return "LeftEntity{" +
                "isSelected=" + isSelected +
                ", name='" + name + '\'' +
                '}';
    }
}
