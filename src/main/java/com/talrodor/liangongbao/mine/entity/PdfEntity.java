/*
 * Holds one string field, manualAPP, which is null until set.
 */
package com.talrodor.liangongbao.mine.entity;

public class PdfEntity {
    public String manualAPP;
}
