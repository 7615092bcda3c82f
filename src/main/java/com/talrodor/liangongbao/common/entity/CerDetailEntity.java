/*
 * Data holder for certificate details: number, generation time, issuing unit, and proof flag,
 * path, type and name.
 */
package com.talrodor.liangongbao.common.entity;

public class CerDetailEntity {

    public String certiNo;
    public String generateTime;
    public String issUnit;
    public int proofFlag;
    public String proofPath;
    public int proofType;
    public String proofName;
}
