/*
 * Pair of a department id and name.
 */
package com.talrodor.liangongbao.common.entity;

public class CompetitionCompanyInfoEntity {

    public String deptId;
    public String deptName;

    /**
     * Prints both fields, each value in single quotes.
     */
    @Override
    public String toString() {
        return "CompetitionCompanyInfoEntity{" +
                "deptId='" + deptId + '\'' +
                ", deptName='" + deptName + '\'' +
                '}';
    }
}
