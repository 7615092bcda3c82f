/*
 * Pairs an industry code with its industry name.
 */
package com.talrodor.liangongbao.common.entity;

public class IndustryEntity {
    public String industryCode;//行业编码
    public String industryName;//行业名称
}
