/*
 * Holds a department name, an overall rank number and a per-department list, where each entry
 * gives the department name, integral sum, rank and two count fields.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class DepartmentRankEntity {

    public String department;
    public int sumRank;
    public List<DeptInfoBean> deptInfo;

    public static class DeptInfoBean {

        public String deptName;
        /**
         * A double, unlike the int rank and count fields beside it.
         */
        public double integralSum;
        public int rank;
        public int answer;
        public int notAnswer;
    }
}
