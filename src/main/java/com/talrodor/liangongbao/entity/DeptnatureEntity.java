/*
 * Pairs a department nature code with its display name.
 */
package com.talrodor.liangongbao.entity;

public class DeptnatureEntity {

    public String deptNatureCode;
    public String deptNatureName;
}
