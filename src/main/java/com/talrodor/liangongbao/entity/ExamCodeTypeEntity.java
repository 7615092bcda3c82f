/*
 * Holds two option trees and a list of exam type strings. Qualification types contain job types,
 * which contain operation items. The area tree goes two levels deep, and its inner level is the
 * nested AreaBean. The area field and its classes come after the qualification classes, but the
 * order of declarations does not change how any of them behave.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class ExamCodeTypeEntity {

    public List<QualificationTypeBean> qualificationType;
    public List<String> examType;

    public static class QualificationTypeBean {

        public String qualTypeCode;
        public String qualTypeName;
        public List<JobTypeBean> jobType;

        public static class JobTypeBean {

            public String jobClassCode;
            public String jobClassName;
            public List<operItemTypeBean> operItemType;

            /**
             * The class name starts with a lowercase letter, and references to it must match that
             * spelling.
             */
            public static class operItemTypeBean {

                public String operItemCode;
                public String operItemName;
            }
        }
    }

    /**
     * Top-level area list. Each AreaBeanX holds its own child list, which is also named area.
     */
    public List<AreaBeanX> area;

    public static class AreaBeanX {

        public String areaCode;
        public String areaName;
        public List<AreaBean> area;

        public static class AreaBean {

            public String areaCode;
            public String areaName;
        }
    }
}
