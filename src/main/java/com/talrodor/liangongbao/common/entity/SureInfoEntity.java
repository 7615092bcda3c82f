package com.talrodor.liangongbao.common.entity;

/** Generated certificate (emp/confirmGenerateProofNew.do). */
public class SureInfoEntity {
    public String proofPath;
    public String certNo;
    public String coursePackName;
}
