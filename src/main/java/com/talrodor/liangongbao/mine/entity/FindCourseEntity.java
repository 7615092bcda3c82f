/*
 * Course card model carrying course pack, goods, progress, permission and validity fields. Its
 * constructors fill only display fields and leave the rest at their defaults, so most values are
 * set field by field.
 */
package com.talrodor.liangongbao.mine.entity;

import java.util.ArrayList;
import java.util.List;

public class FindCourseEntity {
    public String memberCourseId;
    public String deptEmpId;
    public String year;
    public String courseType;
    public String coursePackName;
    public String teacherName;
    public int picRes;
    public int showNew;
    public String xinjiaocaiContent;
    public int showDown;


    public String goodsCode;
    /**
     * Starts as an empty string, not null, so the shorter constructors leave it non-null.
     */
    public String goodsName = "";
    public double netTheoryShouldHour;//理论和实操总时长
    public double netTheoryAlreadyHour;//理论和实操已学习时长
    public int type; //0：从学习中心传过来的，1：从我的课程传过来的
    /**
     * Starts as an empty list, so it is non-null unless the nine-argument constructor is given a
     * null list.
     */
    public List<String> courseByGoods = new ArrayList<>();//属于哪个商品下的课程
    public int rate;
    public boolean showQuestions;
    public boolean showTextBook;
    public String attachmentId;
    public String picUrl;
    public String isZhuAn;
    public String coursePackId;
    public int hasChapterInfo;
    public int isValid;
    public String memberId;
    public String validDate;
    public String classStuId;

    public boolean course_drag_switch;
    /**
     * Leaves every field at its default so callers can fill fields one by one.
     */
    public FindCourseEntity() {
    }

    /**
     * Sets only the four display fields, so goodsName stays empty and courseByGoods stays an empty
     * list.
     */
    public FindCourseEntity(String coursePackName, String teacherName, int picRes, int showNew) {
        this.coursePackName = coursePackName;
        this.teacherName = teacherName;
        this.picRes = picRes;
        this.showNew = showNew;
    }

    /**
     * Same as the four-argument form plus xinjiaocaiContent.
     */
    public FindCourseEntity(String coursePackName, String teacherName, int picRes, int showNew, String xinjiaocaiContent) {
        this.coursePackName = coursePackName;
        this.teacherName = teacherName;
        this.picRes = picRes;
        this.showNew = showNew;
        this.xinjiaocaiContent = xinjiaocaiContent;
    }

    /**
     * goodsName and courseByGoods take the passed values as given, so a null argument replaces the
     * empty defaults with null.
     */
    public FindCourseEntity(String coursePackName, String teacherName, int picRes, int showNew, String xinjiaocaiContent, String goodsName, List<String> courseByGoods, String year, String courseType) {
        this.coursePackName = coursePackName;
        this.teacherName = teacherName;
        this.picRes = picRes;
        this.showNew = showNew;
        this.xinjiaocaiContent = xinjiaocaiContent;
        this.goodsName = goodsName;
        this.courseByGoods = courseByGoods;
        this.year = year;
        this.courseType = courseType;
    }
}
