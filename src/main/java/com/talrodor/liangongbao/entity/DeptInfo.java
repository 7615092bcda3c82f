/*
 * Holds three numbered department id and name pairs, a flag and a list of company id and name
 * entries.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class DeptInfo {

    public String deptId_1;
    public String deptId_2;
    public String deptId_3;
    public String deptName_1;
    public String deptName_2;
    public String deptName_3;
    public boolean flag;
    public List<CompanyBean> company;

    public static class CompanyBean {

        public String deptId;
        public String deptName;
    }
}
