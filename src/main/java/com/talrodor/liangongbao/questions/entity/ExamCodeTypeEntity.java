/*
 * Describes exam filter options as nested trees. It holds a flat list of exam types, areas that
 * each hold sub-areas, and qualification types that hold job types, which in turn hold operation
 * items. Each level pairs a code with a display name.
 */
package com.talrodor.liangongbao.questions.entity;

import java.util.List;

public class ExamCodeTypeEntity {

    public List<String> examType;
    public List<AreaBeanX> area;
    public List<QualificationTypeBean> qualificationType;

    /**
     * A top-level area; its own area list holds the next level down, which has no further
     * children.
     */
    public static class AreaBeanX {

        public String areaCode;
        public String areaName;
        public List<AreaBean> area;

        public static class AreaBean {

            public String areaCode;
            public String areaName;
        }
    }

    public static class QualificationTypeBean {

        public String qualTypeCode;
        public String qualTypeName;

        public List<JobTypeBean> jobType;

        public static class JobTypeBean {

            public String jobClassCode;
            public String jobClassName;

            public List<operItemTypeBean> operItemType;

            public static class operItemTypeBean {

                public String operItemCode;

                public String operItemName;
            }
        }


    }
}
