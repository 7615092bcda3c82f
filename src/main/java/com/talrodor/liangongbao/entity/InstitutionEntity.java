/*
 * Department node with rank, ids, name, class and prize sum, and one typed level of children in
 * ChildrensBean.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class InstitutionEntity {

    public int Ranks;
    public String DeptId;
    public String SuperDeptId;
    public String DeptName;
    public int DeptClass;
    public int SumPrize;
    public List<ChildrensBean> Childrens;


    public static class ChildrensBean {
        public int Ranks;
        public String DeptId;
        public String SuperDeptId;
        public String DeptName;
        public String SuperDeptName;
        public int DeptClass;
        public int SumPrize;
        /**
         * The children's own Childrens list is untyped (List<?>), so deeper levels are not mapped
         * to ChildrensBean here.
         */
        public List<?> Childrens;
    }
}
