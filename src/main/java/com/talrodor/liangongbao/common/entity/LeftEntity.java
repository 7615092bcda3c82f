/*
 * A selectable list item with a name and an int industry value; toString leaves out industry.
 */
package com.talrodor.liangongbao.common.entity;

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
