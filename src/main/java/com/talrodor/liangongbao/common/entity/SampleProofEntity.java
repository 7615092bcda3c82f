/*
 * Carries a single proof path string in a public field.
 */
package com.talrodor.liangongbao.common.entity;

public class SampleProofEntity{
    public String proofPath;
}
