/*
 * Carries a department's ranking result: its layer, name and overall rank, plus a list of
 * sub-department rows, each with answer counts, layer, rank and points total.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class DepartmentRankEntity {

    /**
     * layer : 2
     * department : 集团公司2
     * sumRank : 4
     * deptInfo : [{"deptName":"施工1队1","answer":2,"notAnswer":18,"layer":3,"rank":2,"integralSum":20},{"deptName":"施工1队2","answer":2,"notAnswer":18,"layer":3,"rank":3,"integralSum":0},{"deptName":"施工1队3","answer":2,"notAnswer":18,"layer":3,"rank":4,"integralSum":-10}]
     */

    public int layer;
    public String department;
    public int sumRank;
    public List<DeptInfoBean> deptInfo;

    public static class DeptInfoBean {
        /**
         * deptName : 施工1队1
         * answer : 2
         * notAnswer : 18
         * layer : 3
         * rank : 2
         * integralSum : 20
         */

        public String deptName;
        public int answer;
        public int notAnswer;
        public int layer;
        public int rank;
        /**
         * Stored as a double, so fractional and negative totals fit, like the sample row's minus
         * ten.
         */
        public double integralSum;
    }
}
