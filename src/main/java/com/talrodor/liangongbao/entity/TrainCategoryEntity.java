/*
 * Describes a three-level category tree. Nodes on the first two levels each hold a subordinate
 * list of children with the same id, sortNo, classLevel and name fields.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class TrainCategoryEntity {

    public String id;
    public int sortNo;
    public int classLevel;
    public String trainClassName;
    public String trainClassId;
    public List<SubordinateBeanX> subordinate;

    public static class SubordinateBeanX {

        public String id;
        public int sortNo;
        public int classLevel;
        public String trainClassName;
        public String trainClassId;
        // 子分类
        public List<SubordinateBean> subordinate;

        /**
         * This is the leaf level: it has no subordinate list, so the tree never goes deeper than
         * three levels.
         */
        public static class SubordinateBean {

            public String id;
            public int sortNo;
            public int classLevel;
            public String trainClassName;
            public String trainClassId;
        }
    }
}
