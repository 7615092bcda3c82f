/*
 * Builds a three-level training category tree: the top level and SubordinateBeanX each hold a
 * subordinate list, and SubordinateBean is the leaf. Every level repeats the same id, class id,
 * name, level and sort-number fields.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class TrainCategoryEntity {

    public String id;
    public String trainClassId;
    public String trainClassName;
    public int classLevel;
    public int sortNo;
    public List<SubordinateBeanX> subordinate;

    public static class SubordinateBeanX {
        public String id;
        public String trainClassId;
        public String trainClassName;
        public int classLevel;
        public int sortNo;
        public List<SubordinateBean> subordinate;

        /**
         * The deepest level has no subordinate field, so the tree stops here.
         */
        public static class SubordinateBean {
            public String id;
            public String trainClassId;
            public String trainClassName;
            public int classLevel;
            public int sortNo;
        }
    }
}
