/*
 * Holds face-check flags, the current department id and name, and a list of departments, each with
 * an industry code and a list of employee entries.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class DeptEmpInfoEntity {

    public boolean isDetectLive;
    public String currentDeptId;
    public String currentDeptName;
    public List<EmpListBean> empList;
    public boolean needFaceRecognition;

    /**
     * One department group. Its emps list pairs operItemName with deptEmpId.
     */
    public static class EmpListBean {

        public String deptName;
        public String deptId;
        public int industry;
        public List<EmpsBean> emps;

        public static class EmpsBean {

            public String operItemName;
            public String deptEmpId;
        }
    }
}
