/*
 * Purchased-courses result: a content string and a course list that starts empty, not null.
 */
package com.talrodor.liangongbao.mine.entity;

import java.util.ArrayList;
import java.util.List;

//我的课程
public class MyBuyCourseEntity {

    public String content;
    public List<FindCourseEntity> courseInfoList=new ArrayList<>();


}
