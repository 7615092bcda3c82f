/*
 * A department tree node with rank and prize totals; Childrens holds the nested nodes.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class InstitutionEntity {

    public String DeptId;
    public String DeptName;
    public String SuperDeptId;
    public int DeptClass;
    public int Ranks;
    public int SumPrize;
    public List<ChildrensBean> Childrens;

    public static class ChildrensBean {

        public String DeptId;
        public String DeptName;
        public String SuperDeptId;
        public String SuperDeptName;
        public int DeptClass;
        public int Ranks;
        public int SumPrize;
        /**
         * This nested level is an untyped list, so deeper children are not mapped to
         * ChildrensBean.
         */
        public List<?> Childrens;
    }
}
