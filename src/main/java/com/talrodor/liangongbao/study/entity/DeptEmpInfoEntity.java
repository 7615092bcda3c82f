/*
 * Holds the current department's id and name, two face-recognition switches, and a nested list of
 * departments, each listing the items under it. All fields are public and there are no methods, so
 * values are read and written directly and nothing here checks or links them.
 */
package com.talrodor.liangongbao.study.entity;

import java.util.List;

public class DeptEmpInfoEntity {

    /**
     * currentDeptId : 222
     * currentDeptName : 重庆XXX公司
     * empList : [{"industry":411,"deptId":"1111","deptName":"16岗位证书","emps":[{"operItemName":"电工固定复审/重庆市应急管理局","deptEmpId":"cfgdfs1111"},{"operItemName":"焊接理论应知考试/重庆市应急管理局","deptEmpId":""}]},{"industry":432,"deptId":"2222","deptName":"19岗位证书","emps":[{"operItemName":"一级建造师/建设委员会","deptEmpId":""},{"operItemName":"二级建造师/建设委员会","deptEmpId":""}]}]
     * isDetectLive : true
     * needFaceRecognition : true
     */

    public String currentDeptId;
    public String currentDeptName;
    public boolean isDetectLive;// 是否开启活体检测 true表示开启，false表示关闭
    public boolean needFaceRecognition;//true表示人脸识别，false表示人脸录入
    /**
     * Not initialized here, so this list and each EmpListBean's emps list are null until set.
     */
    public List<EmpListBean> empList;


    public static class EmpListBean {
        /**
         * industry : 411
         * deptId : 1111
         * deptName : 16岗位证书
         * emps : [{"operItemName":"电工固定复审/重庆市应急管理局","deptEmpId":"cfgdfs1111"},{"operItemName":"焊接理论应知考试/重庆市应急管理局","deptEmpId":""}]
         */

        public int industry;//行业
        public String deptId;//企业下级部门的id
        public String deptName;// 企业下级部门的名称
        public List<EmpsBean> emps;

        public static class EmpsBean {
            /**
             * operItemName : 电工固定复审/重庆市应急管理局
             * deptEmpId : cfgdfs1111
             */

            public String operItemName;// 岗位证书下可做的资格考试类型
            public String deptEmpId;// 专员关联id，用于人脸识别判断上点的时候一用
        }
    }
}
