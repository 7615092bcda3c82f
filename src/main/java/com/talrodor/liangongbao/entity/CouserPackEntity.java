/*
 * Groups two course lists, empCourseList and specialCourseList, behind getters and setters. The
 * two nested bean classes declare the same six fields and the same accessors, yet they are
 * separate types. So a List of one type cannot be assigned where the other is expected, and code
 * reading both lists needs to handle each type on its own. Both lists are null until set, and each
 * setter stores the caller's list reference.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class CouserPackEntity {

    private List<EmpCourseListBean> empCourseList;
    private List<SpecialCourseListBean> specialCourseList;

    /**
     * Returns the stored reference itself, so callers that change the returned list change this
     * entity's data too.
     */
    public List<EmpCourseListBean> getEmpCourseList() {
        return empCourseList;
    }

    /**
     * Keeps the passed list with no copy; passing null makes the getter return null.
     */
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
     * Course pack entry for the employee list. Its fields match SpecialCourseListBean one for one,
     * but the two classes have no shared supertype.
     */
    public static class EmpCourseListBean {

        /**
         * A double, so fractional values such as 1.5 keep their fraction.
         */
        private double courseHour;
        private String coursePackId;
        private String coursePackName;
        private String courseTypeCode;
        private String courseTypeName;
        private boolean isSpecial;

        /**
         * The getter is named isIsSpecial and pairs with setIsSpecial. Any code that looks up
         * these accessors by name must use exactly these spellings.
         */
        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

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

    /**
     * Course pack entry for the special list. It repeats the fields and accessors of
     * EmpCourseListBean, so a change made to one class is not reflected in the other.
     */
    public static class SpecialCourseListBean {

        private double courseHour;
        private String coursePackId;
        private String coursePackName;
        private String courseTypeCode;
        private String courseTypeName;
        private boolean isSpecial;

        /**
         * Same isIsSpecial and setIsSpecial accessor naming as in EmpCourseListBean.
         */
        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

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
