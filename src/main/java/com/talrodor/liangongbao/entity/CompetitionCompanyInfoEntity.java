/*
 * Holds one department id and name and prints both for debugging.
 */
package com.talrodor.liangongbao.entity;

public class CompetitionCompanyInfoEntity {

    public String deptId;
    public String deptName;

    /**
     * Wraps each value in single quotes, so an id of 7 prints as deptId='7', and a null prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CompetitionCompanyInfoEntity{" +
                "deptId='" + deptId + '\'' +
                ", deptName='" + deptName + '\'' +
                '}';
    }
}
