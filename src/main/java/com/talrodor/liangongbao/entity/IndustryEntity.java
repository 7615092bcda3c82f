/*
 * Plain code/name pair for an industry entry, with no logic.
 */
package com.talrodor.liangongbao.entity;

public class IndustryEntity {

    public String industryCode;
    public String industryName;
}
