/*
 * Holds two lists of course packs, one for employee courses and one for special courses, each
 * exposed through a getter and setter. The two nested bean classes declare the same fields and
 * accessors (hours as a double, pack id and name, type code and name, and an isSpecial flag) but
 * are separate types, so a list of one cannot be assigned to the other field. Nothing here copies
 * or checks the lists; the getters return the stored reference or null.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class CouserPackEntity {

    /**
     * Both lists stay null until their setters are called.
     */
    private List<EmpCourseListBean> empCourseList;
    private List<SpecialCourseListBean> specialCourseList;

    public List<EmpCourseListBean> getEmpCourseList() {
        return empCourseList;
    }

    public void setEmpCourseList(List<EmpCourseListBean> empCourseList) {
        this.empCourseList = empCourseList;
    }

    public List<SpecialCourseListBean> getSpecialCourseList() {
        return specialCourseList;
    }

    public void setSpecialCourseList(List<SpecialCourseListBean> specialCourseList) {
        this.specialCourseList = specialCourseList;
    }

    /**
     * Entry in the employee course list.
     */
    public static class EmpCourseListBean {
        private boolean isSpecial;

        /**
         * The getter is named isIsSpecial because the field name itself starts with is; tools that
         * derive property names from accessors see the property as isSpecial.
         */
        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        /**
         * Course hours are a double, so fractional hours are allowed.
         */
        private double courseHour;
        private String coursePackId;
        private String coursePackName;
        private String courseTypeCode;
        private String courseTypeName;

        public double getCourseHour() {
            return courseHour;
        }

        public void setCourseHour(double courseHour) {
            this.courseHour = courseHour;
        }

        /**
         * Pack id is returned as stored, with no check for null or empty.
         */
        public String getCoursePackId() {
            return coursePackId;
        }

        public void setCoursePackId(String coursePackId) {
            this.coursePackId = coursePackId;
        }

        public String getCoursePackName() {
            return coursePackName;
        }

        public void setCoursePackName(String coursePackName) {
            this.coursePackName = coursePackName;
        }

        public String getCourseTypeCode() {
            return courseTypeCode;
        }

        public void setCourseTypeCode(String courseTypeCode) {
            this.courseTypeCode = courseTypeCode;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }
    }

    /**
     * Same shape as EmpCourseListBean; a change to one class does not carry over to the other.
     */
    public static class SpecialCourseListBean {
        private boolean isSpecial;

        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        private double courseHour;
        private String coursePackId;
        private String coursePackName;
        private String courseTypeCode;
        private String courseTypeName;

        public double getCourseHour() {
            return courseHour;
        }

        public void setCourseHour(double courseHour) {
            this.courseHour = courseHour;
        }

        public String getCoursePackId() {
            return coursePackId;
        }

        public void setCoursePackId(String coursePackId) {
            this.coursePackId = coursePackId;
        }

        public String getCoursePackName() {
            return coursePackName;
        }

        public void setCoursePackName(String coursePackName) {
            this.coursePackName = coursePackName;
        }

        public String getCourseTypeCode() {
            return courseTypeCode;
        }

        public void setCourseTypeCode(String courseTypeCode) {
            this.courseTypeCode = courseTypeCode;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }
    }
}
