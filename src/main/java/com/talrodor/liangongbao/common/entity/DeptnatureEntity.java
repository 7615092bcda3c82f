/*
 * Pairs a company-nature code with its display name.
 */
package com.talrodor.liangongbao.common.entity;

public class DeptnatureEntity {
    public String deptNatureCode;//公司性质编号
    public String deptNatureName;//公司性质名称
}
