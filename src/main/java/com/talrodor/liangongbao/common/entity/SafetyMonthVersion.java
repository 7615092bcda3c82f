/*
 * Wraps a single version string in one public field.
 */
package com.talrodor.liangongbao.common.entity;

public class SafetyMonthVersion {

    public String safetyMonthVersion;
}
